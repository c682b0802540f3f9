// Stand-in for the sign-in screen that Google Play services would show, which cannot run here: it
// answers Google's sign-in intent with an account of the given email and names. The account is
// play-services-auth's own GoogleSignInAccount; its ID token carries the email and names the way
// Google's does (a JWT's claims), unsigned, for the backend stand-in to read.
package stubs.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import java.util.Base64
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

object SignInStandIn {
    fun idToken(email: String, firstName: String, lastName: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = JSONObject().put("alg", "none").put("typ", "JWT")
        val claims = JSONObject().put("iss", "accounts.google.com").put("sub", subject(email))
            .put("email", email).put("given_name", firstName).put("family_name", lastName)
        return listOf(header, claims).joinToString(".", postfix = ".") { encoder.encodeToString(it.toString().toByteArray()) }
    }

    fun account(email: String, firstName: String, lastName: String): GoogleSignInAccount =
        GoogleSignInAccount.zaa(
            subject(email), idToken(email, firstName, lastName), email, "$firstName $lastName",
            firstName, lastName, null, System.currentTimeMillis() / 1000 + 3600, subject(email), emptySet<Scope>()
        )

    /** Hands the sign-in screen the activity opened last its result, the account, on the main thread. */
    fun answer(activity: Activity, email: String, firstName: String, lastName: String) {
        val shadow = shadowOf(activity)
        val request = checkNotNull(shadow.nextStartedActivityForResult) { "No sign-in screen is open" }
        val result = Intent().putExtra("googleSignInAccount", account(email, firstName, lastName))
        shadow.receiveResult(request.intent, Activity.RESULT_OK, result)
    }

    private fun subject(email: String) = email.lowercase().hashCode().toUInt().toString()
}
