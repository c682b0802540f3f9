/*
 * Describes an argument-free GraphQL query that fetches one set of day suggestions, with one
 * nullable string for each meal slot. The Data adapter parses the response into Data and
 * DaySuggestions, guided by the query root type and the generated selections that rootField
 * attaches. document(), name() and id() return the companion constants.
 */
package ir.jaltario.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ir.jaltario.app.adapter.DaySuggestionsQuery_ResponseAdapter
import ir.jaltario.app.selections.DaySuggestionsQuerySelections

public class DaySuggestionsQuery : Query<DaySuggestionsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * The class has no fields, so every instance equals every other instance of the same class.
   * hashCode returns the class hash, so equal instances also hash alike.
   */
  public override fun equals(other: Any?): Boolean =
      other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun adapter(): Adapter<Data> = DaySuggestionsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ir.jaltario.app.type.Query.type
  ).selections(DaySuggestionsQuerySelections.__root).build()

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public data class Data(
    public val daySuggestions: DaySuggestions,
  ) : Query.Data

  public data class DaySuggestions(
    public val breakfast: String?,
    public val dinner: String?,
    public val lunch: String?,
    public val drink: String?,
    public val dessert: String?,
    public val middleMeal: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "55e3ea26ff272fdc924c8905fb362094a5557aed03473fe0e649a29a904ddf5d"

    public val OPERATION_DOCUMENT: String
      get() = "query DaySuggestions { daySuggestions { breakfast dinner lunch drink dessert middleMeal } }"

    public const val OPERATION_NAME: String = "DaySuggestions"
  }
}
