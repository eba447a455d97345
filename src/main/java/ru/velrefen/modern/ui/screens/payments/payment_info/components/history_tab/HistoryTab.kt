/*
 * Renders the payment history tab from a paged list of payments, choosing among a placeholder, an
 * empty message and the loaded list by the paging refresh state. HistoryTab reads that state and
 * hands off to one of the private composables below. The loaded list puts the sum header first and
 * then one history card per payment, each mapped field by field. User actions from the header and
 * the cards go back to the screen through the shared onEvent callback.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import ru.velrefen.R
import ru.velrefen.domain.models.Payment
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenEvent
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.PayHistoryCardLoaded
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.PayHistoryCardLoading
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.SumTitleSubtitle
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.SumTitleSubtitleFragmentState
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography

@Composable
fun HistoryTab(
    modifier: Modifier = Modifier,
    sumTitleSubtitleFragmentState: SumTitleSubtitleFragmentState,
    paymentsList: LazyPagingItems<Payment>,
    onEvent: (PaymentInfoScreenEvent) -> Unit
) {
    // Only the refresh state is checked, so append and prepend loading never swap the whole tab
    // out. A failed refresh renders nothing, which leaves the tab blank rather than showing an
    // error.
    when (paymentsList.loadState.refresh) {
        is LoadState.Error -> {}
        is LoadState.Loading -> { HistoryTabLoading(modifier) }
        is LoadState.NotLoading -> { PaymentsListLoaded(modifier, paymentsList, sumTitleSubtitleFragmentState, onEvent) }
    }
}

@Composable
private fun PaymentsListLoaded(
    modifier: Modifier = Modifier,
    paymentsList: LazyPagingItems<Payment>,
    sumTitleSubtitleFragmentState: SumTitleSubtitleFragmentState,
    onEvent: (PaymentInfoScreenEvent) -> Unit
) {
    // An empty snapshot after a finished refresh means there are no payments at all, so the empty
    // message replaces the whole list, including the sum header.
    if (paymentsList.itemSnapshotList.isEmpty()) {
        HistoryTabEmpty(modifier)
    } else {
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                start = 0.dp,
                top = 16.dp,
                end = 0.dp,
                bottom = 24.dp
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The header is a separate lazy item, so the payment indices below still start at 0
            // even though the header is drawn above them.
            item {
                SumTitleSubtitle(sumTitleSubtitleFragmentState, onEvent)
            }
            // Rows are counted and read through the paging items, so reading a row near the end
            // asks the pager to load the next page.
            items(paymentsList.itemCount) {
                // The flag is true only for the first payment, at index 0, and not for the header.
                // With three payments, only the card at index 0 gets true.
                val isFirstItem = it == 0
                // Paging entries may be null, so every field below falls back to 0.0 or an empty
                // string.
                val month = DatesHelper.getFormattedMonthWithYear(LocalContext.current, paymentsList[it]?.creationDateObject)
                // The total sum and the paid sum are both taken from paymentSumDouble and
                // formatted with the same "#0.00" pattern, so the two card fields show the same
                // value.
                val totalSum = StringsHelper.getFormattedPriceNew(paymentsList[it]?.paymentSumDouble ?: 0.0, "#0.00")
                val serviceType = paymentsList[it]?.serviceType ?: ""
                val paySum = StringsHelper.getFormattedPriceNew(paymentsList[it]?.paymentSumDouble ?: 0.0, "#0.00")
                // The insurance field is always the formatted value of 0.0 and does not depend on
                // the payment.
                val committingSum = StringsHelper.getFormattedPriceNew(0.0, "#0.00")
                val datetime = DatesHelper.getFormattedDateTime(paymentsList[it]?.creationDateObject) ?: ""
                val status = paymentsList[it]?.status ?: ""
                PayHistoryCardLoaded(
                    isFirstItem = isFirstItem,
                    monthYear = month,
                    totalSum = totalSum,
                    paymentType = serviceType,
                    sum = paySum,
                    insuranceSum = committingSum,
                    dateTime = datetime,
                    status = status,
                    onEvent = onEvent
                )
            }
        }
    }
}

@Composable
private fun HistoryTabLoading(modifier: Modifier = Modifier) {
    // The placeholder card gets the same 16 dp top offset as the loaded list's content padding.
    PayHistoryCardLoading(
        modifier = modifier.padding(
            start = 0.dp,
            top = 16.dp,
            end = 0.dp,
            bottom = 0.dp
        )
    )
}

@Composable
private fun HistoryTabEmpty(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one at the end take equal shares of the leftover height, which
        // centres the image and the message vertically.
        Spacer(modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ic_payments_empty),
            contentDescription = "ic_payments_empty",
            modifier = modifier.size(104.dp)
        )
        Text(
            text = stringResource(R.string.payments_empty_message_all),
            modifier = modifier,
            style = velrefenTypography.h2.copy(textAlign = TextAlign.Center),
            color = ColorVelrefen.basicOnBgPrimary
        )
        Spacer(modifier.weight(1f))
    }
}

/**
 * Only the empty state is previewed, because it is the one view here that needs no
 * LazyPagingItems.
 */
@Preview(showBackground = true)
@Composable
private fun HistoryTabEmptyPreview() {
    VelrefenTheme {
        HistoryTabEmpty()
    }
}
