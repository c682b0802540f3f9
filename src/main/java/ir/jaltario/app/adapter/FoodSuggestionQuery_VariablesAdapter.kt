/*
 * Puts FoodSuggestionQuery's single meal variable into the object the caller has opened, passing
 * the enum on to Meal_ResponseAdapter.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ir.jaltario.app.FoodSuggestionQuery
import ir.jaltario.app.type.adapter.Meal_ResponseAdapter

/**
 * Writes the variables of FoodSuggestionQuery under the names its document declares; variables are never read
 * back.
 */
public object FoodSuggestionQuery_VariablesAdapter : Adapter<FoodSuggestionQuery> {
  /**
   * Variables are input only, so a read throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FoodSuggestionQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FoodSuggestionQuery
  ) {
    writer.name("meal")
    // Meal_ResponseAdapter writes the enum's rawValue as a plain string, so what is sent is that
    // raw value, not the Kotlin constant name.
    Meal_ResponseAdapter.toJson(writer, customScalarAdapters, value.meal)
  }
}
