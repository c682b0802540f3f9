/*
 * Describes the selection tree of a query that fetches a food suggestion for a meal. The single
 * root field takes its meal argument from the operation variable of the same name and nests
 * __foodSuggestion. That list must stay declared above __root so it is initialized first.
 */
package ir.jaltario.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import ir.jaltario.app.type.FoodSuggestionResponse
import ir.jaltario.app.type.GraphQLBoolean
import ir.jaltario.app.type.GraphQLID
import ir.jaltario.app.type.GraphQLString

public object FoodSuggestionQuerySelections {
  /**
   * id and isCommented are non-null, while rejectionExpiresIn is a nullable string, so a
   * suggestion can arrive without that value.
   */
  private val __foodSuggestion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rejectionExpiresIn",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isCommented",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * notNull on the root type marks the whole foodSuggestion object as required in the response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "foodSuggestion",
      type = FoodSuggestionResponse.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "meal",
        value = CompiledVariable("meal")
      ).build()
    ))
    .selections(__foodSuggestion)
    .build()
  )
}
