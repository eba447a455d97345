/*
 * Draws the charge details tab from two state slices passed in by the caller and reports every tap
 * through the single onEvent callback. The account header is drawn first in every case. Below it,
 * the year list shows a skeleton while loading, a placeholder when empty, or a scrollable column
 * with one row per year. Tapping a year sends OnDetailsYearClicked with that year, and pay taps
 * inside a year row are passed straight to onEvent.
 */
package ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.components.placeholders.EmptyListPlaceholder
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.SumTitleSubtitle
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.SumTitleSubtitleFragmentState
import ru.velrefen.modern.ui.screens.payments.receipts.ReceiptsScreenEvent
import ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab.components.DetailsYearListFragmentState
import ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab.components.YearDetailsItem

/**
 * The charge details tab: the account header above the years; a year opens its months (a debt of
 * the latest month can be paid from there).
 */
@Composable
fun DetailsTab(
    sumTitleSubtitleState: SumTitleSubtitleFragmentState,
    yearListState: DetailsYearListFragmentState,
    onEvent: (ReceiptsScreenEvent) -> Unit
) {
    // fillMaxHeight gives the column the full height offered to the tab. There is no bottom
    // padding, so the list runs to the lower edge.
    Column(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxHeight(1f)) {
        SumTitleSubtitle(sumTitleSubtitleState)
        // Only the year list changes with this state; the header handles its own Loading state.
        when (yearListState) {
            is DetailsYearListFragmentState.Loading -> DetailsYearListFragmentLoading()
            is DetailsYearListFragmentState.Empty -> EmptyListPlaceholder(
                drawable = R.drawable.ic_receipts_list_empty,
                message = stringResource(R.string.receipts_list_empty_message),
            )
            is DetailsYearListFragmentState.Loaded -> Column(
                Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The spacer and the 12 dp spacedBy gap together put the first year 24 dp below
                // the header: 12 dp of spacer plus 12 dp of spacing.
                Spacer(Modifier.height(12.dp))
                // The year is passed as text for display and as an Int in the click event; each
                // row's state is read through value while composing.
                yearListState.detailsYearList.value.forEach { item ->
                    YearDetailsItem(
                        year = item.year.toString(),
                        state = item.state.value,
                        onClick = { onEvent(ReceiptsScreenEvent.OnDetailsYearClicked(item.year)) },
                        onPayClick = onEvent
                    )
                }
            }
        }
    }
}

/**
 * Skeleton for the year list: five bars, 200 dp wide and 28 dp tall and 12 dp apart. They start 24
 * dp down, the same offset as the first real year row.
 */
@Composable
internal fun DetailsYearListFragmentLoading() {
    Column(Modifier.fillMaxWidth().padding(top = 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        repeat(5) { TextLineLoading(Modifier.width(200.dp), height = 28.dp) }
    }
}
