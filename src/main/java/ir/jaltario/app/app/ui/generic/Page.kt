/*
 * Shared Compose scaffolding for screens: a yellow top bar with an optional back action, a gray
 * bottom bar that holds caller-supplied items, and a Page wrapper that chooses between loading,
 * not-found, error and real content. Page tests its inputs in a fixed order, so the first one that
 * applies wins and content shows only when none do.
 */
package ir.jaltario.app.app.ui.generic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomNavigation
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import ir.jaltario.app.app.ui.error.InternetConnectionErrorScreen
import ir.jaltario.app.app.ui.error.NotFoundErrorScreen
import ir.jaltario.app.app.ui.theme.Black
import ir.jaltario.app.app.ui.theme.Gray
import ir.jaltario.app.app.ui.theme.Yellow

@Composable
fun TopBar(title: String, isBackButtonActive: Boolean = true, onBackButtonClicked: () -> Unit) {
    TopAppBar(
        title = {
            Text(
                text = title,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
        },
        actions = {
            if (isBackButtonActive) {
                // The "<" button sits in the trailing actions slot, not the navigation icon slot,
                // and appears only while isBackButtonActive is true.
                IconButton(
                    onClick = {
                        onBackButtonClicked()
                    },
                    content = {
                        Text(
                            text = "<",
                            fontSize = 30.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                    }
                )
            }
        },
        backgroundColor = Yellow,
        contentColor = Black,
    )
}

@Composable
fun BottomBar(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Caller items render in RowScope as given; only the background color is fixed here.
    BottomNavigation(
        modifier = modifier,
        backgroundColor = Gray,
        content = content
    )
}

@Composable
fun Page(
    isLoading: Boolean = false,
    isNotFound: Boolean = false,
    errorMessage: String? = null,
    onErrorRetry: () -> Unit = {},
    content: @Composable () -> Unit
) {

    // Loading beats not-found, which beats error: with isLoading true and errorMessage "timeout",
    // only the dots animation shows.
    if (isLoading) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DotsLoadingAnimation()
        }
    } else if (isNotFound) {
        NotFoundErrorScreen {
            // Both error screens call the same onErrorRetry, which by default does nothing.
            onErrorRetry()
        }
    } else if (errorMessage != null) {
        // The message text is not shown; any non-null value picks this screen.
        InternetConnectionErrorScreen {
            onErrorRetry()
        }
    } else {
        content()
    }
}
