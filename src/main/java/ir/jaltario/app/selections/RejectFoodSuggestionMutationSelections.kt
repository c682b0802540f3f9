/*
 * Describes a mutation that rejects a food suggestion for a meal, taking foodId and meal from
 * operation variables. Its root field returns a non-null string scalar, so it has no nested
 * selections and __root is the only list.
 */
package ir.jaltario.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import ir.jaltario.app.type.GraphQLString

public object RejectFoodSuggestionMutationSelections {
  /**
   * There is no selections call, so this field is a leaf, which matches its scalar return type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rejectFoodSuggestion",
      type = GraphQLString.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "foodId",
        value = CompiledVariable("foodId")
      ).build(),
      CompiledArgument.Builder(
        name = "meal",
        value = CompiledVariable("meal")
      ).build()
    ))
    .build()
  )
}
