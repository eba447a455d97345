/*
 * Renders one year's entry in the receipts details tab, choosing its look from a YearItemState: a
 * tappable year header with a down arrow when collapsed, the header with an up arrow followed by
 * one card per monthly statement when expanded, and a placeholder bar while loading. Header taps
 * are handed to onClick, and the caller is expected to switch the state, since nothing here
 * changes it. Each month card formats four amounts. A pay button, which sends OnDetailsPayClicked
 * through onPayClick, appears only on a card flagged as first whose end balance is negative.
 */
package ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab.components

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.TurnoverStatement
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.screens.base.YearItemState
import ru.velrefen.modern.ui.screens.payments.receipts.ReceiptsScreenEvent
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette
import ru.velrefen.utils.UiText

@Composable
fun YearDetailsItem(
    year: String,
    state: YearItemState<TurnoverStatement>,
    onClick: () -> Unit,
    onPayClick: (ReceiptsScreenEvent.OnDetailsPayClicked) -> Unit
) {
    // Only Collapsed, Expanded and Loading draw anything; any other YearItemState subtype falls
    // into the empty else branch and renders nothing for this year.
    when (state) {
        is YearItemState.Collapsed -> YearItemCollapsed(year, onClick)
        is YearItemState.Expanded -> YearItemExpanded(year, state.itemsList, onClick, onPayClick)
        is YearItemState.Loading -> YearItemLoading()
        else -> {}
    }
}

@Composable
private fun YearItemCollapsed(
    year: String,
    onClick: () -> Unit
) {
    // In the collapsed form the whole column is the tap target, because the header is its only
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = year,
                color = ColorPalette.basicOnBgPrimary,
                style = velrefenTypography.h2
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_bottom),
                tint = ColorPalette.basicOnBgPrimary,
                contentDescription = "ic_arrow_bottom"
            )
        }
    }
}

@Composable
private fun YearItemExpanded(
    year: String,
    detailsList: List<TurnoverStatement>?,
    onClick: () -> Unit,
    onPayClick: (ReceiptsScreenEvent.OnDetailsPayClicked) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the header row is clickable here, not the outer Column, so taps on the month cards
        // below do not reach onClick and do not collapse the year.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = year,
                color = ColorPalette.basicOnBgPrimary,
                style = velrefenTypography.h2
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_top),
                tint = ColorPalette.basicOnBgPrimary,
                contentDescription = "ic_arrow_top"
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The List<TurnoverStatement>? passes into MonthColumn's List<TurnoverStatement?>?
        // parameter through List covariance, so MonthColumn guards every element against null.
        MonthColumn(year, detailsList, onPayClick)
    }
}

@Composable
private fun MonthColumn(
    year: String,
    detailsList: List<TurnoverStatement?>?,
    onPayClick: (ReceiptsScreenEvent.OnDetailsPayClicked) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Column is inline, so this return leaves MonthColumn and draws an empty Column. A null
        // list gives null from isEmpty(), which is not true, so it continues, and the safe calls
        // below then draw no cards.
        if (detailsList?.isEmpty() == true) return
        // Holds element 0 despite its name. The identity check on the next lines flags the card
        // built from that same object as the first one. If element 0 is null, every null entry
        // matches it.
        val lastItem = detailsList?.get(0)
        detailsList?.forEach { item ->
            val isFirstItem = item === lastItem
            DetailsItem(
                isFirstItem = isFirstItem,
                month = UiText.StringResource(DatesHelper.months[item?.month?.minus(1) ?: 0])
                    .asString(LocalContext.current),
                year = year,
                debtBeginningPeriod = item?.balanceStart ?: 0.0,
                accruedToPay = item?.accrualsAmount ?: 0.0,
                paymentTransfer = item?.paidAmount ?: 0.0,
                balanceEnd = item?.balanceEnd ?: 0.0,
                onPayClick = onPayClick
            )
        }
    }
}

/**
 * Draws a single month card. It is internal so that it can also be called directly, and then the
 * caller decides isFirstItem.
 */
@Composable
internal fun DetailsItem(
    isFirstItem: Boolean,
    @SuppressLint("ComposableParamOrder") month: String,
    @SuppressLint("ComposableParamOrder") year: String,
    debtBeginningPeriod: Double,
    accruedToPay: Double,
    paymentTransfer: Double,
    balanceEnd: Double,
    onPayClick: (ReceiptsScreenEvent.OnDetailsPayClicked) -> Unit
) {
    // The first three amounts go through getFormattedPriceNew with the pattern "#0.00". The end
    // balance is formatted separately at display time with getFormattedPrice and an extra true
    // argument.
    val beginningPeriod = StringsHelper.getFormattedPriceNew(debtBeginningPeriod, "#0.00")
    val accruedToPayFinal = StringsHelper.getFormattedPriceNew(accruedToPay, "#0.00")
    val paymentTransferFinal = StringsHelper.getFormattedPriceNew(paymentTransfer, "#0.00")
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = velrefenShapes.medium,
        backgroundColor = ColorVelrefen.basicBgForeground,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Text(
                text = "$month $year",
                color = ColorVelrefen.basicOnBgPrimary,
                style = velrefenTypography.h3.copy(fontWeight = FontWeight.W500)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label is limited to half the row width, so a long label wraps instead of
                    // crowding the amount. SpaceBetween pushes the amount to the right edge. The
                    // same layout repeats in the three rows below.
                    Text(
                        modifier = Modifier.fillMaxWidth(fraction = 0.5f),
                        text = stringResource(R.string.payment_detailing_debt_beginning_period),
                        color = ColorVelrefen.basicOnBgSecondary,
                        style = velrefenTypography.body2
                    )
                    Text(
                        text = beginningPeriod,
                        color = ColorVelrefen.basicOnBgPrimary
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(fraction = 0.5f),
                        text = stringResource(R.string.payment_detailing_accrued_to_pay),
                        style = velrefenTypography.body2,
                        color = ColorVelrefen.basicOnBgSecondary
                    )
                    Text(
                        text = accruedToPayFinal,
                        color = ColorVelrefen.basicOnBgPrimary
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(fraction = 0.5f),
                        text = stringResource(R.string.payment_detailing_payment_transfer),
                        style = velrefenTypography.body2,
                        color = ColorVelrefen.basicOnBgSecondary
                    )
                    Text(
                        text = paymentTransferFinal,
                        color = ColorVelrefen.basicOnBgPrimary
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(fraction = 0.5f),
                        text = stringResource(R.string.payment_detailing_debt_end_period),
                        style = velrefenTypography.body2,
                        color = ColorVelrefen.basicOnBgSecondary
                    )
                    Text(
                        text = StringsHelper.getFormattedPrice(balanceEnd, "#0.00", true),
                        color = if (balanceEnd < 0) ColorVelrefen.statusPrimaryAlert else ColorVelrefen.basicOnBgPrimary
                    )
                }
            }
            // The button needs both conditions, so a negative balance on any card not flagged as
            // first shows no button.
            if (balanceEnd < 0 && isFirstItem) {
                Spacer(modifier = Modifier.height(12.dp))
                ButtonPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.payment_detailing_pay_debt),
                    height = ButtonHeight.SMALL,
                    onClick = { onPayClick(ReceiptsScreenEvent.OnDetailsPayClicked(balanceEnd)) }
                )
            }
        }
    }
}

@Composable
private fun YearItemLoading() {
    // Placeholder shown while a year loads, 100dp wide. Its height takes the bare number of the h1
    // line height and reads it as dp, so 24.sp becomes 24.dp regardless of the user's font scale.
    TextLineLoading(
        modifier = Modifier.width(100.dp),
        height = velrefenTypography.h1.lineHeight.value.dp
    )
}

@Preview(showSystemUi = true, name = "Details receipts item preview")
@Composable
private fun DetailsItemPreview() {
    VelrefenTheme {
        // Because balanceEnd is 45.0 and isFirstItem is false, the preview shows no pay button and
        // draws the end balance in the primary color. The 120.15014 value exercises the
        // two-decimal formatting.
        DetailsItem(
            isFirstItem = false,
            month = "Ноябрь",
            year = "2022",
            debtBeginningPeriod = -145.0,
            accruedToPay = 120.15014,
            paymentTransfer = 21.11,
            balanceEnd = 45.0,
            onPayClick = {}
        )
    }
}
