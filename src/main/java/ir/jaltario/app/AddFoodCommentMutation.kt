/*
 * Describes a GraphQL mutation that sends a food id, a comment text and an integer rate, and reads
 * back the new comment's id, text and creation time. serializeVariables writes the constructor
 * values through the variables adapter. The Data adapter parses the response into Data and
 * AddComment, following the mutation root type and the generated selections that rootField
 * attaches. document(), name() and id() return the fixed companion constants.
 */
package ir.jaltario.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ir.jaltario.app.adapter.AddFoodCommentMutation_ResponseAdapter
import ir.jaltario.app.adapter.AddFoodCommentMutation_VariablesAdapter
import ir.jaltario.app.selections.AddFoodCommentMutationSelections

public data class AddFoodCommentMutation(
  public val foodId: String,
  public val comment: String,
  public val rate: Int,
) : Mutation<AddFoodCommentMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Writes foodId, comment and rate as JSON, matching by name the $foodId, $comment and $rate
    // variables that OPERATION_DOCUMENT declares.
    AddFoodCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AddFoodCommentMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ir.jaltario.app.type.Mutation.type
  ).selections(AddFoodCommentMutationSelections.__root).build()

  public data class Data(
    public val addComment: AddComment,
  ) : Mutation.Data

  public data class AddComment(
    public val id: String,
    public val comment: String,
    public val createdAt: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "4c9c0553138b77b52d46b9bee816becc781a8690243bd3512f70c02223120c5b"

    public val OPERATION_DOCUMENT: String
      get() = "mutation AddFoodComment(\$foodId: ID!, \$comment: String!, \$rate: Int!) { addComment(foodId: \$foodId, comment: \$comment, rate: \$rate) { id comment createdAt } }"

    public const val OPERATION_NAME: String = "AddFoodComment"
  }
}
