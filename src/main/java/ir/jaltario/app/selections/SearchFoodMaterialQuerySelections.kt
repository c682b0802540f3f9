/*
 * Describes, as a tree of compiled fields, what the searchFoodMaterial query asks the server for
 * and how the query's variables fill in the field's arguments. __root is the entry point. It nests
 * __searchFoodMaterial, and that list nests __pager, __sort and __result. Each nested list is
 * declared above the list that uses it because object properties initialize in declaration order,
 * and a list referenced before its initializer runs would still be null.
 */
package ir.jaltario.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import ir.jaltario.app.type.FoodMaterial
import ir.jaltario.app.type.GraphQLID
import ir.jaltario.app.type.GraphQLInt
import ir.jaltario.app.type.GraphQLString
import ir.jaltario.app.type.Pager
import ir.jaltario.app.type.SearchFootMaterialResponse
import ir.jaltario.app.type.Sort
import ir.jaltario.app.type.SortDirection

@Suppress("RemoveRedundantQualifierName", "UnusedImport")
object SearchFoodMaterialQuerySelections {
  /**
   * pageSize and pageNumber are non-null, but totalNumber may be absent or null in a response.
   */
  private val __pager = listOf(
      CompiledField.Builder(
        name = "pageSize",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "pageNumber",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "totalNumber",
        type = GraphQLInt.type
      ).build()
  )

  /**
   * by is a nullable list whose elements may also be null, and direction is read as the
   * SortDirection enum.
   */
  private val __sort = listOf(
      CompiledField.Builder(
        name = "by",
        type = GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
        name = "direction",
        type = SortDirection.type
      ).build()
  )

  /**
   * Each returned food material carries only its non-null id and name.
   */
  private val __result = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * All three fields are nullable objects, and each one applies its own sub-selection.
   */
  private val __searchFoodMaterial = listOf(
      CompiledField.Builder(
        name = "pager",
        type = Pager.type
      ).selections(__pager).build(),
      CompiledField.Builder(
        name = "sort",
        type = Sort.type
      ).selections(__sort).build(),
      CompiledField.Builder(
        name = "result",
        type = FoodMaterial.type.list()
      ).selections(__result).build()
  )

  /**
   * Argument values are variable references resolved at execution time: pageNum feeds
   * pager.pageNumber, pageCount feeds pager.pageSize, and search is passed through as given.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "searchFoodMaterial",
        type = SearchFootMaterialResponse.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "pager",
          value = mapOf<String, Any>(
            "pageNumber" to CompiledVariable("pageNum"),
            "pageSize" to CompiledVariable("pageCount")
          )
        ).build(),
        CompiledArgument.Builder(
          name = "search",
          value = CompiledVariable("search")
        ).build()
      )).selections(__searchFoodMaterial).build()
  )
}
