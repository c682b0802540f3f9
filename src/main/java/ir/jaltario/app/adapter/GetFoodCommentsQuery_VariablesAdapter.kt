/*
 * Puts foodId and the paging pair pageNum and pageCount of GetFoodCommentsQuery into the object
 * the caller has opened. Variables are never parsed back.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ir.jaltario.app.GetFoodCommentsQuery

/**
 * Writes the variables of GetFoodCommentsQuery under the names its document declares; variables are never read
 * back.
 */
public object GetFoodCommentsQuery_VariablesAdapter : Adapter<GetFoodCommentsQuery> {
  /**
   * Variables only go out with the request, so a read throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFoodCommentsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFoodCommentsQuery
  ) {
    writer.name("foodId")
    StringAdapter.toJson(writer, customScalarAdapters, value.foodId)
    // IntAdapter writes both paging values as JSON numbers exactly as held. No bounds are checked
    // here, so a zero or negative page number or count reaches the server unchanged.
    writer.name("pageNum")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNum)
    writer.name("pageCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageCount)
  }
}
