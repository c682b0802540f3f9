/*
 * Shows a full-screen error view for a failed server request: a centered column with a cropped
 * image, a fixed message and a retry button. The screen holds no state of its own. The button
 * passes every tap straight to the caller's onRetry, so the caller decides what retrying does and
 * when this screen goes away.
 */
package ir.jaltario.app.app.ui.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.jaltario.app.R
import ir.jaltario.app.app.ui.theme.Yellow

@Composable
fun ServerErrorScreen(onRetry: () -> Unit) {

    Column(
        Modifier.fillMaxSize().padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        // Height is capped at half the column so the text and button below stay visible; Crop
        // fills that box and trims any overflow, keeping the top edge.
        Image(
            painterResource(R.drawable.sad_chef),
            contentDescription = "Internet Connection Error",
            Modifier.fillMaxHeight(.5f),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )

        Text(
            "به مشکل بر خوردم، لطفا چند دقیقه بعد دوباره تلاش کنید.",
            Modifier.fillMaxWidth().padding(vertical = 40.dp),
            textAlign = TextAlign.Center,
            fontSize = 22.sp
        )

        // Inset a further 20dp on each side inside the column's padding, and filled with the
        // theme's Yellow.
        Button(
            onClick = onRetry,
            Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            colors = ButtonDefaults.buttonColors(Yellow)
        ) {
            Text(
                "Retry",
                Modifier.padding(10.dp)
            )
        }
    }
}
