/*
 * Lays out the wallet screen's body from the view model's page state: a picture and banner text,
 * one row for the gum count and one for the unit price, then one chip per purchase option. The
 * caller owns the selection. The chip whose option equals selected is marked by passing true to
 * MyChip, and tapping any chip hands its option to onSelect, which is expected to update selected.
 * Figures are shown with Persian digits.
 */
package ir.jaltario.app.app.screen.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.jaltario.app.R
import ir.jaltario.app.app.ui.generic.MyChip
import ir.jaltario.app.domain.lib.formatDecimalSeparator
import ir.jaltario.app.domain.lib.withPersianDigits

/**
 * The wallet: the user's gums, the unit price and the purchase options; choosing an option calls
 * onSelect with it.
 */
@Composable
fun WalletPageContent(
    padding: PaddingValues,
    state: State<WalletScreenViewModel.PageState?>,
    selected: String,
    onSelect: (String) -> Unit
) {
    // If the state is null or holds no wallet, the function returns before composing anything, so
    // the screen stays empty instead of showing placeholder figures.
    val wallet = state.value?.walletState ?: return
    Column(
        modifier = Modifier.fillMaxWidth().padding(padding).padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.payment_clip_art),
            contentDescription = null,
            modifier = Modifier.height(80.dp)
        )
        Text(
            text = stringResource(R.string.payment_banner_description),
            modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
            textAlign = TextAlign.Center
        )
        WalletFigure(
            stringResource(R.string.gump_count_label),
            stringResource(R.string.gump_count_value, wallet.gumpCount.withPersianDigits)
        )
        // The unit price is first grouped with decimal separators and only then turned into
        // Persian digits; the gum count gets digits only.
        WalletFigure(
            stringResource(R.string.gump_price_label),
            stringResource(R.string.gump_price_value, wallet.gumpUnitPrice.formatDecimalSeparator.withPersianDigits)
        )
        Text(
            text = stringResource(R.string.how_much_gump_do_you_buy_for_me),
            modifier = Modifier.padding(vertical = 10.dp),
            fontWeight = FontWeight.Bold
        )
        Row {
            // Chips follow the list's order. The match against selected is exact string equality,
            // so when no option equals selected, no chip is marked.
            wallet.purchaseOptions.forEach { option ->
                MyChip(option, option.withPersianDigits, option == selected) { _, _, _ -> onSelect(option) }
            }
        }
    }
}

/**
 * Places a label at the start of a full-width row and its bold value at the end, with SpaceBetween
 * pushing the two apart.
 */
@Composable
private fun WalletFigure(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = label)
        Text(text = value, fontWeight = FontWeight.Bold)
    }
}
