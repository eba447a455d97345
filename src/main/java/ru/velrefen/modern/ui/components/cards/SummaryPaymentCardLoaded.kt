/*
 * Draws the payment summary card and its loading placeholder as flat Material cards.
 * SummaryPaymentCardLoaded stacks an optional address, the resolved payment name, a DebtMessage
 * balance block and a pay button that hands taps to the caller's callback. PaymentsCardLoading
 * keeps the same shape, background, 16dp padding and 12dp spacing. It puts four shimmer bars in
 * place of that content, so the frame stays the same when the state switches. DebtMessage chooses
 * success or alert colours from the sign of the balance.
 */
package ru.velrefen.modern.ui.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.UiText

@Composable
fun SummaryPaymentCardLoaded(
    modifier: Modifier = Modifier,
    address: String? = null,
    paymentName: UiText,
    balance: Double,
    currencySymbol: String,
    onPayButtonClick: () -> Unit
) {
    Card(
        modifier = modifier,
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // With a null address no Text is emitted, and because spacedBy only spaces children
            // that exist, the name moves up without an empty 12dp gap.
            address?.let {
                Text(
                    text = address,
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                    style = velrefenTypography.body2.copy(fontWeight = FontWeight.W400)
                )
            }
            // The UiText is turned into a String with the current composition's Context.
            Text(
                text = paymentName.asString(LocalContext.current),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                fontWeight = FontWeight.W500,
                style = velrefenTypography.body1
            )
            DebtMessage(
                balance = balance,
                currencySymbol = currencySymbol
            )

            // The card keeps no click logic of its own, so each tap runs the caller's
            // onPayButtonClick.
            ButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.pay),
                height = ButtonHeight.SMALL,
                onClick = onPayButtonClick
            )
        }
    }
}

/**
 * Corner radius shared by all four shimmer bars of the loading card.
 */
private val PAYMENT_CARD_LOADING_CORNER_SHAPE = 8.dp

@Composable
fun PaymentsCardLoading(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier,
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The first two bars take the place of the address and name lines, the 48dp bar
            // matches DebtMessage's default height, and the last bar stands for the pay button.
            ShimmerCommons(
                modifier = Modifier.height(14.dp),
                width = 200.dp,
                shape = RoundedCornerShape(PAYMENT_CARD_LOADING_CORNER_SHAPE)
            )
            ShimmerCommons(
                modifier = Modifier.height(20.dp),
                width = 250.dp,
                shape = RoundedCornerShape(PAYMENT_CARD_LOADING_CORNER_SHAPE)
            )
            ShimmerCommons(
                modifier = Modifier.fillMaxWidth(),
                height = 48.dp,
                shape = RoundedCornerShape(PAYMENT_CARD_LOADING_CORNER_SHAPE)
            )
            ShimmerCommons(
                modifier = Modifier.fillMaxWidth(),
                height = 40.dp,
                shape = RoundedCornerShape(PAYMENT_CARD_LOADING_CORNER_SHAPE)
            )
        }
    }
}

/**
 * Height defaults to 48dp and width always fills the parent, applied after any caller modifier.
 */
@Composable
fun DebtMessage(
    modifier: Modifier = Modifier,
    height: Dp = 48.dp,
    balance: Double,
    currencySymbol: String
) {
    Card(
        modifier = modifier
            .height(height)
            .fillMaxWidth(),
        shape = velrefenShapes.small,
        backgroundColor = if (balance >= 0)
            VelrefenSdkConfigManager.ColorPalette.statusTintSuccess
        else
            VelrefenSdkConfigManager.ColorPalette.statusTintAlert,
        elevation = 0.dp,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text =
                when (balance) {
                    // An exact zero skips the formatter and shows a plain 0. Any other value goes
                    // through getFormattedPriceNew with the #0.00 pattern, and the symbol is then
                    // appended after a space.
                    0.0 -> "0 $currencySymbol"
                    else -> "${StringsHelper.getFormattedPriceNew(balance, "#0.00")} $currencySymbol"
                },
                color = if (balance >= 0)
                    VelrefenSdkConfigManager.ColorPalette.statusPrimarySuccess
                else
                    VelrefenSdkConfigManager.ColorPalette.statusPrimaryAlert,
                fontWeight = FontWeight.W700,
                style = velrefenTypography.h2
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PaymentCardPreview() {
    // Sample with a negative balance, so the preview shows DebtMessage in its alert styling.
    VelrefenTheme {
        SummaryPaymentCardLoaded(
            address = "Примерная 1, 1",
            paymentName = UiText.DynamicString("ЖКУ"),
            balance = -550.00,
            currencySymbol = "₽",
            onPayButtonClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PaymentCardLoadingPreview() {
    VelrefenTheme {
        PaymentsCardLoading()
    }
}
