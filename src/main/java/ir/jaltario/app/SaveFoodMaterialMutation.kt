/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime. Its only variable is the list of
 * food material ids, which serializeVariables writes as JSON through the variables adapter.
 * adapter parses the reply into Data through the response adapter. The query text, name and id
 * come from the companion constants, and rootField ties the response shape to the generated
 * selections for the Mutation type.
 */
package ir.jaltario.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ir.jaltario.app.adapter.SaveFoodMaterialMutation_ResponseAdapter
import ir.jaltario.app.adapter.SaveFoodMaterialMutation_VariablesAdapter
import ir.jaltario.app.selections.SaveFoodMaterialMutationSelections

data class SaveFoodMaterialMutation(
  val foodMaterialIds: List<String>,
) : Mutation<SaveFoodMaterialMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writes foodMaterialIds under the variable name declared in OPERATION_DOCUMENT, where it is
    // typed [String!]!, so neither the list nor any entry may be null.
    SaveFoodMaterialMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SaveFoodMaterialMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      ir.jaltario.app.type.Mutation.type).selections(SaveFoodMaterialMutationSelections.__root).build()

  data class Data(
    val saveUserFoodMaterial: List<SaveUserFoodMaterial>?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class SaveUserFoodMaterial(
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "4c170e5d94c6e5b73ad5c2798707bb230105ccb96b676946b75016a422391ab2"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation SaveFoodMaterial(${'$'}foodMaterialIds: [String!]!) { saveUserFoodMaterial(foodMaterialIds: ${'$'}foodMaterialIds) { id name } }"

    const val OPERATION_NAME: String = "SaveFoodMaterial"
  }
}
