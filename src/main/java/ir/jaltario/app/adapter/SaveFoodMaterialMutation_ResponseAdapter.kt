/*
 * Converts the SaveFoodMaterialMutation response between JSON and its Kotlin classes. The Data
 * adapter reads an optional list under saveUserFoodMaterial and hands each element to the
 * SaveUserFoodMaterial adapter, which collects id and name and requires both. Writing follows the
 * same path in reverse, with fields emitted in a fixed order.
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
import ir.jaltario.app.SaveFoodMaterialMutation

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "unused",
  "DEPRECATION",
  "DEPRECATED_IDENTITY_EQUALS",
  "DEPRECATION_ERROR",
  "DEPRECATION_ERROR"
)
public object SaveFoodMaterialMutation_ResponseAdapter {
  public object Data : Adapter<SaveFoodMaterialMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("saveUserFoodMaterial")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveFoodMaterialMutation.Data {
      // This stays null when the field is absent or null in the JSON, and Data is built with it
      // either way.
      var _saveUserFoodMaterial: List<SaveFoodMaterialMutation.SaveUserFoodMaterial>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers read from the inside out: obj() parses each element as an object, list()
          // reads the array, and nullable() accepts a JSON null for the whole list. Elements
          // themselves may not be null, and [] gives an empty list.
          0 -> _saveUserFoodMaterial = SaveUserFoodMaterial.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // No !! here, because saveUserFoodMaterial is the only field and it is nullable.
      return SaveFoodMaterialMutation.Data(
        saveUserFoodMaterial = _saveUserFoodMaterial
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveFoodMaterialMutation.Data
    ) {
      writer.name("saveUserFoodMaterial")
      // A null list is written as a JSON null under the saveUserFoodMaterial key instead of
      // leaving the key out.
      SaveUserFoodMaterial.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.saveUserFoodMaterial)
    }
  }

  public object SaveUserFoodMaterial : Adapter<SaveFoodMaterialMutation.SaveUserFoodMaterial> {
    /**
     * Index 0 is id and index 1 is name in the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveFoodMaterialMutation.SaveUserFoodMaterial {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values are required. For example, {"id":"7"} fails at name's !! with a
      // NullPointerException.
      return SaveFoodMaterialMutation.SaveUserFoodMaterial(
        id = _id!!,
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveFoodMaterialMutation.SaveUserFoodMaterial
    ) {
      // Writes id then name, without opening or closing the object around them.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
