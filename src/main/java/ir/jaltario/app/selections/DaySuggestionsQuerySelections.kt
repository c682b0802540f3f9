/*
 * Lists, as Apollo compiled selections, the fields of a query for day suggestions that takes no
 * arguments. __root holds one non-null daySuggestions field whose children come from
 * __daySuggestions, which is declared first so it is already set when __root is built.
 */
package ir.jaltario.app.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import ir.jaltario.app.type.DaySuggestionResponse
import ir.jaltario.app.type.GraphQLID

public object DaySuggestionsQuerySelections {
  /**
   * The six meal slots are each a nullable ID, so any slot may be missing even though the
   * enclosing object is non-null.
   */
  private val __daySuggestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "breakfast",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "dinner",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "lunch",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "drink",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "dessert",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "middleMeal",
      type = GraphQLID.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "daySuggestions",
      type = DaySuggestionResponse.type.notNull()
    )
    .selections(__daySuggestions)
    .build()
  )
}
