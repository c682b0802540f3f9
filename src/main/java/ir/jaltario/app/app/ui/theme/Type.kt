/*
 * Material typography that uses IranSansWeb throughout: defaultFontFamily covers every style not
 * listed, while body1, button and caption set explicit sizes and weights.
 */
package ir.jaltario.app.app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * FontSynthesis.All lets Compose fake a weight or slant when no matching file is registered. The
 * button's W500 maps to the medium file.
 */
val Typography = Typography(
    defaultFontFamily = AppFont.IranSansWeb,
    body1 = TextStyle(
        fontFamily = AppFont.IranSansWeb,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontSynthesis = FontSynthesis.All,
    ),
    button = TextStyle(
        fontFamily = AppFont.IranSansWeb,
        fontWeight = FontWeight.W500,
        fontSize = 14.sp,
        fontSynthesis = FontSynthesis.All,
    ),
    caption = TextStyle(
        fontFamily = AppFont.IranSansWeb,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        fontSynthesis = FontSynthesis.All,
    ),
)
