/*
 * Shows a modal dialog that collects a rating and a free-text comment, keeping both in saveable
 * Compose state. The submit button passes the current values to onSubmit and the cancel button
 * calls onDismiss. Nothing in the dialog hides itself, so the caller must stop composing it from
 * those callbacks.
 */
package ir.jaltario.app.app.ui.component.food

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import ir.jaltario.app.R
import ir.jaltario.app.app.ui.generic.RowDangerButton
import ir.jaltario.app.app.ui.generic.RowWarningButton
import ir.jaltario.app.app.ui.generic.RatingBar
import ir.jaltario.app.app.ui.generic.TextEditor
import ir.jaltario.app.app.ui.theme.AppFont
import ir.jaltario.app.app.ui.theme.White

/**
 * Renders the dialog whenever it is composed. The default onDismiss is empty, so without a
 * caller-supplied one the cancel button has no effect.
 */
@Composable
fun CommentDialog(onDismiss: () -> Unit = {}, onSubmit: (comment: String, rate: Int) -> Unit) {
    // Outside taps and back presses do not close the dialog; only the cancel button does
    Dialog(onDismissRequest = {}) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(White, RoundedCornerShape(12.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.how_much_you_have_liked_this_food),
                modifier = Modifier.padding(bottom = 10.dp),
                style = TextStyle(
                    fontSize = 18.sp, fontWeight = FontWeight.Bold,
                    fontFamily = AppFont.IranSansWeb
                )
            )
            // rememberSaveable keeps the rating across configuration changes; it starts at 3, so
            // submitting without touching the bar sends 3.
            var rate by rememberSaveable {
                mutableStateOf(3)
            }
            // Each value the bar reports through its trailing lambda replaces rate, which is what
            // submit later reads.
            RatingBar(
                modifier = Modifier
                    .width(32.dp)
                    .height(32.dp),
                rating = 3
            ) { rate = it }
            // Starts empty and is never checked for blank text here, so onSubmit can receive an
            // empty comment.
            var comment by rememberSaveable {
                mutableStateOf("")
            }
            // Controlled field: it shows the comment state, and every edit returns through
            // onChange, so the stored text always matches what is displayed.
            TextEditor(
                text = comment,
                placeholder = stringResource(R.string.comment_edit_text_hint),
                onChange = {
                    comment = it
                }
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The lambda reads comment and rate at click time, so it sends the latest edits
                // rather than the values from the first composition.
                RowWarningButton(
                    text = stringResource(R.string.submit_comment),
                    onClick = { onSubmit(comment, rate) })
                RowDangerButton(
                    text = stringResource(R.string.cancel),
                    onClick = { onDismiss() })
            }
        }

    }


}
