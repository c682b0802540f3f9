/*
 * Describes a GraphQL query that asks for the food suggestion for one Meal and reads back its id,
 * an optional rejectionExpiresIn string and an isCommented flag. serializeVariables writes the
 * meal through the variables adapter. The response adapter fills Data and FoodSuggestion along the
 * selections that rootField attaches. document(), name() and id() return the companion constants.
 */
package ir.jaltario.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ir.jaltario.app.adapter.FoodSuggestionQuery_ResponseAdapter
import ir.jaltario.app.adapter.FoodSuggestionQuery_VariablesAdapter
import ir.jaltario.app.selections.FoodSuggestionQuerySelections
import ir.jaltario.app.type.Meal

/**
 * As a data class, two queries with the same meal compare equal and share a hash code.
 * DaySuggestionsQuery differs, since all of its instances are equal.
 */
public data class FoodSuggestionQuery(
  public val meal: Meal,
) : Query<FoodSuggestionQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    FoodSuggestionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = FoodSuggestionQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ir.jaltario.app.type.Query.type
  ).selections(FoodSuggestionQuerySelections.__root).build()

  public data class Data(
    public val foodSuggestion: FoodSuggestion,
  ) : Query.Data

  public data class FoodSuggestion(
    public val id: String,
    public val rejectionExpiresIn: String?,
    public val isCommented: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b06946375cb4b87a74c73fcb5723719f1db6378191696051869a3583ac32846d"

    public val OPERATION_DOCUMENT: String
      get() = "query FoodSuggestion(\$meal: Meal!) { foodSuggestion(meal: \$meal) { id rejectionExpiresIn isCommented } }"

    public const val OPERATION_NAME: String = "FoodSuggestion"
  }
}
