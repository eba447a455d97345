package ru.velrefen.modern.ui.components.textfields.total_textfield

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.dp
import java.text.DecimalFormatSymbols
import java.util.Locale
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * Keeps the cursor at the end of the text: every offset of the raw text maps to the end of the
 * formatted text and back.
 */
class FixedCursorOffsetMapping(
    private val originalLength: Int,
    private val transformedLength: Int
) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = transformedLength
    override fun transformedToOriginal(offset: Int): Int = originalLength
}

/**
 * Large sum input: digits with one decimal separator (at most two digits after it), grouped by
 * thousands when shown, with the currency after it.
 */
@Composable
fun TotalTextField(
    value: String,
    currencyText: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val formatter = remember { DecimalFormatter() }
    val separator = remember { DecimalFormatSymbols.getInstance(Locale("ru")).decimalSeparator }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        BasicTextField(
            value = value,
            onValueChange = { input ->
                val normalized = input.replace('.', separator).replace(',', separator)
                val parts = normalized.split(separator)
                val valid = normalized.all { it.isDigit() || it == separator } &&
                    parts.size <= 2 && (parts.getOrNull(1)?.length ?: 0) <= 2
                if (valid) onValueChange(normalized)
            },
            textStyle = velrefenTypography.h1.copy(color = ColorVelrefen.basicOnBgPrimary),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            visualTransformation = DecimalInputVisualTransformation(formatter),
            cursorBrush = SolidColor(ColorVelrefen.basicBgAccent),
            singleLine = true,
            modifier = Modifier.width(200.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = currencyText, style = velrefenTypography.h1, color = ColorVelrefen.basicOnBgSecondary)
    }
}

/** Placeholder of TotalTextField while the sum is not known. */
@Composable
fun TotalTextFieldLoading(modifier: Modifier = Modifier) {
    TextLineLoading(
        modifier = modifier.width(200.dp),
        height = velrefenTypography.h1.lineHeight.value.dp
    )
}
