/*
 * Describes, as Apollo compiled selections, the field tree of a mutation that calls addComment and
 * reads back the created comment. __root is the entry point. Its single field takes the comment,
 * foodId and rate arguments from operation variables and nests __addComment for the returned
 * object. Object properties initialize top to bottom, so __addComment must stay declared above
 * __root or it would still be null when __root is built.
 */
package ir.jaltario.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import ir.jaltario.app.type.Comment
import ir.jaltario.app.type.GraphQLID
import ir.jaltario.app.type.GraphQLString

public object AddFoodCommentMutationSelections {
  /**
   * All three child fields of the returned comment are typed non-null.
   */
  private val __addComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each CompiledVariable refers to an operation variable by name, so these names must match the
   * variables the operation declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addComment",
      type = Comment.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "comment",
        value = CompiledVariable("comment")
      ).build(),
      CompiledArgument.Builder(
        name = "foodId",
        value = CompiledVariable("foodId")
      ).build(),
      CompiledArgument.Builder(
        name = "rate",
        value = CompiledVariable("rate")
      ).build()
    ))
    .selections(__addComment)
    .build()
  )
}
