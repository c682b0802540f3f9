/*
 * Reads and writes the response of RejectFoodSuggestionMutation, whose data holds one required
 * string field, rejectFoodSuggestion, read and written through StringAdapter.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ir.jaltario.app.RejectFoodSuggestionMutation

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "unused",
  "DEPRECATION",
  "DEPRECATED_IDENTITY_EQUALS",
  "DEPRECATION_ERROR",
  "DEPRECATION_ERROR"
)
public object RejectFoodSuggestionMutation_ResponseAdapter {
  public object Data : Adapter<RejectFoodSuggestionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("rejectFoodSuggestion")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectFoodSuggestionMutation.Data {
      var _rejectFoodSuggestion: String? = null

      // The loop stops as soon as selectName returns anything other than 0, the index of
      // rejectFoodSuggestion in RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rejectFoodSuggestion = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacked rejectFoodSuggestion, the !! throws a NullPointerException, so
      // callers never receive Data with the field unset.
      return RejectFoodSuggestionMutation.Data(
        rejectFoodSuggestion = _rejectFoodSuggestion!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejectFoodSuggestionMutation.Data
    ) {
      // The field name is written without opening an object, so the caller must have the enclosing
      // JSON object open.
      writer.name("rejectFoodSuggestion")
      StringAdapter.toJson(writer, customScalarAdapters, value.rejectFoodSuggestion)
    }
  }
}
