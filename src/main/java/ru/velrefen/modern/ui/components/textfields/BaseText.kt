/*
 * Wraps Material Text with the app's default colour and body1 style and passes every other
 * argument through unchanged.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * The app's plain text: body1 in the primary text colour unless the caller says otherwise.
 */
@Composable
fun BaseText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ColorVelrefen.basicOnBgPrimary,
    style: TextStyle = velrefenTypography.body1,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE
) {
    // The remaining defaults match Text's own: no alignment, clipping, soft wrap and no line
    // limit. Only the colour and style differ from a plain Text call.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines
    )
}
