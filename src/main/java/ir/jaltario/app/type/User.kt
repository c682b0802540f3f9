/*
 * Holds the User ObjectType, used as the type of the sign-in response's profile field.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class User {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("User").build()
  }
}
