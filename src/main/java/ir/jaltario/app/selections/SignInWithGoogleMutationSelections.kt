/*
 * Describes the fields requested by the signInWithGoogle mutation as a compiled selection tree.
 * The idToken variable is sent as the token argument. The response must hold a non-null profile
 * and a non-null accessToken. The __profile list is declared before __signInWithGoogle, and that
 * list before __root, so each one is built before it is referenced.
 */
package ir.jaltario.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import ir.jaltario.app.type.GraphQLID
import ir.jaltario.app.type.GraphQLString
import ir.jaltario.app.type.SignInResponse
import ir.jaltario.app.type.User

@Suppress("RemoveRedundantQualifierName", "UnusedImport")
object SignInWithGoogleMutationSelections {
  /**
   * Each of the four user fields is non-null, so a response that omits any of them does not match
   * this selection.
   */
  private val __profile = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "firstName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "lastName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "email",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * The profile nests the __profile fields, and accessToken is a plain non-null string beside it.
   */
  private val __signInWithGoogle = listOf(
      CompiledField.Builder(
        name = "profile",
        type = User.type.notNull()
      ).selections(__profile).build(),
      CompiledField.Builder(
        name = "accessToken",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * The single root field takes one argument, built from the idToken variable, and its result type
   * is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "signInWithGoogle",
        type = SignInResponse.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "token",
          value = CompiledVariable("idToken")
        ).build()
      )).selections(__signInWithGoogle).build()
  )
}
