/*
 * Decodes and encodes the response of the day-suggestions query. Data expects one daySuggestions
 * object and passes it, through obj(), which handles the object braces, to DaySuggestions.
 * DaySuggestions reads six meal slots: breakfast, dinner, lunch, drink, dessert and middleMeal.
 * Unlike the top-level field, every slot is a nullable string, so a partial day still decodes.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ir.jaltario.app.DaySuggestionsQuery

object DaySuggestionsQuery_ResponseAdapter {
  object Data : Adapter<DaySuggestionsQuery.Data> {
    /**
     * This is the single required field, and index 0 maps to the only when branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("daySuggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DaySuggestionsQuery.Data {
      var _daySuggestions: DaySuggestionsQuery.DaySuggestions? = null
      // The loop consumes fields in whatever order the server sends them and stops when selectName
      // gives an index outside the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _daySuggestions = DaySuggestions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing daySuggestions key leaves the local null, and the !! throws
      // NullPointerException.
      return DaySuggestionsQuery.Data(
        daySuggestions = _daySuggestions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DaySuggestionsQuery.Data,
    ) {
      writer.name("daySuggestions")
      DaySuggestions.obj().toJson(writer, customScalarAdapters, value.daySuggestions)
    }
  }

  object DaySuggestions : Adapter<DaySuggestionsQuery.DaySuggestions> {
    /**
     * The order here fixes the when indexes below: "dessert" is at index 4, so it lands in
     * _dessert, and reordering the list without the branches would swap slots.
     */
    val RESPONSE_NAMES: List<String> = listOf("breakfast", "dinner", "lunch", "drink", "dessert",
        "middleMeal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DaySuggestionsQuery.DaySuggestions {
      var _breakfast: String? = null
      var _dinner: String? = null
      var _lunch: String? = null
      var _drink: String? = null
      var _dessert: String? = null
      var _middleMeal: String? = null
      // No !! is applied after this loop, so a slot absent from the JSON and a slot sent as null
      // both end up null; {"lunch":"x"} yields lunch "x" and the other five null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _breakfast = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _dinner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lunch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _drink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _dessert = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _middleMeal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DaySuggestionsQuery.DaySuggestions(
        breakfast = _breakfast,
        dinner = _dinner,
        lunch = _lunch,
        drink = _drink,
        dessert = _dessert,
        middleMeal = _middleMeal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DaySuggestionsQuery.DaySuggestions,
    ) {
      // Every slot is written, including nulls, in RESPONSE_NAMES order, and the enclosing object
      // is opened by the obj() wrapper.
      writer.name("breakfast")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.breakfast)
      writer.name("dinner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dinner)
      writer.name("lunch")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lunch)
      writer.name("drink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.drink)
      writer.name("dessert")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dessert)
      writer.name("middleMeal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.middleMeal)
    }
  }
}
