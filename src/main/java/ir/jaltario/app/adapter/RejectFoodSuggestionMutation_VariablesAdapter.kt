/*
 * Puts RejectFoodSuggestionMutation's meal and foodId variables into the object the caller has
 * opened, with meal written by Meal_ResponseAdapter as its raw string value.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ir.jaltario.app.RejectFoodSuggestionMutation
import ir.jaltario.app.type.adapter.Meal_ResponseAdapter

/**
 * Writes the variables of RejectFoodSuggestionMutation under the names its document declares; variables are never read
 * back.
 */
public object RejectFoodSuggestionMutation_VariablesAdapter : Adapter<RejectFoodSuggestionMutation> {
  /**
   * Variables are input only, so reading them throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RejectFoodSuggestionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RejectFoodSuggestionMutation
  ) {
    // JSON object keys carry no order, so the two pairs could be swapped. What must hold is that
    // each name comes directly before its own value.
    writer.name("meal")
    Meal_ResponseAdapter.toJson(writer, customScalarAdapters, value.meal)
    writer.name("foodId")
    StringAdapter.toJson(writer, customScalarAdapters, value.foodId)
  }
}
