/*
 * Hosts the Compose UI: on creation it captures any deep link from the launching intent, builds
 * the account and payment clients against this activity, then renders AppNavigator inside
 * FoodayTheme with right-to-left layout. Later intents arrive through onNewIntent, which stores
 * the new intent and feeds its link into the same state that the navigator reads.
 */
package ir.jaltario.app.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import dagger.hilt.android.AndroidEntryPoint
import ir.jaltario.app.app.services.AccountService
import ir.jaltario.app.app.services.PaymentService
import ir.jaltario.app.app.ui.theme.FoodayTheme
import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Hilt fills both fields once super.onCreate has run, so neither may be read before that call.
     */
    @Inject lateinit var zarinpalService: PaymentService
    @Inject lateinit var accountService: AccountService
    // Compose state, so a link that comes through onNewIntent reaches AppNavigator too.
    private var deepLinkData by mutableStateOf<Uri?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleDeepLinkData(intent)
        // Both clients receive the activity itself, so they are rebuilt each time the activity is
        // recreated.
        initAppDependencies()

        setContent {
            FoodayTheme(false) {
                // Forces right-to-left layout for the whole tree, regardless of the device locale.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    AppNavigator(data = deepLinkData)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent return this one, not the launch
        // intent.
        setIntent(intent)
        handleDeepLinkData(intent)
    }

    // Takes the deep link from the intent and clears it so it is not handled twice
    private fun handleDeepLinkData(intent: Intent?) {
        intent?.let {
            deepLinkData = it.data
            it.data = null
        }
    }

    private fun initAppDependencies() {
        accountService.buildGoogleClient(this)
        zarinpalService.buildClient(this)
    }
}
