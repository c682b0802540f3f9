/*
 * Defines a GraphQL query that fetches a single food item by its id through the Apollo client API.
 * The query object holds the id variable, writes it out through the variables adapter, and
 * supplies the operation id, name and document text. The response adapter parses replies into
 * Data, which wraps a Food holding its Photo and FoodMaterial lists. rootField pairs the query's
 * selection set with the schema's root Query type.
 */
package ir.jaltario.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ir.jaltario.app.adapter.GetFoodByIdQuery_ResponseAdapter
import ir.jaltario.app.adapter.GetFoodByIdQuery_VariablesAdapter
import ir.jaltario.app.selections.GetFoodByIdQuerySelections
import ir.jaltario.app.type.Meal

data class GetFoodByIdQuery(
  val id: String,
) : Query<GetFoodByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() turns the field-level response adapter into one that reads the whole response object
   * into Data.
   */
  override fun adapter(): Adapter<Data> = GetFoodByIdQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query, and its selections list the
   * fields the document requests.
   */
  override fun rootField(): CompiledField {
    val __compiledField__ = CompiledField.Builder(
      name = "data", 
      type = ir.jaltario.app.type.Query.type
    
    ).selections(selections = GetFoodByIdQuerySelections.__root).build()
    return __compiledField__
  }

  /**
   * The variables adapter writes this instance's id as JSON, matching the $id: ID! declaration in
   * the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetFoodByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val food: Food,
  ) : Query.Data

  /**
   * Nullable properties such as rate, note, photos and foodMaterials mirror fields that the
   * response may leave null.
   */
  data class Food(
    val id: String,
    val name: String,
    val duration: Int,
    val kcal: Int,
    val rate: Double?,
    val commentCount: Int,
    val recipe: List<String>,
    val note: String?,
    val types: List<Meal>,
    val photos: List<Photo>?,
    val foodMaterials: List<FoodMaterial>?,
    val createdAt: String,
  )

  data class Photo(
    val url: String?,
  )

  data class FoodMaterial(
    val id: String,
    val name: String,
    val amount: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "2f4c3bc57a52211bf10bfd7e0ceab5a18d25a04dc22fbd65ddca01eeb84195a9"

    const val OPERATION_NAME: String = "GetFoodById"

    /**
     * The minified query document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFoodById(${'$'}id: ID!) { food(id: ${'$'}id) { id name duration kcal rate commentCount recipe note types photos { url } foodMaterials { id name amount } createdAt } }"
  }
}
