/*
 * Holds a single ObjectType named FoodSuggestionResponse, built once in its companion object.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class FoodSuggestionResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("FoodSuggestionResponse").build()
  }
}
