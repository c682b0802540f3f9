/*
 * Fixed ARGB colours for the theme. The top byte is alpha, so SoftRed is Red made partly
 * transparent.
 */
package ir.jaltario.app.app.ui.theme

import androidx.compose.ui.graphics.Color

val Yellow = Color(0xFFFFD954)
val Red = Color(0xFFFF5A6B)
val SoftRed = Color(0x90FF5A6B)
val Green = Color(0xFF27AE60)
val Gray = Color(0xFFF2F2F2)
val LineGray = Color(0xFFCCCCCC)
val Black = Color(0xFF000000)
val White = Color(0xFFFFFFFF)
