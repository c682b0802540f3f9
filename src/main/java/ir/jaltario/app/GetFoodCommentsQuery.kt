/*
 * Describes one GraphQL query that fetches a page of comments for a food, along with the pager and
 * sort details the server returns. An instance carries the three variables, which
 * serializeVariables hands to the variables adapter. adapter() supplies the response adapter that
 * builds the nested Data, FoodComments, Pager, Sort, Result and User classes from the JSON reply.
 * rootField ties the Query root type to the selection set used when reading that reply.
 */
package ir.jaltario.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ir.jaltario.app.adapter.GetFoodCommentsQuery_ResponseAdapter
import ir.jaltario.app.adapter.GetFoodCommentsQuery_VariablesAdapter
import ir.jaltario.app.selections.GetFoodCommentsQuerySelections
import ir.jaltario.app.type.SortDirection

data class GetFoodCommentsQuery(
  val foodId: String,
  val pageNum: Int,
  val pageCount: Int,
) : Query<GetFoodCommentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document maps pageNum to pager.pageNumber and pageCount to pager.pageSize, so pageCount is
   * the number of comments per page, not a total of pages.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetFoodCommentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetFoodCommentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ir.jaltario.app.type.Query.type
  )
      .selections(GetFoodCommentsQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String =
        "3eb9ec14346d7ef80afc428f32c5fab5df7d48e0876214930cb8d301ba4b18da"

    // Each ${'$'} yields a literal dollar sign, so the GraphQL variable names survive Kotlin's
    // string templating.
    val OPERATION_DOCUMENT: String
      get() =
        "query GetFoodComments(${'$'}foodId: ID!, ${'$'}pageNum: Int!, ${'$'}pageCount: Int!) { foodComments(foodId: ${'$'}foodId, pager: { pageNumber: ${'$'}pageNum pageSize: ${'$'}pageCount } ) { pager { pageSize pageNumber totalNumber } sort { by direction } result { id foodId user { id firstName lastName } comment rate createdAt } } }"

    const val OPERATION_NAME: String = "GetFoodComments"
  }

  data class Data(
    val foodComments: FoodComments,
  ) : Query.Data

  data class FoodComments(
    val pager: Pager?,
    val sort: Sort?,
    val result: List<Result>,
  )

  data class Pager(
    val pageSize: Int,
    val pageNumber: Int,
    val totalNumber: Int?,
  )

  data class Sort(
    val by: List<String?>?,
    val direction: SortDirection?,
  )

  data class Result(
    val id: String,
    val foodId: String,
    val user: User,
    val comment: String,
    val rate: Int?,
    val createdAt: String,
  )

  data class User(
    val id: String,
    val firstName: String,
    val lastName: String,
  )
}
