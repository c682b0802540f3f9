/*
 * Sends a Google ID token to the server through an Apollo GraphQL mutation and reads back the
 * user's profile and an access token. idToken is the only variable, and serializeVariables writes
 * it through the variables adapter. The reply is parsed by the response adapter into Data, then
 * SignInWithGoogle, which holds Profile and accessToken.
 */
package ir.jaltario.app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ir.jaltario.app.adapter.SignInWithGoogleMutation_ResponseAdapter
import ir.jaltario.app.adapter.SignInWithGoogleMutation_VariablesAdapter
import ir.jaltario.app.selections.SignInWithGoogleMutationSelections

/**
 * The document passes idToken to the server field under the argument name token.
 */
data class SignInWithGoogleMutation(
  val idToken: String,
) : Mutation<SignInWithGoogleMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    SignInWithGoogleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SignInWithGoogleMutation_ResponseAdapter.Data.obj()

  /**
   * Unlike the search query, the root field is typed as the Mutation root type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ir.jaltario.app.type.Mutation.type
    ).selections(SignInWithGoogleMutationSelections.__root).build()

  data class Data(
    val signInWithGoogle: SignInWithGoogle
  ) : Mutation.Data

  /**
   * profile, accessToken and every Profile field are non-nullable here, unlike the search query's
   * optional nested fields.
   */
  data class SignInWithGoogle(
    val profile: Profile,
    val accessToken: String
  )

  data class Profile(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String
  )

  companion object {
    const val OPERATION_ID: String =
        "b7c1af2345cb969d615b4be261956543810d84200309361e6d4126ee51bb227f"

    const val OPERATION_NAME: String = "SignInWithGoogle"

    // Minimized GraphQL document sent to the server.
    val OPERATION_DOCUMENT: String
      get() = "mutation SignInWithGoogle(${'$'}idToken: String!) { signInWithGoogle(token: ${'$'}idToken) { profile { id firstName lastName email } accessToken } }"
  }
}
