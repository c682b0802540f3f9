/*
 * Provides three styled outlined text fields for Compose screens: a single-line search box, a
 * multi-line right-to-left editor and a phone-number field. None of them holds state. Each shows
 * the value it is given and reports every edit through onChange, so the caller must keep the
 * string and pass it back. The phone field draws its text through mobileNumberFilter. That
 * function groups up to nine typed characters with spaces and adds a gray tail taken from mask. It
 * also supplies the offset mapping that keeps the cursor aligned across the inserted spaces.
 */
package ir.jaltario.app.app.ui.generic

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.jaltario.app.app.ui.theme.AppFont
import ir.jaltario.app.app.ui.theme.Gray
import ir.jaltario.app.app.ui.theme.Yellow
import kotlin.ranges.IntRange

/**
 * Thirteen characters long; mobileNumberFilter appends its last 13 - n characters, where n is the
 * length of the grouped text, so shown text plus hint always totals 13.
 */
const val mask = "0xxx xxx xxxx"


/**
 * The placeholder renders only when it is non-null and non-empty. The search icon has no click
 * handler and no content description.
 */
@Composable
fun SearchInput(value: String = "", placeholder: String? = null, onChange: (value: String) -> Unit) {
    OutlinedTextField(
        value = value, onValueChange = onChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(top = 15.dp, bottom = 5.dp, start = 15.dp, end = 15.dp),
        readOnly = false,
        textStyle = TextStyle(fontSize = 15.sp),
        placeholder = {
            if (!placeholder.isNullOrEmpty()) Text(text = placeholder, fontSize = 15.sp)
        },
        trailingIcon = {
            Icon(imageVector = Icons.Default.Search, contentDescription = null)
        },
        isError = false,
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = Yellow,
            unfocusedBorderColor = Gray
        )
    )
}


/**
 * The caller's modifier comes first, with full width, a fixed 150dp height and vertical padding
 * chained after it. An empty placeholder string still renders an empty Text.
 */
@Composable
fun TextEditor(
    modifier: Modifier = Modifier,
    text: String = "",
    placeholder: String? = null,
    onChange: (value: String) -> Unit
) {
    OutlinedTextField(
        value = text, onValueChange = onChange,
        modifier = modifier
            .fillMaxWidth()
            .height(150.dp)
            .padding(top = 10.dp, bottom = 10.dp),
        readOnly = false,
        textStyle = TextStyle(
            fontFamily = AppFont.IranSansWeb,
            textDirection = TextDirection.Rtl
        ),
        placeholder = {
            if (placeholder != null) Text(
                text = placeholder,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    fontFamily = AppFont.IranSansWeb,
                    textDirection = TextDirection.Rtl
                )
            )
        },
        isError = false,
        singleLine = false,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = Yellow,
            unfocusedBorderColor = Gray

        )
    )
}

/**
 * value and onChange carry the raw typed string. The spaces and the gray mask exist only in the
 * drawn text, and characters past the ninth stay in value without being shown.
 */
@Composable
fun MobileInput(value: String, onChange: (value: String) -> Unit) {
    OutlinedTextField(
        value = value, onValueChange = onChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(top = 15.dp, bottom = 5.dp, start = 15.dp, end = 15.dp),
        readOnly = false,
        textStyle = TextStyle(
            fontSize = 15.sp,
            fontFamily = AppFont.IranSansWeb,
            textAlign = TextAlign.Left,
            textDirection = TextDirection.Ltr,
        ),
        trailingIcon = {
            Icon(imageVector = Icons.Default.Phone, contentDescription = null)
        },
        isError = false,
        visualTransformation = { mobileNumberFilter(it) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = Yellow,
            unfocusedBorderColor = Gray
        )
    )
}

fun mobileNumberFilter(text: AnnotatedString): TransformedText {
    // IntRange(0, 8) is inclusive, so at most nine characters are kept.
    var modifiedText =
        if (text.text.length >= 9) text.text.substring(IntRange(0, 8))
        else text.text

    val newText = buildAnnotatedString {
        for (idx in modifiedText.indices) {
            modifiedText[idx].let { append(it) }
            // Spaces follow indices 1, 4 and 6, so "012345678" shows as "01 234 56 78" (12
            // characters). With exactly two characters typed, a trailing space already appears:
            // "01 ".
            if (idx == 1 || idx == 4 || idx == 6) {
                append(" ")
            }
        }
        // The style is pushed after the typed part, so only the mask tail is gray. Empty input
        // gets the whole 13-character mask, while a 12-character result gets just its final x.
        pushStyle(SpanStyle(color = Color.LightGray))
        append(mask.takeLast(13 - this.length))

    }

    // The mapping must agree with the spaces inserted above. For example, original offset 2 maps
    // to 3, skipping the space at position 2.
    val numberOffsetTranslator = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            return when {
                offset <= 1 -> offset
                // each group boundary passed adds one inserted space
                offset <= 4 -> offset + 1
                offset <= 6 -> offset + 2
                offset <= 9 -> offset + 3
                else -> 12
            }
        }

        // Removes one position for each inserted space before the offset; positions past 12 are
        // clamped to 9, the longest raw length shown, and none passes the typed length.
        override fun transformedToOriginal(offset: Int): Int {
            return when {
                offset <= 2 -> offset
                // Transformed offset 8 sits before the seventh typed character of "01 234 56 78"
                // and maps back to 6.
                offset <= 6 -> offset - 1
                offset <= 9 -> offset - 2
                offset <= 12 -> offset - 3
                else -> 9
            }.coerceAtMost(text.length)

        }

    }

    return TransformedText(newText, numberOffsetTranslator)

}
