/*
 * Each call sets the shared flag that makes FoodScreenContent show its comment dialog.
 */
package ir.jaltario.app.app.screen.food

import androidx.compose.runtime.MutableState

class FoodScreenShowComment(
    private val showCommentDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showCommentDialog.value = true
    }
}
