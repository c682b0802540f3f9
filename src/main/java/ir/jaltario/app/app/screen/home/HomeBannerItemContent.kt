/*
 * Wraps HomeBanner as the body of a lazy-list item so a single object can be handed to the list,
 * and HomeScreenLambdas wraps it for use; the item scope and Composer arguments go unused.
 */
package ir.jaltario.app.app.screen.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ir.jaltario.app.app.ui.component.HomeBanner

@Suppress(
    "NON_COMPOSABLE_INVOKE_VIA_COMPOSABLE_LAMBDA",
    "NON_COMPOSABLE_INVOKE_VIA_COMPOSABLE_LAMBDA_WARNING"
)
internal object HomeBannerItemContent :
    @Composable (LazyItemScope, Composer?, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, composer: Composer?, changed: Int) {
        HomeBanner()
    }
}
