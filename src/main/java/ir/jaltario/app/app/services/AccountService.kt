/*
 * Signs a user in either by re-fetching the profile with a stored access token or by exchanging a
 * Google ID token for one through a GraphQL mutation, and keeps the resulting UserEntity in
 * memory. Both sign-in paths report their outcome as a Result instead of throwing. The Google
 * sign-in client must be built from an activity before any logout runs, because logOut, and the
 * failure path of googleLogin, sign out through it.
 */
package ir.jaltario.app.app.services

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import io.sentry.Sentry
import ir.jaltario.app.BuildConfig
import ir.jaltario.app.SignInWithGoogleMutation
import ir.jaltario.app.app.MainActivity
import ir.jaltario.app.app.exceptions.AuthenticationException
import ir.jaltario.app.domain.entitiy.UserEntity
import ir.jaltario.app.domain.repository.IUserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

class AccountService(
    private val apolloClient: ApolloClient,
    private val okHttpClient: OkHttpClient,
    private val userRepo: IUserRepository
) :
    Service {
    private var googleAccount: GoogleSignInAccount? = null
    /**
     * In-memory session state: isLoggedIn and getAccount read only this property, so a stored
     * token alone does not count as logged in.
     */
    private var userEntity: UserEntity? = null
    /**
     * Set by buildGoogleClient; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    fun buildGoogleClient(activity: MainActivity) {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestProfile()
                .requestEmail()
                .build()
        mGoogleSignInClient =
            GoogleSignIn.getClient(activity, gso)
    }

    /**
     * Runs the blocking OkHttp call on the IO dispatcher and fills userEntity from the profile
     * JSON; every exception caught below becomes a failed Result.
     */
    suspend fun loginWithAccessToken(): Result<UserEntity> = withContext(Dispatchers.IO) {
        try {
            val accessToken =
                userRepo.getAuthToken() ?: throw AuthenticationException("Token is not valid.")
            val headerBuilder = Request.Builder().apply {
                userRepo.getAuthToken()?.let { header("Authorization", it) }
            }
            val request =
                headerBuilder.url("${BuildConfig.API_BASE_URL}/users/profile")
                    .header("Authorization", accessToken)
                    .get()
                    .build()
            // The HTTP status is not checked, so an error body that is not the expected JSON fails
            // while parsing and reaches the JSONException handler below.
            val response = okHttpClient.newCall(request).execute()
            val res = JSONObject(response.body!!.string())

            try {
                userEntity = UserEntity(
                    id = res.getString("id"),
                    firstName = res.getString("firstname"),
                    lastName = res.getString("lastname"),
                    email = res.getString("email"),
                    mobile = res.getString("mobile")
                )
            } catch (e: JSONException) {
                // A missing field is reported as a token problem, which the first catch returns
                // without sending to Sentry.
                throw AuthenticationException("Token is not parsable.")
            }
            Result.success(userEntity!!)
        } catch (e: AuthenticationException) {
            Result.failure(e)
        } catch (e: JSONException) {
            e.printStackTrace()
            Sentry.captureException(e)
            Result.failure(e)
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
            Result.failure(e)
        }
    }

    /**
     * A null or expired account, a missing ID token, or a response lacking either the token or the
     * profile all end in the catch block, which logs out and returns a failure.
     */
    suspend fun googleLogin(account: GoogleSignInAccount?): Result<UserEntity> {
        // The transaction is finished in the finally block on every exit path.
        val transaction = Sentry.startTransaction("AccountService", "googleLogin")
        try {
            googleAccount = account
            if (account != null && account.isExpired) {
                throw AuthenticationException("Google token is expired")
            }
            // logOut runs here before the throw, and the catch block then calls it a second time.
            val idToken = account?.idToken ?: run {
                logOut()
                throw AuthenticationException("Google idToken is not valid!")
            }
            val result =
                apolloClient.mutation(SignInWithGoogleMutation(idToken)).execute()
            val accessToken =
                result.data?.signInWithGoogle?.accessToken
            result.data?.signInWithGoogle?.let {
                userEntity =
                    UserEntity(
                        id = it.profile.id,
                        firstName = it.profile.firstName,
                        lastName = it.profile.lastName,
                        email = it.profile.email,
                        mobile = null
                    )
            }
            // The token is saved before the null check, so a response without a token clears any
            // previously stored token.
            userRepo.saveAuthToken(accessToken)
            // The local copy lets the compiler smart-cast the mutable property to non-null.
            val userEntity = this.userEntity
            if (accessToken != null && userEntity != null) {
                Sentry.captureMessage("GoogleSignIn:Login:${userEntity.email}")
                return Result.success(userEntity)
            } else {
                throw AuthenticationException("Can not login. Access token or userEntity is null!")
            }
        } catch (e: Exception) {
            logOut()
            e.printStackTrace()
            Sentry.captureException(e)
            return Result.failure(e)
        } finally {
            transaction.finish()
        }
    }

    fun googleLogOut() {
        val transaction = Sentry.startTransaction("AccountService", "googleLogOut")
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(mGoogleSignInClient.applicationContext.mainExecutor) {
                googleAccount = null
                userEntity = null
            }
        // The transaction finishes immediately, before the asynchronous sign-out completes.
        transaction.finish()
    }

    fun logOut() {
        googleLogOut()
        // The stored token and the profile are cleared at once, while googleAccount is cleared
        // later by the sign-out callback.
        userRepo.saveAuthToken(null)
        this.userEntity = null
    }

    fun getAccount(): UserEntity? {
        return userEntity
    }

    fun isLoggedIn(): Boolean {
        return userEntity != null
    }
}
