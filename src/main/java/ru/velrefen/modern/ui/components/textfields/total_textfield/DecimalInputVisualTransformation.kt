/*
 * Supplies a Compose visual transformation that shows text field input through DecimalFormatter
 * while the stored value stays unformatted.
 */
package ru.velrefen.modern.ui.components.textfields.total_textfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DecimalInputVisualTransformation(
    private val decimalFormatter: DecimalFormatter
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val valueString = text.text
        val formattedText = decimalFormatter.formatForVisual(valueString)

        // Styles are kept from the input, and the offset mapping gets both lengths because the
        // grouping separators make the shown text longer than the raw value.
        return TransformedText(AnnotatedString(formattedText, text.spanStyles, text.paragraphStyles), FixedCursorOffsetMapping(valueString.length, formattedText.length))
    }
}
