/*
 * Turns a plain numeric string into display text by putting the locale's grouping separator
 * between every three integer digits, leaving the part after the decimal separator as typed.
 */
package ru.velrefen.modern.ui.components.textfields.total_textfield

import java.text.DecimalFormatSymbols
import java.util.Locale

class DecimalFormatter(
    symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale("ru"))
) {
    private val thousandsSeparator = symbols.groupingSeparator
    private val decimalSeparator = symbols.decimalSeparator

    fun formatForVisual(input: String): String {
        // For "12345,67" with ',' as the decimal separator, the integer part becomes "12", the
        // grouping separator, "345", and "67" is appended unchanged.
        val split = input.split(decimalSeparator)

        // Group the integer digits by three, counting from the right
        val integerPart = split[0].reversed().chunked(3).joinToString(thousandsSeparator.toString()).reversed()
        val fractionalPart = split.getOrNull(1)

        return if (fractionalPart != null) {
            integerPart + decimalSeparator + fractionalPart
        } else {
            integerPart
        }
    }
}
