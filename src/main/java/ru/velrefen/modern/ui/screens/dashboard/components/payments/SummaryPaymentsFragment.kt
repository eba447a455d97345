/*
 * Renders the dashboard block of payments due, picking a placeholder, the loaded cards or nothing
 * from a SummaryPaymentsState. The public fragment dispatches on the state, and the loaded branch
 * shows a header with an "all" action above the cards, or calls onEmptyPaymentsList when the list
 * is empty. One payment becomes a single full-width card, while several become a horizontally
 * scrolling row of fixed-width cards. Each card's title comes from paymentName, which maps the
 * payment type to a string resource, and bulk types show no address.
 */
package ru.velrefen.modern.ui.screens.dashboard.components.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.data.model.AccountPaymentStatus
import ru.velrefen.modern.ui.components.cards.PaymentsCardLoading
import ru.velrefen.modern.ui.components.cards.SummaryPaymentCardLoaded
import ru.velrefen.modern.ui.screens.dashboard.components.LabelAll
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.utils.UiText

/**
 * Width of each card in the scrolling row; the single-card layout ignores it and fills the width
 * instead.
 */
internal val SUMMARY_PAYMENT_CARD_WIDTH = 287.dp

/**
 * The modifier reaches only the loaded branch, because the loading placeholder builds its own
 * padded modifier.
 */
@Composable
fun SummaryPaymentsFragment(
    modifier: Modifier = Modifier,
    state: SummaryPaymentsState,
    currencySymbol: String,
    onAllPaymentsButtonClick: () -> Unit,
    onPayButtonClick: (AccountPaymentStatus) -> Unit,
    onEmptyPaymentsList: () -> Unit,
) {
    // Gone (the debts failed to load) hides the block.
    when (state) {
        is SummaryPaymentsState.Loading -> SummaryPaymentsFragmentLoading()
        is SummaryPaymentsState.Loaded -> SummaryPaymentsFragmentLoaded(
            modifier = modifier,
            paymentsList = state.debts,
            currencySymbol = currencySymbol,
            onPayButtonClick = onPayButtonClick,
            onAllPaymentsButtonClick = onAllPaymentsButtonClick,
            onEmptyPaymentsList = onEmptyPaymentsList,
        )
        is SummaryPaymentsState.Gone -> Unit
    }
}

@Composable
private fun SummaryPaymentsFragmentLoaded(
    modifier: Modifier = Modifier,
    paymentsList: List<AccountPaymentStatus>?,
    currencySymbol: String,
    onPayButtonClick: (AccountPaymentStatus) -> Unit,
    onAllPaymentsButtonClick: () -> Unit,
    onEmptyPaymentsList: () -> Unit,
) {
    // A null list renders nothing and skips onEmptyPaymentsList, which only a non-null empty list
    // triggers. That callback runs from composition, so it fires again on each recomposition while
    // the list stays empty.
    paymentsList?.let {
        if (it.isNotEmpty()) {
            Column {
                // The modifier is applied to the header alone, not to the Column or the cards
                // below it.
                LabelAll(
                    modifier = modifier,
                    labelName = stringResource(id = R.string.nav_bar_bills),
                    onAllButtonClick = onAllPaymentsButtonClick,
                )
                SummaryPaymentsList(
                    paymentsList = it,
                    currencySymbol = currencySymbol,
                    onPayButtonClick = onPayButtonClick,
                )
            }
        } else onEmptyPaymentsList.invoke()
    }
}

@Composable
fun SummaryPaymentsFragmentLoading() {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
    ) {
        PaymentsCardLoading()
    }
}

@Composable
fun SummaryPaymentsList(
    paymentsList: List<AccountPaymentStatus>,
    currencySymbol: String,
    onPayButtonClick: (AccountPaymentStatus) -> Unit,
) {
    // The loaded branch in this file calls this only with a non-empty list, so size 1 means
    // exactly one card and anything else means the scrolling row.
    if (paymentsList.size == 1) {
        SummaryPaymentCardLoaded(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            address =
            when (paymentsList[0].type) {
                // Bulk types pass a null address, so their card shows none. Other types take the
                // short location of the first item's address, and fall back to an empty string if
                // the items, the first item, its address or the location is missing.
                PaymentInfo.Type.BULK_TOTAL_PAYMENT,
                PaymentInfo.Type.BULK_UTILITIES_PAYMENT,
                PaymentInfo.Type.BULK_REPAIR_PAYMENT,
                -> null
                else -> paymentsList[0].items?.firstOrNull()?.address?.shortLocation.orEmpty()
            },
            paymentName = UiText.DynamicString(paymentName(paymentsList[0].type?.name)),
            balance = paymentsList[0].sum ?: 0.0,
            currencySymbol = currencySymbol,
            onPayButtonClick = {
                onPayButtonClick.invoke(paymentsList[0])
            },
        )
    } else {
        // The 16dp content padding aligns the first and last cards with the single card's side
        // padding while letting cards scroll to the screen edges.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // No key is given, so items are tracked by their position in the list.
            items(paymentsList) {
                SummaryPaymentCardLoaded(
                    address =
                    when (it.type) {
                        PaymentInfo.Type.BULK_TOTAL_PAYMENT,
                        PaymentInfo.Type.BULK_UTILITIES_PAYMENT,
                        PaymentInfo.Type.BULK_REPAIR_PAYMENT,
                        -> null
                        else -> it.items?.firstOrNull()?.address?.shortLocation.orEmpty()
                    },
                    modifier = Modifier.width(SUMMARY_PAYMENT_CARD_WIDTH),
                    paymentName = UiText.DynamicString(paymentName(it.type?.name)),
                    balance = it.sum ?: 0.0,
                    currencySymbol = currencySymbol,
                    onPayButtonClick = {
                        onPayButtonClick.invoke(it)
                    },
                )
            }
        }
    }
}

/**
 * Matches on the enum's name string. For example, REPAIR gives "REPAIR", which selects
 * payment_type_repair. A null type or any type not listed here yields an empty title.
 */
@Composable
private fun paymentName(type: String?) = when (type) {
    PaymentInfo.Type.UTILITIES.name -> stringResource(
        id = R.string.payment_type_utilities,
    )
    PaymentInfo.Type.BULK_TOTAL_PAYMENT.name -> stringResource(
        id = R.string.payment_type_bulk_total,
    )
    PaymentInfo.Type.BULK_UTILITIES_PAYMENT.name -> stringResource(
        id = R.string.payment_type_bulk_utilities,

        )
    PaymentInfo.Type.BULK_REPAIR_PAYMENT.name -> stringResource(
        id = R.string.payment_type_bulk_repair,
    )
    PaymentInfo.Type.REPAIR.name -> stringResource(
        id = R.string.payment_type_repair,
    )
    else -> ""
}

/**
 * The preview wraps nothing in the theme, so it renders an empty surface.
 */
@Preview
@Composable
private fun SmartPayButtonPreview() {
    VelrefenTheme {

    }
}
