/*
 * Holds the home screen's banner item and wallet button bodies, each built once by passing its
 * object to composableLambdaInstance.
 */
package ir.jaltario.app.app.screen.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object HomeScreenLambdas {

    // Home banner list item
    @Suppress("UNCHECKED_CAST")
    internal var homeBannerItemContent: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(1766563025, false, HomeBannerItemContent)
                as (LazyItemScope, Composer, Int) -> Unit

    // "Check wallet" button content
    @Suppress("UNCHECKED_CAST")
    internal var checkWalletButtonContent: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(-1763919877, false, CheckWalletButtonContent)
                as (RowScope, Composer, Int) -> Unit
}
