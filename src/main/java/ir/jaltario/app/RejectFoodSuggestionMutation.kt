/*
 * Describes a GraphQL mutation that rejects a suggested food for a given meal. An instance holds
 * the meal and foodId variables, which serializeVariables passes to the variables adapter.
 * adapter() returns the response adapter that reads the single result field into Data. rootField
 * anchors the selection set at the Mutation root type.
 */
package ir.jaltario.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ir.jaltario.app.adapter.RejectFoodSuggestionMutation_ResponseAdapter
import ir.jaltario.app.adapter.RejectFoodSuggestionMutation_VariablesAdapter
import ir.jaltario.app.selections.RejectFoodSuggestionMutationSelections
import ir.jaltario.app.type.Meal

data class RejectFoodSuggestionMutation(
  val meal: Meal,
  val foodId: String,
) : Mutation<RejectFoodSuggestionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RejectFoodSuggestionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      RejectFoodSuggestionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ir.jaltario.app.type.Mutation.type
  )
      .selections(RejectFoodSuggestionMutationSelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String =
        "4bb14339943c6cc09dbd8cedbcabb4c2e31ca4904c74868680e540db2a115d19"

    // Each ${'$'} yields a literal dollar sign, so the GraphQL variable names survive Kotlin's
    // string templating. meal uses the Meal type and foodId a non-null ID.
    val OPERATION_DOCUMENT: String
      get() =
        "mutation RejectFoodSuggestion(${'$'}meal: Meal!, ${'$'}foodId: ID!) { rejectFoodSuggestion(meal: ${'$'}meal, foodId: ${'$'}foodId) }"

    const val OPERATION_NAME: String = "RejectFoodSuggestion"
  }

  /**
   * The mutation selects no subfields, so its whole result is one String, and this property is
   * declared non-null.
   */
  data class Data(
    val rejectFoodSuggestion: String,
  ) : Mutation.Data
}
