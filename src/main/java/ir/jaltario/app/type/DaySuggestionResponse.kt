/*
 * Holds a single ObjectType named DaySuggestionResponse, built once in its companion object.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class DaySuggestionResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DaySuggestionResponse").build()
  }
}
