/*
 * Drives the whole app under Robolectric through AppRule, checking what the first screens show
 * after sign-in, a refused sign-in, log-out and deep links. Each test either seeds the backend
 * first through a Wiring (a signed-in token, bought gums, a suggestion already made) and then
 * launches, or launches and signs in on screen. It then waits for a label with await before
 * asserting, since the screens fill in from network answers. Native graphics mode makes captured
 * images carry rendered pixels, which colourOf needs.
 */
package ir.jaltario.app.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import ir.jaltario.app.AppRule
import ir.jaltario.app.AppRule.Companion.GOOGLE_BUTTON
import ir.jaltario.app.app.ui.theme.Green
import ir.jaltario.app.app.ui.theme.Yellow
import ir.jaltario.app.domain.entitiy.EFoodType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavigationTest {
    @get:Rule
    val app = AppRule()

    private val meals = listOf("صبحانه", "میان وعده", "ناهار", "دسر", "شام", "نوشیدنی")

    @Test
    fun storedTokenLogsInByItself() {
        app.Wiring().signIn("auto@example.com")
        app.launch()
        app.await(LOG_OUT)
        assertFalse(app.shows(GOOGLE_BUTTON))
    }

    @Test
    fun signInOpensHomeWithItsSixMeals() {
        app.launch()
        app.signInOnScreen("home@example.com")
        app.await(LOG_OUT)
        meals.forEach { assertTrue(it, app.shows(it)) }
        assertTrue(app.shows("کیف پول من"))
    }

    @Test
    fun refusedSignInShowsTheErrorPageWhoseRetryTriesTheStoredToken() {
        app.launch()
        // The backend refuses an ID token without an email.
        app.signInOnScreen("", "", "")
        // An empty email makes the backend's sign-in throw its no-email error, so the app gets
        // errors with null data and shows the connection error page, with no spinner left running.
        app.await(CONNECTION_ERROR)
        assertFalse(app.spins())
        // The backend issued no token for the refused sign-in, so retrying lands back on the login
        // screen.
        app.click(RETRY)
        app.await(GOOGLE_BUTTON)
    }

    @Test
    fun visitedMealsAreGreenAndOpenTheirFoodOthersTheMaterials() {
        val wiring = app.Wiring()
        wiring.signIn("visited@example.com")
        wiring.buyGums(1)
        // Asking for lunch here spends the one gum and records today's lunch suggestion, so
        // DaySuggestions reports a food for lunch and none for dinner.
        runBlocking { Services.foodRepo(wiring.apollo).getSuggestion(EFoodType.LUNCH) }.getOrThrow()
        app.launch()
        app.await(LOG_OUT)
        assertEquals(Green.toArgb(), colourOf("ناهار"))
        assertEquals(Yellow.toArgb(), colourOf("شام"))

        app.click("ناهار")
        app.await("پیشنهاد ناهار")
        app.click("<")
        app.click("شام")
        app.await("انتخاب مواد اولیه")
    }

    @Test
    fun logOutClearsTheTokenAndAStartStaysOnLogin() {
        val wiring = app.Wiring()
        wiring.signIn("bye@example.com")
        app.launch()
        app.click(LOG_OUT)
        app.await(GOOGLE_BUTTON)
        assertNull(wiring.userRepo.getAuthToken())
        app.launch()
        app.await(GOOGLE_BUTTON)
        assertFalse(app.shows(LOG_OUT))
    }

    @Test
    fun deepLinkOpensItsScreenOnceLoggedInAndALaterOneAtOnce() {
        val link = Uri.parse("https://fooday.example/open/Wallet")
        app.Wiring().signIn("link@example.com")
        app.launch(link)
        app.await("آدامس‌های شما")
        app.click("<")
        app.await(LOG_OUT)
        app.launch()
        app.await(LOG_OUT)
        // The second link reaches the running activity as a new intent rather than a fresh launch,
        // sent on the UI thread where activity callbacks run.
        app.compose.runOnUiThread { getInstrumentation().callActivityOnNewIntent(app.activity, Intent(Intent.ACTION_VIEW, link)) }
        app.await("آدامس‌های شما")
    }

    /** The background of a meal button, beside its centred label. */
    private fun colourOf(meal: String): Int {
        val pixels = app.compose.onAllNodes(hasText(meal) and hasClickAction()).onFirst().captureToImage().toPixelMap()
        // For a 200 by 60 pixel capture this samples x 20, y 30: a tenth of the way in, clear of
        // the label, at mid height.
        return pixels[pixels.width / 10, pixels.height / 2].toArgb()
    }

    companion object {
        const val LOG_OUT = "خروج از گوگل"
        const val CONNECTION_ERROR = "متاسفانه در اتصال به سرور مشکلی وجود دارد"
        const val RETRY = "دوباره تلاش کنید"
    }
}
