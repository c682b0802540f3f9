/*
 * Lets Apollo carry SortDirection as a plain JSON string in both directions, with the enum's
 * rawValue as the text.
 */
package ir.jaltario.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ir.jaltario.app.type.SortDirection

/**
 * Reads and writes SortDirection by its raw value; an unknown value reads as UNKNOWN__.
 */
public object SortDirection_ResponseAdapter : Adapter<SortDirection> {
  /**
   * nextString()!! throws if the JSON has null at this spot, so a nullable SortDirection has to be
   * handled before this adapter is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SortDirection = SortDirection.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortDirection
  ) {
    writer.value(value.rawValue)
  }
}
