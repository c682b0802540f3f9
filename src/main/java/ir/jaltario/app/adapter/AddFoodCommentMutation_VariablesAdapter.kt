/*
 * Puts the three variables of AddFoodCommentMutation into a JSON object that the caller has
 * already opened. Apollo uses it only to build the request.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ir.jaltario.app.AddFoodCommentMutation

/**
 * Writes the variables of AddFoodCommentMutation under the names its document declares; variables are never read
 * back.
 */
public object AddFoodCommentMutation_VariablesAdapter : Adapter<AddFoodCommentMutation> {
  /**
   * Variables only go out with the request, so any attempt to read them fails at once.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddFoodCommentMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddFoodCommentMutation
  ) {
    // Each name must be written just before its own value. rate goes through IntAdapter and so is
    // sent as a JSON number, while foodId and comment are sent as strings.
    writer.name("foodId")
    StringAdapter.toJson(writer, customScalarAdapters, value.foodId)
    writer.name("comment")
    StringAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("rate")
    IntAdapter.toJson(writer, customScalarAdapters, value.rate)
  }
}
