/*
 * Runs the login screen's sign-in flow and publishes its progress through the uiState LiveData.
 * Creating the ViewModel immediately tries a login with the stored access token. A Google account
 * handed to googleSignIn is passed to AccountService; success stores the user entity. Failure
 * reports the exception to Sentry, sets an error message and signs out. handleGoogleAccount
 * prefers an account AccountService already holds.
 */
package ir.jaltario.app.app.screen.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import io.sentry.Sentry
import ir.jaltario.app.app.exceptions.AuthenticationException
import ir.jaltario.app.app.services.AccountService
import ir.jaltario.app.domain.entitiy.UserEntity
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginScreenViewModel @Inject constructor(
    private val accountService: AccountService
) : ViewModel() {
    private val mGoogleSignInClient: GoogleSignInClient = accountService.mGoogleSignInClient
    /**
     * Most updates copy the current value, so fields not named carry over; a fresh UiState()
     * resets every field.
     */
    val uiState = MutableLiveData(UiState())

    init {
        // The screen therefore starts in the loading state, before any user action.
        this.loginWithAccessToken()
    }

    data class UiState(
        val userEntity: UserEntity? = null,
        val isLoading: Boolean = false,
        val error: String? = null
    )

    fun loginWithAccessToken() {
        viewModelScope.launch { // Launch a new coroutine in the ViewModel's scope
            // Replacing the whole state also clears any earlier error.
            uiState.value = UiState(userEntity = null, isLoading = true)
            try {
                val response = accountService.loginWithAccessToken().getOrThrow() // Suspend function call
                uiState.value = uiState.value?.copy(userEntity = response, isLoading = false)
            }catch (_: AuthenticationException){
                // An AuthenticationException leaves error null, so a rejected token shows the
                // signed-out state rather than an error.
                uiState.value = uiState.value?.copy(userEntity = null, isLoading = false)
            }
            catch (e: Exception) {
                uiState.value = uiState.value?.copy(userEntity = null, isLoading = false, error = e.message)
            }

        }
    }

    fun googleSignIn(account: GoogleSignInAccount?) {
        Log.i("GoogleSignIn","${account?.displayName} | ${account?.email} | ${account?.id}")
        if (account != null) {
            // Loading is set synchronously, before the coroutine starts.
            uiState.value = uiState.value?.copy(isLoading = true)
            viewModelScope.launch{
                val result = accountService.googleLogin(account)
                if (result.isSuccess) {
                    val entity = result.getOrNull()
                    uiState.value = uiState.value?.copy(userEntity = entity, isLoading = false)
                }
                // A Result holds either a value or an exception, so only one of the two branches
                // runs.
                result.exceptionOrNull()?.let {
                    it.printStackTrace()
                    Sentry.captureException(it)
                    if (it is AuthenticationException){
                        uiState.value = uiState.value?.copy(error = "Could not authenticate your session: ${it.message}", isLoading = false)
                    }else{
                        uiState.value = uiState.value?.copy(error = it.message, isLoading = false)

                    }
                    // Signs out without resetting the state, so the error page stays shown.
                    accountService.logOut()
                }
            }
        }
    }

    fun googleLogOut() {
        accountService.logOut()
        uiState.value = UiState()
    }

    fun handleGoogleAccount(account: GoogleSignInAccount?) {
        // A held account wins over the argument. If the argument is non-null and nothing is held,
        // the state stays unchanged.
        val acc = accountService.getAccount()
        if (acc != null) {
            uiState.value = UiState(userEntity = acc)
            return
        }
        if (account == null) {
            googleLogOut()
            return
        }

    }
    fun getGoogleSignInClient(): GoogleSignInClient {
        return mGoogleSignInClient
    }
}
