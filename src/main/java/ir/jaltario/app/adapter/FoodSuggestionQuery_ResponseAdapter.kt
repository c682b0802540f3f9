/*
 * Maps the food-suggestion query's JSON response to FoodSuggestionQuery.Data and back. Data holds
 * one required foodSuggestion object, which obj() opens and closes around FoodSuggestion's field
 * loop. FoodSuggestion mixes required and optional fields: id and isCommented must be present,
 * while rejectionExpiresIn may be absent or null.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ir.jaltario.app.FoodSuggestionQuery

object FoodSuggestionQuery_ResponseAdapter {
  object Data : Adapter<FoodSuggestionQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("foodSuggestion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FoodSuggestionQuery.Data {
      var _foodSuggestion: FoodSuggestionQuery.FoodSuggestion? = null
      while (true) {
        // The loop stops when selectName returns an index not among RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _foodSuggestion = FoodSuggestion.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if foodSuggestion was never read.
      return FoodSuggestionQuery.Data(
        foodSuggestion = _foodSuggestion!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FoodSuggestionQuery.Data,
    ) {
      writer.name("foodSuggestion")
      FoodSuggestion.obj().toJson(writer, customScalarAdapters, value.foodSuggestion)
    }
  }

  object FoodSuggestion : Adapter<FoodSuggestionQuery.FoodSuggestion> {
    /**
     * Positions 0, 1 and 2 must stay aligned with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "rejectionExpiresIn", "isCommented")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FoodSuggestionQuery.FoodSuggestion {
      var _id: String? = null
      var _rejectionExpiresIn: String? = null
      var _isCommented: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // This field is read with the nullable adapter, so a JSON null is accepted here, while
          // the other two fields go through non-null adapters.
          1 -> _rejectionExpiresIn = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _isCommented = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only rejectionExpiresIn is passed without !!, so {"id":"5","isCommented":false} decodes
      // with rejectionExpiresIn null, but omitting isCommented throws.
      return FoodSuggestionQuery.FoodSuggestion(
        id = _id!!,
        rejectionExpiresIn = _rejectionExpiresIn,
        isCommented = _isCommented!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FoodSuggestionQuery.FoodSuggestion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The name is written even when the value is null, so the output always has all three keys.
      writer.name("rejectionExpiresIn")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.rejectionExpiresIn)
      writer.name("isCommented")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCommented)
    }
  }
}
