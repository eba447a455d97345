/*
 * Lists the tariffs of the payment info screen. It shows three 40 dp placeholders while loading,
 * nothing when empty, and a lazy list of name and price rows once loaded; tapping a row reports
 * the tariff's id to the caller.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.components.formulas_tab

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenEvent
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/** The tariffs: name and amount per unit; a tap opens the tariff's description. */
@Composable
fun CalculationFormulasTab(
    calculationFormulasTabState: CalculationFormulasTabState,
    onEvent: (PaymentInfoScreenEvent) -> Unit
) {
    when (calculationFormulasTabState) {
        is CalculationFormulasTabState.Loading -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // The placeholders sit in a plain padded column, not in the lazy list.
            repeat(3) { TextLineLoading(Modifier.fillMaxWidth().padding(vertical = 8.dp), height = 40.dp) }
        }
        is CalculationFormulasTabState.Empty -> Unit
        is CalculationFormulasTabState.Loaded -> LazyColumn(Modifier.fillMaxWidth()) {
            // Rows are keyed by position because no key is given. Each row is clickable before its
            // padding, so the whole padded area takes the tap, and a tariff with a null id ignores
            // taps.
            items(calculationFormulasTabState.tariffsList) { tariff ->
                Column(
                    Modifier.fillMaxWidth()
                        .clickable { tariff.id?.let { onEvent(PaymentInfoScreenEvent.OnTariffClicked(it)) } }
                        .padding(16.dp)
                ) {
                    // A missing name shows as empty text.
                    Text(tariff.name ?: "", style = velrefenTypography.body1, color = ColorVelrefen.basicOnBgPrimary)
                    // A null amount is formatted as 0.0 and a null unit becomes empty, which
                    // leaves a trailing space after the price.
                    Text(
                        "${StringsHelper.getComposeFormattedPrice(tariff.amount ?: 0.0)} ${tariff.unit ?: ""}",
                        style = velrefenTypography.body2,
                        color = ColorVelrefen.basicOnBgSecondary
                    )
                }
                // A divider follows every row, the last one included.
                Divider()
            }
        }
    }
}
