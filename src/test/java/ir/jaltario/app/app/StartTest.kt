package ir.jaltario.app.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsThroughHiltToTheLoginScreen() {
        rule.waitUntil(10_000) { rule.onAllNodesWithText("ثبت نام با گوگل").fetchSemanticsNodes().isNotEmpty() }
        assertNotNull(rule.activity.accountService.mGoogleSignInClient)
        assertNotNull(rule.activity.zarinpalService)
    }
}
