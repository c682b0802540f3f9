/*
 * Turns a reject-button callback into a function object that passes on each call.
 */
package ir.jaltario.app.app.screen.food

class FoodScreenBottomBarReject(
    private val onRejectBtnClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRejectBtnClicked()
    }
}
