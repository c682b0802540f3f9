/*
 * Holds a single ObjectType named Comment, built once in its companion object.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class Comment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Comment").build()
  }
}
