package ir.jaltario.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ir.jaltario.app.type.Meal

/**
 * Reads and writes Meal by its raw value; an unknown value reads as UNKNOWN__.
 */
public object Meal_ResponseAdapter : Adapter<Meal> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Meal = Meal.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Meal
  ) {
    writer.value(value.rawValue)
  }
}
