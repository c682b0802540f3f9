/*
 * Puts SignInWithGoogleMutation's single variable, idToken, as a JSON string into the object the
 * caller has opened; reading variables back is refused.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ir.jaltario.app.SignInWithGoogleMutation

/**
 * Writes the variables of SignInWithGoogleMutation under the names its document declares; variables are never read
 * back.
 */
public object SignInWithGoogleMutation_VariablesAdapter : Adapter<SignInWithGoogleMutation> {
  /**
   * Variables only go out with the request, so a read throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignInWithGoogleMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignInWithGoogleMutation
  ) {
    // The token is written as given, with nothing added or changed in this adapter.
    writer.name("idToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.idToken)
  }
}
