/*
 * Converts the JSON of the food-material search to and from SearchFoodMaterialQuery.Data. Data
 * hands its one required field to SearchFoodMaterial, which delegates its three optional parts to
 * Pager, Sort and Result, and Sort passes its direction to SortDirection_ResponseAdapter. Each
 * fromJson collects fields into local nullables until selectName stops matching, then builds the
 * model once. Each toJson writes every field in RESPONSE_NAMES order, nulls included.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import ir.jaltario.app.SearchFoodMaterialQuery
import ir.jaltario.app.type.SortDirection
import ir.jaltario.app.type.adapter.SortDirection_ResponseAdapter

/**
 * An adapter translating the GraphQL type [SearchFoodMaterialQuery].
 */
object SearchFoodMaterialQuery_ResponseAdapter {
  /**
   * An adapter translating the Selections field set of the GraphQL type
   * [SearchFoodMaterialQuery].
   */
  object Data : Adapter<SearchFoodMaterialQuery.Data> {
    /**
     * Index 0 here must match the single branch in Data.fromJson; a new selection needs both a
     * name and a branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "searchFoodMaterial"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchFoodMaterialQuery.Data {
      var searchFoodMaterial: SearchFoodMaterialQuery.SearchFoodMaterial? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> searchFoodMaterial =
              SearchFoodMaterial.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The search field has no nullable wrapper and is asserted here, so a response without the
      // searchFoodMaterial key throws a NullPointerException instead of giving an empty Data.
      return SearchFoodMaterialQuery.Data(
          searchFoodMaterial = searchFoodMaterial!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchFoodMaterialQuery.Data
    ) {
      writer.name("searchFoodMaterial")
      SearchFoodMaterial.obj().toJson(writer, customScalarAdapters, value.searchFoodMaterial)
    }
  }

  /**
   * An adapter translating the Selections field set of the GraphQL type
   * [SearchFoodMaterialQuery.Pager].
   */
  object Pager : Adapter<SearchFoodMaterialQuery.Pager> {
    /**
     * Indices 0, 1 and 2 map to pageSize, pageNumber and totalNumber in the when below, in this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "pageSize",
        "pageNumber",
        "totalNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchFoodMaterialQuery.Pager {
      var pageSize: Int? = null
      var pageNumber: Int? = null
      var totalNumber: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageSize = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          // Only totalNumber uses the nullable Int adapter, so it alone may be null or absent.
          2 -> totalNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For {"pageSize":20,"pageNumber":1} the result is Pager(pageSize = 20, pageNumber = 1,
      // totalNumber = null); dropping pageSize or pageNumber throws at the assertion.
      return SearchFoodMaterialQuery.Pager(
          pageSize = pageSize!!,
          pageNumber = pageNumber!!,
          totalNumber = totalNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchFoodMaterialQuery.Pager
    ) {
      writer.name("pageSize")
      IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

      writer.name("pageNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)

      writer.name("totalNumber")
      // A null totalNumber is written as an explicit JSON null rather than left out, so all three
      // keys are written every time.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalNumber)
    }
  }

  /**
   * An adapter translating the Selections field set of the GraphQL type
   * [SearchFoodMaterialQuery.Result].
   */
  object Result : Adapter<SearchFoodMaterialQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchFoodMaterialQuery.Result {
      var id: String? = null
      var name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both id and name are asserted, so a result entry missing either key throws rather than
      // producing a partial Result.
      return SearchFoodMaterialQuery.Result(
          id = id!!,
          name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchFoodMaterialQuery.Result
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * An adapter translating the Selections field set of the GraphQL type
   * [SearchFoodMaterialQuery.SearchFoodMaterial].
   */
  object SearchFoodMaterial : Adapter<SearchFoodMaterialQuery.SearchFoodMaterial> {
    val RESPONSE_NAMES: List<String> = listOf(
        "pager",
        "sort",
        "result"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchFoodMaterialQuery.SearchFoodMaterial {
      var pager: SearchFoodMaterialQuery.Pager? = null
      var sort: SearchFoodMaterialQuery.Sort? = null
      // The type allows both a null list and null entries inside it, matching the two nullable()
      // wrappers used below.
      var result: List<SearchFoodMaterialQuery.Result?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pager = Pager.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> sort = Sort.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: obj() reads one Result object, the first
          // nullable() lets each entry be null, list() reads the array, and the outer nullable()
          // lets the whole field be null. So [{"id":"1","name":"a"},null] yields a two-entry list
          // whose second entry is null.
          2 -> result =
              Result.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // None of these three fields is asserted, so an object with no recognised keys gives
      // SearchFoodMaterial(pager = null, sort = null, result = null).
      return SearchFoodMaterialQuery.SearchFoodMaterial(
          pager = pager,
          sort = sort,
          result = result
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchFoodMaterialQuery.SearchFoodMaterial
    ) {
      writer.name("pager")
      Pager.obj().nullable().toJson(writer, customScalarAdapters, value.pager)

      writer.name("sort")
      Sort.obj().nullable().toJson(writer, customScalarAdapters, value.sort)

      writer.name("result")
      // This chain must mirror the one in fromJson so that null lists and null entries written
      // here read back the same way.
      Result.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }

  /**
   * An adapter translating the Selections field set of the GraphQL type
   * [SearchFoodMaterialQuery.Sort].
   */
  object Sort : Adapter<SearchFoodMaterialQuery.Sort> {
    val RESPONSE_NAMES: List<String> = listOf(
        "by",
        "direction"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchFoodMaterialQuery.Sort {
      // by is a nullable list whose entries may themselves be null, for example ["name", null].
      var by: List<String?>? = null
      var direction: SortDirection? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> by = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> direction = SortDirection_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Neither field is required, so an empty sort object gives Sort(by = null, direction =
      // null).
      return SearchFoodMaterialQuery.Sort(
          by = by,
          direction = direction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchFoodMaterialQuery.Sort
    ) {
      writer.name("by")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.by)

      writer.name("direction")
      SortDirection_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.direction)
    }
  }
}
