/*
 * Holds one shared composable lambda that draws the retry button label in white, for use as a
 * Button's row content.
 */
package ir.jaltario.app.app.ui.error

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import ir.jaltario.app.app.ui.theme.White

object ComposableSingletonsInternetConnectionErrorScreenKt {
  // Content of the retry button
  internal val retryButtonLabel: @Composable RowScope.() -> Unit = {
    Text("دوباره تلاش کنید", color = White)
  }
}
