/*
 * Turns a back-button callback into a no-argument function object that passes on each call.
 */
package ir.jaltario.app.app.screen.food

class FoodScreenBack(
    private val onBackBtnClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackBtnClicked()
    }
}
