/*
 * Checks that a plain launch reaches the login screen and leaves the activity with its Google
 * sign-in client and Zarinpal service set.
 */
package ir.jaltario.app.app

import ir.jaltario.app.AppRule
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun startsThroughHiltToTheLoginScreen() {
        app.launch()
        app.await(AppRule.GOOGLE_BUTTON)
        assertNotNull(app.activity.accountService.mGoogleSignInClient)
        assertNotNull(app.activity.zarinpalService)
    }
}
