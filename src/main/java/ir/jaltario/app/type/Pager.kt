/*
 * Holds the Pager ObjectType, used as the type of the search query's pager field.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class Pager {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Pager").build()
  }
}
