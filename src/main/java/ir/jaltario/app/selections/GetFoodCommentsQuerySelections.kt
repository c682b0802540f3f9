/*
 * Describes the field tree of a paged query for a food's comments. __root passes foodId from a
 * variable and builds the pager argument as an object literal whose keys differ from the variable
 * names: pageNumber comes from pageNum and pageSize from pageCount. The response nests pager and
 * sort metadata and the result list, each with its own selection list. Every list must stay
 * declared above the one that references it, because object properties initialize top to bottom.
 */
package ir.jaltario.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import ir.jaltario.app.type.Comment
import ir.jaltario.app.type.FoodCommentsResponse
import ir.jaltario.app.type.GraphQLID
import ir.jaltario.app.type.GraphQLInt
import ir.jaltario.app.type.GraphQLString
import ir.jaltario.app.type.Pager
import ir.jaltario.app.type.Sort
import ir.jaltario.app.type.SortDirection
import ir.jaltario.app.type.User

public object GetFoodCommentsQuerySelections {
  /**
   * pageSize and pageNumber are non-null in the response, while totalNumber may be null.
   */
  private val __pager: List<CompiledSelection> = listOf(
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
   * by is a nullable list of nullable strings and direction is a nullable enum, so sort may arrive
   * with either part missing.
   */
  private val __sort: List<CompiledSelection> = listOf(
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
   * Only the commenter's id, first name and last name are selected, and all three are required.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each comment's rate is a nullable Int, and foodId is typed as a String rather than an ID.
   */
  private val __result: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "foodId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    )
    .selections(__user)
    .build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * pager and sort are optional objects. result is a required list of required comments, so a page
   * with no comments arrives as an empty list rather than null.
   */
  private val __foodComments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pager",
      type = Pager.type
    )
    .selections(__pager)
    .build(),
    CompiledField.Builder(
      name = "sort",
      type = Sort.type
    )
    .selections(__sort)
    .build(),
    CompiledField.Builder(
      name = "result",
      type = Comment.type.notNull().list().notNull()
    )
    .selections(__result)
    .build()
  )

  /**
   * The pager argument is a map of variables rather than one variable, so renaming pageNum or
   * pageCount means updating these map values. For example, pageNum = 2 and pageCount = 10 send
   * pageNumber 2 and pageSize 10.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "foodComments",
      type = FoodCommentsResponse.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "foodId",
        value = CompiledVariable("foodId")
      ).build(),
      CompiledArgument.Builder(
        name = "pager",
        value = mapOf<String, Any?>(
            "pageNumber" to CompiledVariable("pageNum"),
            "pageSize" to CompiledVariable("pageCount")
        )
      ).build()
    ))
    .selections(__foodComments)
    .build()
  )
}
