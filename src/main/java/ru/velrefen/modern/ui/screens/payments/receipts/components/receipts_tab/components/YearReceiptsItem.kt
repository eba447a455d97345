/*
 * Draws one year of the receipts tab from a YearItemState. While the year loads, only a 100 dp
 * skeleton bar is shown. Otherwise a clickable header row with the year and an arrow is drawn, and
 * the caller's onClick decides what the tap does. Only the Expanded state adds the month lines,
 * and each of them sends OnMonthReceiptClicked with its receipt through onEvent.
 */
package ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.data.model.PersonalAccountReceipt
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.screens.base.YearItemState
import ru.velrefen.modern.ui.screens.payments.receipts.ReceiptsScreenEvent
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/** A year of receipts: a tap opens or closes it; an open year lists its months, each opening its PDF. */
@Composable
fun YearReceiptsItem(
    title: String,
    state: YearItemState<PersonalAccountReceipt>,
    onClick: () -> Unit,
    onEvent: (ReceiptsScreenEvent) -> Unit
) {
    // Every state other than Loading draws the header, so a collapsed year still shows its title
    // and can be tapped.
    when (state) {
        is YearItemState.Loading -> TextLineLoading(Modifier.width(100.dp), height = 28.dp)
        else -> Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                Modifier.fillMaxWidth().clickable(onClick = onClick),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(title, style = velrefenTypography.h2, color = ColorVelrefen.basicOnBgPrimary)
                // The arrow is a shared lambda that takes no arguments, so it looks the same
                // whether the year is open or closed.
                YearReceiptsItemComposableSingletons.arrowIcon()
            }
            if (state is YearItemState.Expanded) {
                // The context is read only in the expanded branch, because only the month labels
                // need it for formatting.
                val context = LocalContext.current
                // A null itemsList draws no months. Each label is the period formatted as month
                // and year. If formatting returns null, the raw period string is shown, and a null
                // period gives an empty label.
                state.itemsList.orEmpty().forEach { receipt ->
                    Text(
                        text = DatesHelper.getFormattedMonthWithYear(context, DatesHelper.initDates(receipt.period))
                            ?: receipt.period.orEmpty(),
                        style = velrefenTypography.body1,
                        color = ColorVelrefen.basicOnBgLink,
                        modifier = Modifier.fillMaxWidth()
                            .clickable { onEvent(ReceiptsScreenEvent.OnMonthReceiptClicked(receipt)) }
                            .padding(vertical = 4.dp)
                    )
                }
            }
        }
    }
}
