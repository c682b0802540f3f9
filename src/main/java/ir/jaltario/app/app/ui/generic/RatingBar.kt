/*
 * Draws five star icons showing a rating and, when selectable, lets a tap set it. The tapped index
 * is stored in remembered state, which recolors the stars, and is then passed to onSelected.
 */
package ir.jaltario.app.app.ui.generic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ir.jaltario.app.R
import ir.jaltario.app.app.ui.theme.LineGray
import ir.jaltario.app.app.ui.theme.Yellow

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Int,
    isSelectable: Boolean = true,
    onSelected: (rating: Int) -> Unit
) {
    // Remembered once, so a later change to the rating argument does not reset it; only taps
    // change it.
    val ratingState = remember { mutableStateOf(rating) }

    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Indices run 1 to 5: a rating of 3 colors stars 1–3 yellow, and 0 leaves all of them
        // gray.
        for (index in 1..5) {
            // The caller's modifier goes on each star, not on the row.
            Icon(
                painter = painterResource(id = R.drawable.ic_round_star_24),
                contentDescription = "star",
                modifier = modifier
                    .width(64.dp)
                    .height(64.dp)
                    .clickable(
                        onClick = remember(
                            isSelectable,
                            ratingState,
                            index,
                            onSelected
                        ) {
                            {
                                // Unselectable stars stay clickable, but a tap does nothing.
                                if (isSelectable) {
                                    // State is set first, so tapping the fourth star passes 4 to
                                    // onSelected.
                                    ratingState.value = index
                                    onSelected(ratingState.value)
                                }
                            }
                        })
                    ,
                tint = if (index <= ratingState.value) Yellow else LineGray
            )
        }
    }
    
}
