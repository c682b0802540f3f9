/*
 * Holds the ObjectType for the Query root, built once in its companion object.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class Query {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
