/*
 * Draws the home screen banner, a fixed-width picture above a bold prompt, both centered
 * horizontally in one column. The image and the prompt text come from app resources, so the prompt
 * follows the device locale's strings.
 */
package ir.jaltario.app.app.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.jaltario.app.R

/**
 * Takes no parameters or modifier, so callers cannot size or place it, and the column wraps its
 * content.
 */
@Composable
fun HomeBanner() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        // Width is fixed at 350 dp whatever the screen size, and the height follows the drawable's
        // aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.chef_boy),
            contentDescription = "App Banner",
            modifier = Modifier.width(350.dp),
            alignment = Alignment.Center
        )

        // The text fills the column width so that TextAlign.Center centers it, and 10 dp of
        // padding above and below sets it apart from the picture.
        Text(
            text = stringResource(R.string.what_do_you_want_to_cook),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 10.dp, bottom = 10.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

    }
}
