/*
 * Holds the SignInResponse ObjectType, returned by the signInWithGoogle mutation.
 */
package ir.jaltario.app.type

import com.apollographql.apollo3.api.ObjectType

public class SignInResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SignInResponse").build()
  }
}
