/*
 * Describes a GraphQL query with no variables that fetches saved food materials, each with an id
 * and a name, for the Apollo Kotlin runtime. serializeVariables writes nothing, adapter parses the
 * JSON reply into Data, and rootField links that parse to the generated selections for the Query
 * type.
 */
package ir.jaltario.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ir.jaltario.app.adapter.SavedFoodMaterialsQuery_ResponseAdapter
import ir.jaltario.app.selections.SavedFoodMaterialsQuerySelections

class SavedFoodMaterialsQuery : Query<SavedFoodMaterialsQuery.Data> {
  /**
   * The class has no fields, so any instance equals any other of exactly the same class, and
   * hashCode uses the class hash so that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other?.let{ it::class == this::class} ?: false

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // no variables
  }

  override fun adapter(): Adapter<Data> = SavedFoodMaterialsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      ir.jaltario.app.type.Query.type).selections(SavedFoodMaterialsQuerySelections.__root).build()

  data class Data(
    val savedFoodMaterials: List<SavedFoodMaterial>?,
  ) : Query.Data

  data class SavedFoodMaterial(
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "6f7764bd95f69a955000bb8cfe9603a726167a60c0bd8b852b53fc2111a355a4"

    val OPERATION_DOCUMENT: String
      get() = "query SavedFoodMaterials { savedFoodMaterials { id name } }"

    const val OPERATION_NAME: String = "SavedFoodMaterials"
  }
}
