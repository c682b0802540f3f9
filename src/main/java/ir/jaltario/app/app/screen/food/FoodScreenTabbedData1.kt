/*
 * A shared tab-selection callback that ignores the index it receives.
 */
package ir.jaltario.app.app.screen.food

object FoodScreenTabbedData1 : (Int) -> Unit {
    override fun invoke(tabIndex: Int) {
    }
}
