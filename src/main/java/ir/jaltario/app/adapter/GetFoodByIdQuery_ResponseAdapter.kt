/*
 * Converts the JSON response of the food-by-id query into GetFoodByIdQuery objects and back again.
 * Data reads the top-level "food" object and hands it to Food, which passes its photos and
 * foodMaterials arrays to Photo and FoodMaterial and its types list to Meal_ResponseAdapter. Each
 * fromJson loop matches the next key against RESPONSE_NAMES, stores the value by its index, and
 * ends on any result that is not a listed index. Required fields are then asserted with !!, so a
 * missing one throws a NullPointerException. No state is kept between calls.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ir.jaltario.app.GetFoodByIdQuery
import ir.jaltario.app.type.Meal
import ir.jaltario.app.type.adapter.Meal_ResponseAdapter

public object GetFoodByIdQuery_ResponseAdapter {
  public object Data : Adapter<GetFoodByIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "food"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFoodByIdQuery.Data {
      // The holder starts at null so that a response without a "food" key can be detected after
      // the loop.
      var _food: GetFoodByIdQuery.Food? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper makes Food read its fields inside their own JSON object.
          0 -> _food = Food.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "food" never appeared, this assertion throws instead of returning a Data with no food.
      return GetFoodByIdQuery.Data(
        food = _food!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFoodByIdQuery.Data,
    ) {
      // Only one key is written, so the output mirrors the single entry in RESPONSE_NAMES.
      writer.name("food")
      Food.obj().toJson(writer, customScalarAdapters, value.food)
    }

  }

  public object Food : Adapter<GetFoodByIdQuery.Food> {
    /**
     * Positions here must match the when branches in fromJson. For example, "rate" sits at index 4
     * and is routed to NullableDoubleAdapter, so adding or reordering a name means updating the
     * branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "duration",
      "kcal",
      "rate",
      "commentCount",
      "recipe",
      "note",
      "types",
      "photos",
      "foodMaterials",
      "createdAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFoodByIdQuery.Food {
      var _id: String? = null
      var _name: String? = null
      var _duration: Int? = null
      var _kcal: Int? = null
      var _rate: Double? = null
      var _commentCount: Int? = null
      var _recipe: List<String>? = null
      var _note: String? = null
      var _types: List<Meal>? = null
      var _photos: List<GetFoodByIdQuery.Photo>? = null
      var _foodMaterials: List<GetFoodByIdQuery.FoodMaterial>? = null
      var _createdAt: String? = null
      while(true) {
        // A key that appears twice overwrites the earlier value, because each match simply
        // reassigns the holder.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _kcal = IntAdapter.fromJson(reader, customScalarAdapters)
          // Only rate, note, photos and foodMaterials use nullable adapters, so these are the only
          // fields where a JSON null is accepted.
          4 -> _rate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _commentCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _recipe = StringAdapter.list().fromJson(reader, customScalarAdapters)
          7 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _types = Meal_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          // nullable() wraps the whole list, so the photos array itself may be null, but each
          // element must be an object.
          9 -> _photos = Photo.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _foodMaterials =
              FoodMaterial.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent required keys such as id or createdAt fail here. The four optional fields are
      // simply left null when absent.
      return GetFoodByIdQuery.Food(
        id = _id!!,
        name = _name!!,
        duration = _duration!!,
        kcal = _kcal!!,
        rate = _rate,
        commentCount = _commentCount!!,
        recipe = _recipe!!,
        note = _note,
        types = _types!!,
        photos = _photos,
        foodMaterials = _foodMaterials,
        createdAt = _createdAt!!
      )
    }

    /**
     * Every field is written, even null ones, so the output always carries all twelve keys in
     * RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFoodByIdQuery.Food,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("kcal")
      IntAdapter.toJson(writer, customScalarAdapters, value.kcal)

      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rate)

      writer.name("commentCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentCount)

      writer.name("recipe")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.recipe)

      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)

      writer.name("types")
      Meal_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.types)

      writer.name("photos")
      // A null photos list is written as a JSON null rather than being omitted.
      Photo.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.photos)

      writer.name("foodMaterials")
      FoodMaterial.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.foodMaterials)

      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }

  }

  /**
   * Maps one photo entry, which holds only its url.
   */
  public object Photo : Adapter<GetFoodByIdQuery.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFoodByIdQuery.Photo {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null url yields a Photo with a null url instead of an exception.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFoodByIdQuery.Photo(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFoodByIdQuery.Photo,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

  }

  /**
   * All three fields are read as strings, including amount, so a numeric amount in the JSON is not
   * converted.
   */
  public object FoodMaterial : Adapter<GetFoodByIdQuery.FoodMaterial> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFoodByIdQuery.FoodMaterial {
      var _id: String? = null
      var _name: String? = null
      var _amount: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the three fields is required, so an entry missing any key throws when it is
      // asserted.
      return GetFoodByIdQuery.FoodMaterial(
        id = _id!!,
        name = _name!!,
        amount = _amount!!
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, so output from toJson can be read back
     * by fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFoodByIdQuery.FoodMaterial,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

  }
}
