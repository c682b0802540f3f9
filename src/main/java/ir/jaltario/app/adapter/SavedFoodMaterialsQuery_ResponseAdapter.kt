/*
 * Converts the JSON of the saved-food-materials query to and from SavedFoodMaterialsQuery.Data.
 * Data reads its one list field and hands each element to SavedFoodMaterial, which reads id and
 * name. Each toJson follows the same path and writes keys without opening the enclosing object
 * itself.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import ir.jaltario.app.SavedFoodMaterialsQuery

/**
 * An adapter translating the GraphQL type [SavedFoodMaterialsQuery].
 */
object SavedFoodMaterialsQuery_ResponseAdapter {
  /**
   * An adapter translating the Selections field set of the GraphQL type [SavedFoodMaterialsQuery].
   */
  object Data : Adapter<SavedFoodMaterialsQuery.Data> {
    /**
     * Each name's position here is the index selectName returns, so it must stay aligned with the
     * branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "savedFoodMaterials"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavedFoodMaterialsQuery.Data {
      var savedFoodMaterials: List<SavedFoodMaterialsQuery.SavedFoodMaterial>? = null

      // Fields are read in whatever order the JSON gives them; any index other than 0 ends the
      // loop, and a repeated key overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null or absent, leaving savedFoodMaterials null, but elements
          // get no nullable wrapper, so each one must be an object.
          0 -> savedFoodMaterials =
              SavedFoodMaterial.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SavedFoodMaterialsQuery.Data(
          savedFoodMaterials = savedFoodMaterials
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavedFoodMaterialsQuery.Data
    ) {
      writer.name("savedFoodMaterials")
      SavedFoodMaterial.obj().list().nullable().toJson(writer, customScalarAdapters, value.savedFoodMaterials)
    }
  }

  /**
   * An adapter translating the Selections field set of the GraphQL type
   * [SavedFoodMaterialsQuery.SavedFoodMaterial].
   */
  object SavedFoodMaterial : Adapter<SavedFoodMaterialsQuery.SavedFoodMaterial> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavedFoodMaterialsQuery.SavedFoodMaterial {
      var id: String? = null
      var name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required: {"id":"a","name":"b"} yields SavedFoodMaterial(id = "a", name =
      // "b"), while a response missing either key throws a NullPointerException here.
      return SavedFoodMaterialsQuery.SavedFoodMaterial(
          id = id!!,
          name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavedFoodMaterialsQuery.SavedFoodMaterial
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
