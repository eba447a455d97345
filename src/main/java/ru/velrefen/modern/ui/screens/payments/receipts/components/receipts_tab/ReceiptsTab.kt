/*
 * Renders the receipts tab as a sum header above a list of years whose content follows the list
 * state. ReceiptsTab lays out the header and hands the list state to ReceiptsYearListFragment.
 * That fragment shows scrollable year items when loaded, a placeholder when empty and skeleton
 * lines while loading. A year click and any event raised inside a year item both go to the single
 * onEvent callback supplied by the caller.
 */
package ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.components.placeholders.EmptyListPlaceholder
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.SumTitleSubtitle
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.SumTitleSubtitleFragmentState
import ru.velrefen.modern.ui.screens.payments.receipts.ReceiptsScreenEvent
import ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab.components.ReceiptsYearListFragmentState
import ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab.components.YearReceiptsItem
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.VelrefenTypography

@Composable
fun ReceiptsTab(
    sumTitleSubtitleFragmentState: SumTitleSubtitleFragmentState,
    receiptsYearListFragmentState: ReceiptsYearListFragmentState,
    onEvent: (event: ReceiptsScreenEvent) -> Unit
) {
    // Padding leaves out the bottom edge, so the list can run to the bottom of the full-height
    // column.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxHeight(1f),
    ) {
        SumTitleSubtitle(sumTitleSubtitleFragmentState)

        ReceiptsYearListFragment(
            state = receiptsYearListFragmentState,
            onEvent = onEvent,
        )
    }
}

@Composable
private fun ReceiptsYearListFragment(
    state: ReceiptsYearListFragmentState,
    onEvent: (event: ReceiptsScreenEvent) -> Unit,
) {
    // Any state subclass other than the three handled here falls to the else branch and draws
    // nothing.
    when (state) {
        is ReceiptsYearListFragmentState.Loaded -> {
            // The scroll position is remembered only while the Loaded branch stays in composition,
            // so switching to another state and back starts again at the top.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f),
            ) {
                // The 24dp gap below the sum header sits outside the scrolling column, so it stays
                // in place when the years scroll.
                Spacer(
                    modifier = Modifier
                        .height(24.dp)
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .verticalScroll(
                            state = scrollState,
                        ),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Items keep the list order, each titled with its year number, so 2023 shows
                    // as "2023". A click sends OnReceiptsYearClicked carrying that year, and each
                    // item gets its own state through value.
                    state.receiptsYearList.forEach { receiptsYearListItemData ->
                        YearReceiptsItem(
                            title = receiptsYearListItemData.year.toString(),
                            state = receiptsYearListItemData.state.value,
                            onClick = { onEvent(ReceiptsScreenEvent.OnReceiptsYearClicked(receiptsYearListItemData.year)) },
                            onEvent = onEvent,
                        )
                    }
                }
            }
        }
        is ReceiptsYearListFragmentState.Empty -> {
            // The empty case swaps the whole list area for an icon and a message.
            EmptyListPlaceholder(
                drawable = R.drawable.ic_receipts_list_empty,
                message = stringResource(R.string.receipts_list_empty_message),
            )
        }
        is ReceiptsYearListFragmentState.Loading -> {
            ReceiptsYearListFragmentLoading()
        }

        else -> Unit
    }
}

@Composable
internal fun ReceiptsYearListFragmentLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Five fixed skeleton lines, each 200dp wide, stand in for year rows. Their height reuses
        // the number from the h2 line height as dp, so 28.sp becomes 28.dp and does not change
        // with font scaling.
        repeat(5) {
            TextLineLoading(
                modifier = Modifier
                    .width(200.dp),
                height = VelrefenTypography.h2.lineHeight.value.dp,
            )
        }
    }
}

@Composable
@Preview(
    showBackground = true,
)
/**
 * Previews only the loading skeleton inside the app theme.
 */
private fun ReceiptsFragmentLoadingPreview() {
    VelrefenTheme {
        ReceiptsYearListFragmentLoading()
    }
}
