/*
 * Puts the search text and the paging pair pageNum and pageCount of SearchFoodMaterialQuery into
 * the object the caller has opened. Variables are never read back.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ir.jaltario.app.SearchFoodMaterialQuery

/**
 * Writes the variables of SearchFoodMaterialQuery under the names its document declares; variables are never read
 * back.
 */
public object SearchFoodMaterialQuery_VariablesAdapter : Adapter<SearchFoodMaterialQuery> {
  /**
   * Variables are input only, so reading them throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchFoodMaterialQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFoodMaterialQuery
  ) {
    // All three names are written on every call, whatever their values, because nothing here skips
    // a blank text or a zero page. The two paging values go out as JSON numbers through
    // IntAdapter.
    writer.name("search")
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
    writer.name("pageNum")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNum)
    writer.name("pageCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageCount)
  }
}
