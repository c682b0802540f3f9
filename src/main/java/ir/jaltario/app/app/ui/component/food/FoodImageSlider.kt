/*
 * Shows a list of image sources as an auto-sliding carousel of cropped 200 dp images inside a
 * rounded card. The card slides in or out vertically as isHidden changes, and nothing is drawn for
 * an empty list.
 */
package ir.jaltario.app.app.ui.component.food

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ir.jaltario.app.app.ui.generic.AutoSlidingCarousel

@Composable
fun FoodImageSlider(images: List<String>, isHidden: Boolean = false) {

    // Skipping the whole layout for an empty list means the carousel never receives an itemsCount
    // of zero.
    if (images.isNotEmpty()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Visibility is the inverse of isHidden, so the default of false shows the slider.
            AnimatedVisibility(
                visible = isHidden.not(),
                enter = slideInVertically(),
                exit = slideOutVertically()
            ) {
                Column {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(15.dp)
                    ) {
                        // The lambda's it indexes images, so it must stay below images.size, which
                        // is passed as itemsCount.
                        AutoSlidingCarousel(itemsCount = images.size) {
                            val context = LocalContext.current
                            // Coil loads each image asynchronously, and Crop fills the fixed 200
                            // dp height by trimming overflow. A null contentDescription leaves the
                            // images without an accessibility label.
                            AsyncImage(
                                model = ImageRequest.Builder(context).data(images[it]).build(),
                                contentDescription = null,
                                modifier = Modifier.height(200.dp),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }


                }
            }
        }
    }

}
