/*
 * Holds the Sort ObjectType, used as the type of the search query's sort field.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class Sort {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Sort").build()
  }
}
