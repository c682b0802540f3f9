/*
 * Holds the ObjectType for the Mutation root, built once in its companion object.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class Mutation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
