/*
 * Holds a single ObjectType named FoodCommentsResponse, built once in its companion object.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class FoodCommentsResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("FoodCommentsResponse").build()
  }
}
