/*
 * Lays out the food detail screen as one column: an image slider, the title and info, tabbed data,
 * and a comment dialog that appears only when requested. Two MutableStates from the caller link
 * these parts. A tab selection sets isTitleHidden to true, a click on the title sets it back to
 * false, and the slider is given its current value. showCommentDialog is set to true from outside
 * and cleared here. invoke must run in a composable context, and pageState.foodState must not be
 * null.
 */
package ir.jaltario.app.app.screen.food

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.jaltario.app.app.ui.component.food.CommentDialog
import ir.jaltario.app.app.ui.component.food.FoodImageSlider
import ir.jaltario.app.app.ui.component.food.FoodTitleAndInfo

class FoodScreenContent(
    private val paddingValues: PaddingValues,
    private val pageState: FoodScreenViewModel.PageState,
    private val isTitleHidden: MutableState<Boolean>,
    private val commentViewModel: CommentViewModel,
    private val showCommentDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // The caller's paddingValues are applied first, and the fixed 10dp margins (2dp at the
        // bottom) are added inside them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The !! throws NullPointerException when foodState is null and lets the later lines
            // use it without checks. Null photos become an empty list.
            FoodImageSlider(pageState.foodState!!.foodEntity.photos.orEmpty(), isTitleHidden.value)
            // This undoes the hiding that any tab selection causes.
            FoodTitleAndInfo(Modifier.clickable { isTitleHidden.value = false }, pageState.foodState.foodEntity)
            // Every tab selection hides the title, whatever its index.
            TabbedData(
                foodEntity = pageState.foodState.foodEntity,
                commentViewModel = commentViewModel,
                onTabSelected = { tabIndex ->
                    isTitleHidden.value = true
                    if (tabIndex == TAB_COMMENTS) {
                        // The comments tab reloads comments from page 1 on every selection.
                        commentViewModel.loadComments(pageState.foodState.foodEntity.id, 1)
                    }
                }
            )
            // Dismiss and submit both clear the flag, so the dialog closes either way. Submit
            // first sends the text and rating for this food's id.
            if (showCommentDialog.value) {
                CommentDialog(
                    onDismiss = { showCommentDialog.value = false },
                    onSubmit = { text, rating ->
                        commentViewModel.submitComment(pageState.foodState.foodEntity.id, text, rating)
                        showCommentDialog.value = false
                    }
                )
            }
        }
    }
}
