/*
 * Wraps content in MaterialTheme with the app's colours, typography and shapes. It picks the dark
 * or light palette from the system setting unless the caller passes darkTheme.
 */
package ir.jaltario.app.app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Sets only three colours, so every other slot keeps the Material dark defaults.
 */
private val DarkColorPalette = darkColors(
    primary = Yellow,
    primaryVariant = Black,
    secondary = Green
)

/**
 * Sets black on white for background and surface, and black text on the yellow primary.
 */
private val LightColorPalette = lightColors(
    primary = Yellow,
    primaryVariant = Black,
    secondary = White,
    background = White,
    surface = White,
    onPrimary = Black,
    onSecondary = Black,
    onBackground = Black,
    onSurface = Black,
)

@Composable
fun FoodayTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
