/*
 * Draws a rounded white card holding three equal-width buttons stacked top to bottom, each passing
 * its click straight to a callback from the caller. The card keeps no state, and every callback
 * defaults to a no-op, so any callback left out makes its button do nothing.
 */
package ir.jaltario.app.app.ui.component.food

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.jaltario.app.app.ui.theme.LineGray
import ir.jaltario.app.app.ui.theme.Red
import ir.jaltario.app.app.ui.theme.White
import ir.jaltario.app.app.ui.theme.Yellow

/**
 * Only the card is drawn here, so any window, scrim or outside-tap handling has to come from the
 * caller.
 */
@Composable
fun RejectDialog(
    onTemporalRejection: () -> Unit = {},
    onForeverRejection: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Background comes before padding, so the 40 dp inset sits inside the rounded white area
    // rather than around it.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .background(White, RoundedCornerShape(12.dp))
            .padding(40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Each button is fixed at 200 dp wide, so the three line up whatever their label lengths.
        Button(
            onClick = onTemporalRejection,
            modifier = Modifier.width(200.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Yellow),
        ) {
            Text(text = "رد موقت", color = White)
        }

        Button(
            onClick = onForeverRejection,
            modifier = Modifier.width(200.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Red),
        ) {
            Text(text = "رد دائم", color = White)
        }

        // This button only calls onDismiss and does not hide the card by itself.
        Button(
            onClick = onDismiss,
            modifier = Modifier.width(200.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = LineGray),
        ) {
            Text(text = "انصراف", color = White)
        }
    }
}
