/*
 * Renders a payment summary block from a PaymentInfoFragmentState. It shows either the loaded
 * values (sum, commission, a commission hint, total and a delay note) or a skeleton placeholder
 * whose rows follow the same layout. The public entry point chooses between these two by the
 * state's type. Every amount is shown as the string it was given, followed by a currency symbol
 * looked up from the currency code. The loaded column carries a test tag, so UI tests can tell
 * real values from placeholders.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_info_fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.profile.CurrencyType
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.UiText

/**
 * Tag set only on the loaded column, so its presence means real figures are on screen.
 */
const val PAYMENT_INFO_FRAGMENT_LOADED_TAG = "payment_info_fragment_loaded"

@Composable
fun PaymentInfoFragment(
    state: PaymentInfoFragmentState,
    currencyCode: String,
) {
    // Only Loaded and Loading draw anything; any other state emits no UI here.
    when (state) {
        is PaymentInfoFragmentState.Loaded -> {
            // Inside with, the Loaded fields are passed by bare name, while currencyCode resolves
            // to this function's own parameter.
            with(state) {
                PaymentInfoFragmentLoaded(
                    sum = sum,
                    commissionPercentage = commissionPercentage,
                    commission = commission,
                    minCommission = minCommission,
                    totalSum = totalSum,
                    currencyCode = currencyCode,
                )
            }
        }
        is PaymentInfoFragmentState.Loading -> {
            PaymentInfoFragmentLoading()
        }
        else -> {}
    }
}

@Composable
fun PaymentInfoFragmentLoading() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Placeholder order follows the loaded column: sum row, commission row, a caption line for
        // the hint, total row, and a caption line for the delay note.
        PriceTextLineItemLoading()
        PriceTextLineItemLoading()
        // The bar's height reuses the numeric line height of the caption style as dp, so it
        // roughly matches one hint line.
        TextLineLoading(
            modifier = Modifier.width(300.dp),
            height = velrefenTypography.caption.lineHeight.value.dp,
        )
        PriceTextLineItemLoading()
        TextLineLoading(
            modifier = Modifier.width(300.dp),
            height = velrefenTypography.caption.lineHeight.value.dp,
        )
    }
}

@Composable
private fun PaymentInfoFragmentLoaded(
    sum: String,
    commissionPercentage: String,
    commission: String,
    minCommission: String,
    totalSum: String,
    currencyCode: String,
) {
    // mergeDescendants = false keeps each child Text as its own semantics node; the column adds
    // only the tag.
    Column(
        modifier = Modifier.fillMaxWidth().semantics(
            mergeDescendants = false, properties = {
                testTag = PAYMENT_INFO_FRAGMENT_LOADED_TAG
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PriceTextLineItem(
            lineName = stringResource(id = R.string.payment_sum_hint),
            price = sum,
            currencyCode = currencyCode
        )
        PriceTextLineItem(
            lineName = stringResource(id = R.string.payment_screen_commission_label),
            price = commission,
            currencyCode = currencyCode
        )
        // A code missing from currencySymbolsMap falls back to R.string.rub, so some symbol is
        // always appended.
        val currencyResId = CurrencyType.currencySymbolsMap[currencyCode] ?: R.string.rub
        // The format string gets two arguments: the percentage plus " %", and the minimum plus its
        // symbol; with the preview data they read "0.5 %" and "50 " followed by the rouble symbol.
        Text(
            text = stringResource(
                id = R.string.payment_screen_commission_hint,
                "$commissionPercentage %",
                "$minCommission ${
                    UiText.StringResource(currencyResId).asString(LocalContext.current)
                }"
            ),
            color = ColorVelrefen.basicOnBgSecondary,
            style = velrefenTypography.caption
        )
        // The total is shown as given; nothing here adds the sum and the commission.
        PriceTextLineItem(
            lineName = stringResource(id = R.string.label_total),
            price = totalSum,
            currencyCode = currencyCode
        )
        Text(
            text = stringResource(id = R.string.payment_delay_info),
            color = ColorVelrefen.basicOnBgSecondary,
            style = velrefenTypography.caption
        )
    }
}

/**
 * Each row is 48dp high, with the label at the start and the amount plus symbol pushed to the end
 * by SpaceBetween.
 */
@Composable
private fun PriceTextLineItem(lineName: String, price: String, currencyCode: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = lineName,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            style = velrefenTypography.body1
        )
        // Same lookup and rouble fallback as the commission hint, repeated for each row.
        val currencyResId = CurrencyType.currencySymbolsMap[currencyCode] ?: R.string.rub
        Text(
            text = "$price ${
                UiText.StringResource(currencyResId).asString(LocalContext.current)
            }",
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W500,
            style = velrefenTypography.body1
        )
    }
}

/**
 * Uses the same 48dp height as PriceTextLineItem, so swapping in loaded content keeps the rows at
 * the same size.
 */
@Composable
private fun PriceTextLineItemLoading() {
    Row(
        Modifier
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The inner row fills the width so SpaceBetween puts the 150dp label bar at the start and
        // the 50dp amount bar at the end.
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            TextLineLoading(
                modifier = Modifier.width(150.dp),
                height = velrefenTypography.body1.lineHeight.value.dp
            )
            TextLineLoading(
                modifier = Modifier.width(50.dp),
                height = velrefenTypography.body1.lineHeight.value.dp
            )
        }
    }
}

/**
 * The preview values are consistent by hand: 1800 plus a 9 commission (0.5 % of 1800) gives 1809.
 */
@Preview(showBackground = true)
@Composable
private fun PaymentInfoFragmentPreview() {
    VelrefenTheme {
        PaymentInfoFragment(
            state = PaymentInfoFragmentState.Loaded(
                sum = "1800",
                commissionPercentage = "0.5",
                commission = "9",
                minCommission = "50",
                totalSum = "1809"
            ),
            currencyCode = "RUB"
        )
    }
}
