/*
 * Draws a full-screen error state for a failed server connection: a cropped picture, three centred
 * lines of fixed Persian text in falling sizes, and a red full-width retry button. It keeps no
 * state of its own. The only way out is the onRetry callback, which the caller supplies and which
 * runs each time the button is clicked.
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
import ir.jaltario.app.app.ui.theme.Red

@Preview(backgroundColor = 0xffffff)
@Composable
fun InternetConnectionErrorScreen(
    onRetry: () -> Unit
) {
    // The 20 dp padding is applied before centring, so the content is centred within the inset
    // area and the items stack in the order below.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // fillMaxHeight(0.5f) sizes the image against the column's height after padding. On an 800
        // dp tall screen that height is 760 dp, so the image gets 380 dp, and Crop trims whatever
        // overflows while keeping the top centre.
        Image(
            painter = painterResource(id = R.drawable.internet_connectio_error),
            contentDescription = "Internet Connection Error",
            modifier = Modifier.fillMaxHeight(0.5f),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
        // The 40 dp top padding separates the headline from the image, and its 3 dp bottom padding
        // plus the next line's 2 dp top padding leave a 5 dp gap between the texts.
        Text(
            text = "متاسفانه در اتصال به سرور مشکلی وجود دارد",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp,bottom = 3.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
        Text(
            text = "لطفا دسترسی دستگاه خود به اینترنت را بررسی کنید",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp,bottom = 3.dp),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        // Its 20 dp bottom padding is the gap above the button.
        Text(
            text = "چنانچه مشکل اتصال به اینترنت نبود چند دقیقه بعد دوباره تلاش کنید",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp,bottom = 20.dp),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        // The button spans the width less 5 dp on each side, and every click goes straight to
        // onRetry.
        Button(
            onClick = onRetry,
            modifier= Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp),
            colors =  ButtonDefaults.buttonColors(
                backgroundColor = Red
            )
        ){
            // The button holds a 16 dp still ring, full so it shows no loading, and its label.
            // White keeps them visible on the red background.
            CircularProgressIndicator(
                progress = 1f,
                modifier = Modifier.size(size = 16.dp),
                strokeWidth = 1.5f.dp,
                color = Color.White
            )
            // The label is drawn inside the button's row scope, passed as this, so it sits beside
            // the ring.
            ComposableSingletonsInternetConnectionErrorScreenKt.retryButtonLabel(this)
        }
    }
}
