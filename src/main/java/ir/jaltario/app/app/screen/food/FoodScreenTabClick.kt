/*
 * Click handler for one tab: it stores its fixed index as the selected tab, then passes that same
 * index to onTabSelected.
 */
package ir.jaltario.app.app.screen.food

import androidx.compose.runtime.MutableState

class FoodScreenTabClick(
    private val index: Int,
    private val onTabSelected: (Int) -> Unit,
    private val selectedTab: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selectedTab.value = index
        onTabSelected(index)
    }
}
