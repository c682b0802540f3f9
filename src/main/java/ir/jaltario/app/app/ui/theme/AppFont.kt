/*
 * Builds the one font family the app's typography uses, loading five weight files of a single
 * typeface and registering each weight in both upright and italic style.
 */
package ir.jaltario.app.app.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import ir.jaltario.app.R

object AppFont {
    /**
     * Each italic entry loads the same file as its upright twin, so italic text draws the upright
     * glyphs. The first entry takes the default Normal weight and style.
     */
    val IranSansWeb = FontFamily(
        Font(R.font.iran_sans_web),
        Font(R.font.iran_sans_web, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.iran_sans_web_ultra_light, FontWeight.ExtraLight),
        Font(R.font.iran_sans_web_ultra_light, FontWeight.ExtraLight, FontStyle.Italic),
        Font(R.font.iran_sans_web_light, FontWeight.Light),
        Font(R.font.iran_sans_web_light, FontWeight.Light, FontStyle.Italic),
        Font(R.font.iran_sans_web_medium, FontWeight.Medium),
        Font(R.font.iran_sans_web_medium, FontWeight.Medium, FontStyle.Italic),
        Font(R.font.iran_sans_web_bold, FontWeight.Bold),
        Font(R.font.iran_sans_web_bold, FontWeight.Bold, FontStyle.Italic),
    )
}
