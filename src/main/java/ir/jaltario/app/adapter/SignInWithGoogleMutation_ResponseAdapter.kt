/*
 * Converts the JSON response of the Google sign-in mutation to and from SignInWithGoogleMutation
 * model objects. The Data adapter reads the signInWithGoogle object and passes it to the
 * SignInWithGoogle adapter. That adapter passes its profile object to the Profile adapter and
 * reads accessToken as a string. Writing follows the same nesting and emits each object's fields
 * in a fixed order. None of these adapters opens or closes its own JSON object, so a caller either
 * wraps them with obj() or opens the object first.
 */
package ir.jaltario.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ir.jaltario.app.SignInWithGoogleMutation

object SignInWithGoogleMutation_ResponseAdapter {
  object Data: Adapter<SignInWithGoogleMutation.Data> {
    /**
     * Each entry's position in this list is the index selectName returns, so the order must match
     * the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("signInWithGoogle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInWithGoogleMutation.Data {
      var google: SignInWithGoogleMutation.SignInWithGoogle? = null

      // Reads one field at a time until selectName gives an index that no branch handles; if a
      // field appears twice, the last value read is kept.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the SignInWithGoogle adapter,
          // which reads only the fields inside it.
          0 -> google = SignInWithGoogle.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If the response has no signInWithGoogle field, the !! fails with a NullPointerException
      // instead of building a partial Data.
      return SignInWithGoogleMutation.Data(
        signInWithGoogle = google!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignInWithGoogleMutation.Data) {
      writer.name("signInWithGoogle")
      SignInWithGoogle.obj().toJson(writer, customScalarAdapters, value.signInWithGoogle)
    }
  }

  object Profile: Adapter<SignInWithGoogleMutation.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "email")

    /**
     * Expects the reader to be positioned inside the profile object already, as Profile.obj()
     * arranges in the SignInWithGoogle adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInWithGoogleMutation.Profile {
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var email: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All four strings are required, so any one that is missing throws at its !! here.
      return SignInWithGoogleMutation.Profile(
        id = id!!,
        firstName = firstName!!,
        lastName = lastName!!,
        email = email!!
      )
    }

    /**
     * Fields are written in the RESPONSE_NAMES order, whatever order they were read in, and the
     * caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignInWithGoogleMutation.Profile) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  object SignInWithGoogle: Adapter<SignInWithGoogleMutation.SignInWithGoogle> {
    val RESPONSE_NAMES: List<String> = listOf("profile", "accessToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInWithGoogleMutation.SignInWithGoogle {
      var profile: SignInWithGoogleMutation.Profile? = null
      var accessToken: String? = null

      // Fields may arrive in any order. For example, with accessToken first and then profile,
      // selectName yields 1, then 0, then a value that ends the loop, and both variables end up
      // set.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = Profile.obj().fromJson(reader, customScalarAdapters)
          1 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return SignInWithGoogleMutation.SignInWithGoogle(
        profile = profile!!,
        accessToken = accessToken!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignInWithGoogleMutation.SignInWithGoogle) {
      writer.name("profile")
      // Profile is wrapped in obj() here as well, so the profile fields are written inside their
      // own nested object.
      Profile.obj().toJson(writer, customScalarAdapters, value.profile)

      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    }
  }
}
