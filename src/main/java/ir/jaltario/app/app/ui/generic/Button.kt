/*
 * Provides coloured Material buttons and a Google sign-in/sign-out toggle for Compose screens.
 * SuccessButton, DangerButton and WarningButton follow one pattern: a loading flag both disables
 * the button and replaces its label with a dot animation. Each Row variant wraps one of them with
 * padding and equal weight so several can share a Row. GoogleSignInButton reads the last signed-in
 * account once and reports it through onInit. It then shows either GoogleSignInBtn, which launches
 * the client's sign-in intent and passes the result to onLogin, or GoogleLogOutBtn, which clears
 * the local account and calls onLogout.
 */
package ir.jaltario.app.app.ui.generic

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException

import ir.jaltario.app.R
import ir.jaltario.app.app.ui.theme.Black
import ir.jaltario.app.app.ui.theme.Green
import ir.jaltario.app.app.ui.theme.Red
import ir.jaltario.app.app.ui.theme.White
import ir.jaltario.app.app.ui.theme.Yellow

/**
 * weight(1f) splits the Row's remaining width equally among weighted children, so two of these
 * buttons each get half. The 5dp horizontal padding on each leaves a 10dp gap between neighbours.
 */
@Composable
fun RowScope.RowSuccessButton(
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    SuccessButton(
        modifier = Modifier
            .padding(horizontal = 5.dp, vertical = 10.dp)
            .weight(1f),
        text = text,
        enabled = enabled,
        isLoading = isLoading,
        onClick = onClick
    )
}

/**
 * Green button whose label and dots are white; callers supply the modifier, unlike the Row
 * variant, which fixes padding and weight.
 */
@Composable
fun SuccessButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    // Loading overrides enabled, so taps cannot fire onClick again while work is in progress. For
    // example, enabled=true with isLoading=true gives false.
    val buttonEnabled = enabled && !isLoading

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = buttonEnabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = Green)
    ) {
        // The dots take the place of the text rather than overlaying it. The text fills the width
        // so that centred alignment centres it across the whole button.
        if (isLoading) DotsLoadingAnimation(dotsColor = White)
        else Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = White,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Same structure as SuccessButton, with a red background.
 */
@Composable
fun DangerButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    val buttonEnabled = enabled && !isLoading

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = buttonEnabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = Red)
    ) {
        if (isLoading) DotsLoadingAnimation(dotsColor = White)
        else Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = White,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Same padding and equal weight as RowSuccessButton, delegating to DangerButton.
 */
@Composable
fun RowScope.RowDangerButton(
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    DangerButton(
        modifier = Modifier
            .padding(horizontal = 5.dp, vertical = 10.dp)
            .weight(1f),
        text = text,
        enabled = enabled,
        isLoading = isLoading,
        onClick = onClick
    )
}

/**
 * Same padding and equal weight as RowSuccessButton, delegating to WarningButton.
 */
@Composable
fun RowScope.RowWarningButton(
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    WarningButton(
        modifier = Modifier
            .padding(horizontal = 5.dp, vertical = 10.dp)
            .weight(1f),
        text = text,
        enabled = enabled,
        isLoading = isLoading,
        onClick = onClick
    )
}

/**
 * Yellow variant whose label uses the black colour resource; the loading dots stay white.
 */
@Composable
fun WarningButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    val buttonEnabled = enabled && !isLoading

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = buttonEnabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = Yellow)
    ) {
        if (isLoading) DotsLoadingAnimation(dotsColor = White)
        else Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.black),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Chooses between sign-in and sign-out buttons from a locally remembered account, starting from
 * whatever account GoogleSignIn last stored.
 */
@Composable
fun GoogleSignInButton(
    mGoogleSignInClient: GoogleSignInClient,
    onLogin: (GoogleSignInAccount?) -> Unit,
    onLogout: () -> Unit,
    onInit: (GoogleSignInAccount?) -> Unit
) {
    val context = LocalContext.current
    // remember keeps the account across recompositions. A null initial value, meaning nobody is
    // signed in, selects the sign-in button.
    var account by remember { mutableStateOf(GoogleSignIn.getLastSignedInAccount(context)) }
    // The constant Unit key runs the effect once on entering composition, so onInit sees only the
    // initial account, never later changes.
    LaunchedEffect(key1 = Unit) {
        onInit(account)
    }
    if (account == null) GoogleSignInBtn(mGoogleSignInClient, onLogin)
    else GoogleLogOutBtn {
        // Clearing the state recomposes this function into the sign-in button; this lambda itself
        // makes no call on the client.
        account = null
        onLogout()
    }
}

@Composable
fun GoogleSignInBtn(
    mGoogleSignInClient: GoogleSignInClient,
    onLogin: (GoogleSignInAccount?) -> Unit
) {

    // The launcher is remembered across recompositions, and its callback runs when the sign-in
    // activity returns a result.
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) {
            // getResult throws ApiException when sign-in failed. The catch turns any exception
            // into null after printing it, so onLogin is called on every return, with null on
            // failure.
            val account = try {
                GoogleSignIn.getSignedInAccountFromIntent(it.data)
                    .getResult(ApiException::class.java)
            } catch (e: Exception) {
                null.also { e.printStackTrace() }
            }
            onLogin(account)
        }

    // Tapping starts the activity described by the client's signInIntent.
    Button(
        onClick = { launcher.launch(mGoogleSignInClient.signInIntent) },
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(backgroundColor = Yellow)
    ) {
        // ImageCombo supplies a size that is applied to the logo; the second lambda argument is
        // ignored.
        ImageCombo(relatedImage = { commonIconSize, _ ->
            Image(
                painter = painterResource(id = R.drawable.google_logo),
                contentDescription = null,
                modifier = Modifier.size(commonIconSize)
            )
        }) {
            // A fixed label in the bold font resource, drawn black on the yellow background.
            Text(
                text = "ثبت نام با گوگل",
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(Font(resId = R.font.iran_yekan_bold))
            )
        }
    }
}

@Composable
fun GoogleLogOutBtn(onLogout: () -> Unit) {

    // When built by GoogleSignInButton, onLogout first nulls the remembered account and then calls
    // the caller's callback.
    Button(
        onClick = { onLogout() },
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(backgroundColor = Black)
    ) {
        ImageCombo(relatedImage = { commonIconSize, _ ->
            Image(
                painter = painterResource(id = R.drawable.google_logo),
                contentDescription = null,
                modifier = Modifier.size(commonIconSize)
            )
        }) {
            Text(
                text = "خروج از گوگل",
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.white),
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(Font(resId = R.font.iran_yekan_bold))
            )
        }
    }
}
