/*
 * Shows a tab's title in bold, taken from the map by its index, as an object that can serve as a
 * composable lambda.
 */
package ir.jaltario.app.app.screen.food

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

internal class TabTitleText(
    private val tabTitleMap: Map<Int, String>,
    private val index: Int,
) :
    @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Throws a NullPointerException when the map has no entry for index.
        Text(
            text = tabTitleMap[index]!!,
            fontWeight = FontWeight.Bold
        )
    }
}
