/*
 * Shows the login screen, driven by UI state that a Hilt-provided view model exposes as LiveData.
 * Loading and error come from that state and are shown through nested Page wrappers. Once the
 * state holds a user, that user is handed to the caller. Otherwise a banner and a Google sign-in
 * button are shown, and the button's callbacks are wired back to the view model.
 */
package ir.jaltario.app.app.screen.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ir.jaltario.app.app.ui.component.HomeBanner
import ir.jaltario.app.app.ui.generic.GoogleSignInButton
import ir.jaltario.app.app.ui.generic.Page
import ir.jaltario.app.domain.entitiy.UserEntity

@Composable
fun LoginScreen(onLoginSuccess: (UserEntity) -> Unit) {
    val loginScreenViewModel: LoginScreenViewModel = hiltViewModel()
    // observeAsState turns the LiveData into Compose State, so each new emission recomposes this
    // screen with the latest loading, error and user values.
    val pageState = loginScreenViewModel.uiState.observeAsState()

    Page(
        isLoading = pageState.value!!.isLoading,
        errorMessage = pageState.value!!.error,
        onErrorRetry = { loginScreenViewModel.loginWithAccessToken() }) {
        pageState.value?.let { pageStateValue ->
            Page(
                isLoading = pageStateValue.isLoading,
                errorMessage = pageStateValue.error,
            ) {
                if (pageStateValue.userEntity != null) {
                    // Keyed on Unit, this effect runs once while this branch stays in composition,
                    // so recompositions with the same user do not call onLoginSuccess again.
                    LaunchedEffect(key1 = Unit) {
                        onLoginSuccess(pageStateValue.userEntity!!)
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(20.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {

                        HomeBanner()

                        // The button gets the view model's sign-in client and passes each
                        // callback's argument straight to the matching view model method.
                        GoogleSignInButton(
                            loginScreenViewModel.getGoogleSignInClient(),
                            onLogin = {
                                loginScreenViewModel.googleSignIn(it)
                            },
                            onLogout = {
                                loginScreenViewModel.googleLogOut()
                            },
                            onInit = {
                                loginScreenViewModel.handleGoogleAccount(it)
                            }
                        )
                    }
                }
            }
        }
    }
}
