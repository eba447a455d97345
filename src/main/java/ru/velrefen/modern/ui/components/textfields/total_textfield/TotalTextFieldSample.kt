/*
 * Shows two currency amount fields, one prefilled and one empty, each backed by its own remembered
 * string state that its change callback updates.
 */
package ru.velrefen.modern.ui.components.textfields.total_textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R

@Composable
private fun TotalTextFieldSample() {
    // remember keeps each value across recompositions; without it every recomposition would reset
    // the field to its initial text.
    var value1 by remember { mutableStateOf("4891.00") }
    var value2 by remember { mutableStateOf("") }

    // Runs on every recomposition that reads value1, so it logs each change.
    println("New vlaue: $value1")

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The field receives value1 and reports edits through onValueChange; writing them back
        // into state is what makes the next recomposition pass the new text in.
        TotalTextField(
            value = value1,
            currencyText = stringResource(R.string.locales_currency_ru),
            onValueChange = { newValue ->
                value1 = newValue
            },
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )

        TotalTextField(
            value = value2,
            currencyText = stringResource(R.string.locales_currency_ru),
            onValueChange = { newValue ->
                value2 = newValue
            },
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )
    }
}
