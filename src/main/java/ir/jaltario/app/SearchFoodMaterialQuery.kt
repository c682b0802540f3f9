/*
 * Runs a paged food-material search as an Apollo GraphQL query. The constructor holds the search
 * text and paging values, and serializeVariables writes them out through the variables adapter.
 * The server's JSON reply is read by the response adapter into nested types: Data, then
 * SearchFoodMaterial, which holds Pager, Sort and a list of Result entries. document(), name() and
 * id() return the companion constants, and rootField() links the Query root type to the generated
 * selections.
 */
package ir.jaltario.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ir.jaltario.app.adapter.SearchFoodMaterialQuery_ResponseAdapter
import ir.jaltario.app.adapter.SearchFoodMaterialQuery_VariablesAdapter
import ir.jaltario.app.selections.SearchFoodMaterialQuerySelections
import ir.jaltario.app.type.SortDirection

/**
 * pageNum fills the pager's pageNumber and pageCount fills its pageSize in the document, so
 * ("rice", 2, 20) asks for page 2 with 20 items per page.
 */
data class SearchFoodMaterialQuery(
  val search: String,
  val pageNum: Int,
  val pageCount: Int,
) : Query<SearchFoodMaterialQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    SearchFoodMaterialQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchFoodMaterialQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ir.jaltario.app.type.Query.type
    ).selections(SearchFoodMaterialQuerySelections.__root).build()

  data class Data(
    val searchFoodMaterial: SearchFoodMaterial
  ) : Query.Data

  /**
   * Every field here is nullable, and so is each list entry, so callers must check each level
   * before reading a name.
   */
  data class SearchFoodMaterial(
    val pager: Pager?,
    val sort: Sort?,
    val result: List<Result?>?
  )

  data class Result(
    val id: String,
    val name: String
  )

  data class Sort(
    val by: List<String?>?,
    val direction: SortDirection?
  )

  /**
   * totalNumber may be null even when pageSize and pageNumber are present.
   */
  data class Pager(
    val pageSize: Int,
    val pageNumber: Int,
    val totalNumber: Int?
  )

  companion object {
    /**
     * id() returns this identifier as it stands, so changing only OPERATION_DOCUMENT leaves it
     * unchanged.
     */
    const val OPERATION_ID: String =
        "c150649f19bf689ac0ad1e20923b86f9c6cb7670d3172b3910857abb531ef929"

    const val OPERATION_NAME: String = "SearchFoodMaterial"

    // Minimized GraphQL document sent to the server.
    val OPERATION_DOCUMENT: String
      get() = "query SearchFoodMaterial(${'$'}search: String!, ${'$'}pageNum: Int!, ${'$'}pageCount: Int!) { searchFoodMaterial(search: ${'$'}search, pager: { pageNumber: ${'$'}pageNum pageSize: ${'$'}pageCount } ) { pager { pageSize pageNumber totalNumber } sort { by direction } result { id name } } }"
  }
}
