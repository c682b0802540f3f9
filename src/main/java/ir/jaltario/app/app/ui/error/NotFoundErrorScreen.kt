/*
 * Draws a full-screen "nothing found" state with the same structure as the connection error
 * screen: a cropped picture, two centred lines of fixed Persian text, and a yellow full-width
 * retry button. It holds no state, and clicks go straight to the caller's onRetry callback.
 */
package ir.jaltario.app.app.ui.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.jaltario.app.R
import ir.jaltario.app.app.ui.theme.Yellow

@Preview(backgroundColor = 0xffffff)
@Composable
fun NotFoundErrorScreen(
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The image takes half of the column's padded height, for example 380 dp of an 800 dp
        // screen once the 20 dp padding on each side is removed. It is cropped from the top
        // centre.
        Image(
            painter = painterResource(id = R.drawable.sad_chef),
            contentDescription = "Internet Connection Error",
            modifier = Modifier.fillMaxHeight(0.5f),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
        // The 40 dp above the headline sets it apart from the image, and its 3 dp bottom padding
        // plus the next line's 2 dp top padding give a 5 dp gap.
        Text(
            text = "شرمنده شدم! چیزی برای نمایش پیدا نشد.",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp,bottom = 3.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
        // With only two lines here, this one carries the 20 dp bottom gap above the button.
        Text(
            text = "برای تکرار درخواست دوباره تلاش کنید و یا به صفحه اول برگردید و فیلتر های دیگه رو امتحان کنید",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp,bottom = 20.dp),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        // The 20 dp side padding makes this button narrower than the one on the connection error
        // screen, which uses 5 dp.
        Button(
            onClick = onRetry,
            modifier= Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            colors =  ButtonDefaults.buttonColors(
                backgroundColor = Yellow
            )
        ){
            // A full ring stands still, so the button shows no loading.
            CircularProgressIndicator(
                progress = 1f,
                modifier = Modifier.size(size = 16.dp),
                strokeWidth =1.5f.dp,
                color = Color.White
            )
            // The label gets the button's row scope as this, so it is laid out next to the ring.
            ComposableSingletonsNotFoundErrorScreenKt.retryButtonLabel(this)
        }
    }
}
