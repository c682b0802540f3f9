package ir.jaltario.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.ApolloClient
import com.zarinpal.ZarinPalBillingClient
import ir.jaltario.app.app.MainActivity
import ir.jaltario.app.app.Services
import ir.jaltario.app.app.services.AccountService
import ir.jaltario.app.domain.repository.IUserRepository
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import stubs.backend.Backend
import stubs.signin.SignInStandIn

/**
 * Starts the backend stand-in, and points api.base.url at it, before the app first reads
 * BuildConfig; then drives the app from MainActivity through its own screens.
 */
class AppRule : TestRule {
    val compose = createEmptyComposeRule()
    private val chain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Backend.start()
        }
    }).around(compose)
    private var scenario: ActivityScenario<MainActivity>? = null
    val context: Context get() = ApplicationProvider.getApplicationContext()

    override fun apply(base: Statement, description: Description): Statement = chain.apply(base, description)

    fun launch(link: Uri? = null) {
        scenario?.close()
        scenario = ActivityScenario.launch(Intent(context, MainActivity::class.java).setData(link))
    }

    val activity: MainActivity
        get() {
            var activity: MainActivity? = null
            scenario!!.onActivity { activity = it }
            return activity!!
        }

    /** Waits, in real time too, for the app's network calls, until a node matches. */
    fun await(matcher: SemanticsMatcher, seconds: Int = 10) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "Nothing shows ${matcher.description} on ${texts()}" }
            Thread.sleep(50)
        }
    }

    /** Retries the block, in real time too, until it stops failing. */
    fun eventually(seconds: Int = 10, block: () -> Unit) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (true) {
            try {
                return block()
            } catch (e: Throwable) {
                if (System.currentTimeMillis() > deadline) throw e
                Thread.sleep(50)
            }
        }
    }

    /** The texts on screen, for failure messages. */
    private fun texts() = compose.onAllNodes(hasText("", true), true).fetchSemanticsNodes()
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    fun await(text: String, substring: Boolean = false) = await(hasText(text, substring))

    fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    /** Whether a spinner, an indeterminate progress indicator, shows. */
    fun spins() = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate))
        .fetchSemanticsNodes().isNotEmpty()

    fun click(text: String, substring: Boolean = false) {
        await(hasText(text, substring) and hasClickAction())
        compose.onAllNodes(hasText(text, substring) and hasClickAction()).onFirst()
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Signs in on the login screen, the sign-in stand-in answering Google's sign-in screen. */
    fun signInOnScreen(email: String, firstName: String = "Test", lastName: String = "User") {
        click(GOOGLE_BUTTON)
        compose.runOnUiThread { SignInStandIn.answer(activity, email, firstName, lastName) }
    }

    /** The app's own services and repositories, wired by its Services module, sharing its stored token. */
    inner class Wiring {
        private val interceptor = Services.apolloAuthorizationInterceptor()
        val apollo: ApolloClient = Services.apolloClient(Services.apolloClientBuilder(interceptor))
        val userRepo: IUserRepository = Services.userRepo(apollo, interceptor, Services.sharedPreferences(context))
        val accounts: AccountService = Services.accountService(apollo, Services.okhttp(), userRepo)

        /** Signs in, storing the access token as the app does. */
        fun signIn(email: String) =
            runBlocking { accounts.googleLogin(SignInStandIn.account(email, "Test", "User")) }.getOrThrow()

        /** Buys gums through the app's payment service, with billing switched to paid. */
        fun buyGums(count: Int) {
            val buyer = Robolectric.buildActivity(MainActivity::class.java).setup()
            ZarinPalBillingClient.payer = { true }
            try {
                check(runBlocking { buyer.get().zarinpalService.purchase(Backend.GUM_UNIT_PRICE.toLong() * count) }!!.isSuccess())
            } finally {
                ZarinPalBillingClient.payer = { false }
                buyer.destroy()
            }
        }
    }

    companion object {
        const val GOOGLE_BUTTON = "ثبت نام با گوگل"
    }
}
