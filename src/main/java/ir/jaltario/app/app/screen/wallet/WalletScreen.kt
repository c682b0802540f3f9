/*
 * Shows a payment screen where the user picks a purchase option from the view model's wallet state
 * and pays for it. The choice lives in remembered local state: the bottom button reads it as an
 * Int for both its price label and the purchase call, and the page content writes it back when
 * another count is picked. Loading and error display follow the observed state, and retry reloads
 * the wallet.
 */
package ir.jaltario.app.app.screen.wallet

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import ir.jaltario.app.R
import ir.jaltario.app.app.ui.generic.BottomBar
import ir.jaltario.app.app.ui.generic.Page
import ir.jaltario.app.app.ui.generic.RowSuccessButton
import ir.jaltario.app.app.ui.generic.TopBar
import ir.jaltario.app.domain.lib.formatDecimalSeparator
import ir.jaltario.app.domain.lib.withPersianDigits

@Composable
fun WalletScreen(
    isBackButtonActive: Boolean,
    onBackBtnClicked: () -> Unit,
    onPaymentSucceed : () -> Unit,
) {
    val model = hiltViewModel<WalletScreenViewModel>()
    val state = model.liveState.observeAsState()
    // The remember block runs only on first composition, so index 0 seeds the choice once and
    // later state updates do not reset the user's selection.
    val selectedPurchaseItem =
        remember { mutableStateOf(state.value?.walletState!!.purchaseOptions[0]) }

    Scaffold(topBar = {
        TopBar(stringResource(R.string.actionbar_title_payment),
            isBackButtonActive,
            { onBackBtnClicked() })
    }, bottomBar = {
        BottomBar {
            val label = stringResource(
                R.string.payment_btn_label,
                model.calculateGumPrice(selectedPurchaseItem.value.toInt()).formatDecimalSeparator.withPersianDigits
            ).withPersianDigits
            RowSuccessButton(
                label,
                isLoading = state.value?.isPaymentInProgress ?: false,
            ) {
                model.purchase(selectedPurchaseItem.value.toInt()) { onPaymentSucceed() }
            }
        }
    }) {
        Page(state.value!!.isLoading, errorMessage = state.value!!.error, onErrorRetry = { model.loadWallet() }) {
            WalletPageContent(it, state, selectedPurchaseItem.value) { gumCount ->
                selectedPurchaseItem.value = gumCount
            }
        }
    }
}
