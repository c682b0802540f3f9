/*
 * Puts SaveFoodMaterialMutation's one variable, the list foodMaterialIds, into the object the
 * caller has opened as a JSON array of strings.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import ir.jaltario.app.SaveFoodMaterialMutation

/**
 * Writes the variables of SaveFoodMaterialMutation under the names its document declares; variables are never read
 * back.
 */
public object SaveFoodMaterialMutation_VariablesAdapter : Adapter<SaveFoodMaterialMutation> {
  /**
   * Variables only go out with the request, so a read throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaveFoodMaterialMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveFoodMaterialMutation
  ) {
    writer.name("foodMaterialIds")
    // StringAdapter.list() opens an array, writes each id in list order and closes it. An empty
    // list is sent as [], and duplicate ids are kept as given.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.foodMaterialIds)
  }
}
