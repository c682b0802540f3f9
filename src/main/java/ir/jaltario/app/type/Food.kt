/*
 * Holds a single ObjectType named Food, built once in its companion object.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class Food {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Food").build()
  }
}
