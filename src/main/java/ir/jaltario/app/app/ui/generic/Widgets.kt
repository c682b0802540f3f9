package ir.jaltario.app.app.ui.generic

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.withInfiniteAnimationFrameMillis
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ir.jaltario.app.app.ui.theme.Yellow

/**
 * Three dots that fade in and out one after another, shown while something loads.
 */
@Composable
fun DotsLoadingAnimation(dotsColor: Color = Yellow) {
    val transition = rememberInfiniteTransition(label = "dots")
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        repeat(3) { index ->
            val alpha = transition.animateFloat(
                initialValue = 0.2f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(600, delayMillis = index * 200), RepeatMode.Reverse),
                label = "dot$index"
            )
            Box(
                Modifier
                    .padding(horizontal = 3.dp)
                    .size(10.dp)
                    .alpha(alpha.value)
                    .background(dotsColor, CircleShape)
            )
        }
    }
}

/**
 * An icon-sized image before the content, such as a logo before a button's label. relatedImage
 * gets the icon size and the current content colour.
 */
@Composable
fun ImageCombo(relatedImage: @Composable (Dp, Color) -> Unit, content: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        relatedImage(24.dp, LocalContentColor.current)
        Spacer(Modifier.width(8.dp))
        Box(Modifier.weight(1f)) { content() }
    }
}

/**
 * Pages through itemsCount items, moving on by itself every slideMillis and wrapping to the first.
 */
@Composable
fun AutoSlidingCarousel(
    itemsCount: Int,
    slideMillis: Long = 3000,
    itemContent: @Composable (index: Int) -> Unit
) {
    val pagerState = rememberPagerState { itemsCount }
    LaunchedEffect(pagerState, itemsCount) {
        while (itemsCount > 1) {
            // An infinite animation clock: tests that wait for idle do not wait on it.
            val start = withInfiniteAnimationFrameMillis { it }
            while (withInfiniteAnimationFrameMillis { it } - start < slideMillis) Unit
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % itemsCount)
        }
    }
    HorizontalPager(state = pagerState) { page -> itemContent(page) }
}
