/*
 * Puts GetFoodByIdQuery's one variable, id, as a JSON string into the object the caller has
 * opened; variables are never parsed back.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ir.jaltario.app.GetFoodByIdQuery

/**
 * Writes the variables of GetFoodByIdQuery under the names its document declares; variables are never read
 * back.
 */
public object GetFoodByIdQuery_VariablesAdapter : Adapter<GetFoodByIdQuery> {
  /**
   * Reading variables has no use, since they only go out with the request, so it throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFoodByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFoodByIdQuery
  ) {
    // The key is written first and the id string straight after it, as the writer expects a name
    // before each value.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
