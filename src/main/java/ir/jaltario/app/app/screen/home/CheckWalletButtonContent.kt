/*
 * Shows the check_wallet string in white as the content of a Row-scoped button, packaged as an
 * object that can serve as a composable lambda; the scope and Composer arguments go unused.
 */
package ir.jaltario.app.app.screen.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ir.jaltario.app.R
import ir.jaltario.app.app.ui.theme.White

@Suppress(
    "NON_COMPOSABLE_INVOKE_VIA_COMPOSABLE_LAMBDA",
    "NON_COMPOSABLE_INVOKE_VIA_COMPOSABLE_LAMBDA_WARNING"
)
internal object CheckWalletButtonContent :
    @Composable (RowScope, Composer?, Int) -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope, composer: Composer?, changed: Int) {
        Text(
            text = stringResource(R.string.check_wallet),
            color = White
        )
    }
}
