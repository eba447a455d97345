/*
 * Shows an address heading followed by one card per payment type for that address. Each card shows
 * the type's label, account number, auto-payment status, a debt message and receipt/pay buttons.
 * PaymentsItemCards walks the map and turns each entry into a PaymentsItemCard, binding every
 * per-card callback back to that entry's PaymentInfo, so the card itself only deals in no-argument
 * lambdas. The card title comes from paymentName, which maps the type's enum name to a localized
 * label. SettingsFragment draws the auto-payment line, and PaymentsItemCardLoading is a
 * content-free card with the same shape and colours.
 */
package ru.velrefen.modern.ui.screens.payments.components.addresses_tab.components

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.domain.PaymentType
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.buttons.ButtonSecondary
import ru.velrefen.modern.ui.components.cards.DebtMessage
import ru.velrefen.modern.ui.components.labels.LabelName
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenShapes
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.VelrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Each map key supplies the card's type, and each value supplies the account number, flags and the
 * PaymentInfo that is passed back to the four callbacks.
 */
@Composable
fun PaymentsItemCards(
    address: String,
    paymentTypeMap: Map<PaymentInfo.Type, PaymentType>,
    currencySymbol: String,
    onInfoButtonClick: (PaymentInfo) -> Unit,
    onSettingsButtonClick: (PaymentInfo) -> Unit,
    onReceiptButtonClick: (PaymentInfo) -> Unit,
    onPayButtonClick: (PaymentInfo) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LabelName(
            text = address,
            style = VelrefenTypography.h3.copy(fontWeight = FontWeight.W500)
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Cards appear in the map's iteration order, and an empty map leaves only the address
            // label. Each lambda captures its own paymentInfoWrapper, so tapping a card reports
            // that entry's PaymentInfo rather than the last one iterated.
            paymentTypeMap.forEach { (type, paymentInfoWrapper) ->
                PaymentsItemCard(
                    type = type,
                    accountNumber = paymentInfoWrapper.accountNumber,
                    balance = paymentInfoWrapper.paymentInfo.balanceDouble,
                    currencySymbol = currencySymbol,
                    isReceiptSendingByMail = paymentInfoWrapper.isReceiptSendingByMail,
                    isAutoPaymentActivated = paymentInfoWrapper.isAutoPaymentActivated,
                    onInfoButtonClick = {
                        onInfoButtonClick(paymentInfoWrapper.paymentInfo)
                    },
                    onSettingsButtonClick = {
                        onSettingsButtonClick(paymentInfoWrapper.paymentInfo)
                    },
                    onReceiptButtonClick = {
                        onReceiptButtonClick(paymentInfoWrapper.paymentInfo)
                    },
                    onPayButtonClick = {
                        onPayButtonClick(paymentInfoWrapper.paymentInfo)
                    }
                )
            }
        }
    }
}

/**
 * type may be null, which yields a blank title. The whole card and its info icon both call
 * onInfoButtonClick, while the gear, receipt and pay controls each have their own callback.
 */
@Composable
fun PaymentsItemCard(
    modifier: Modifier = Modifier,
    type: PaymentInfo.Type?,
    accountNumber: String,
    balance: Double,
    currencySymbol: String,
    isReceiptSendingByMail: Boolean,
    isAutoPaymentActivated: Boolean,
    onInfoButtonClick: () -> Unit,
    onSettingsButtonClick: () -> Unit,
    onReceiptButtonClick: () -> Unit,
    onPayButtonClick: () -> Unit
) {
    // The clickable on the whole card handles taps that no inner clickable consumes, so a tap on
    // empty card space behaves the same as tapping the info icon.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onInfoButtonClick() },
        shape = VelrefenShapes.medium,
        backgroundColor = ColorVelrefen.basicBgForeground,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // type?.name becomes null when type is null, and paymentName maps both null and
                // any unlisted name to an empty string, so the title text is blank in those cases.
                Text(
                    text = type?.name.paymentName(),
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                    fontWeight = FontWeight.W500,
                    style = VelrefenTypography.body1
                )
                Spacer(Modifier.width(16.dp))

                // With a fixed 64dp width, the icon pair has a constant footprint. The outer
                // SpaceBetween arrangement then pushes it to the right edge whatever the title's
                // length.
                Row(
                    modifier = Modifier.width(64.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = "ic_info",
                        modifier = Modifier.clickable { onInfoButtonClick() },
                        tint = ColorVelrefen.buttonPrimaryBgActive
                    )

                    Icon(
                        painter = painterResource(R.drawable.ic_gear),
                        contentDescription = "ic_gear",
                        modifier = Modifier.clickable { onSettingsButtonClick() },
                        tint = ColorVelrefen.buttonPrimaryBgActive
                    )
                }

            }

            Spacer(modifier = Modifier.height(4.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // Joins the localized prefix, one space and the raw account number into a single
                // string. An empty accountNumber leaves the prefix followed by a trailing space.
                Text(
                    text = stringResource(R.string.summary_screen_account_number) + " " + accountNumber,
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                    style = VelrefenTypography.body1
                )

                // Places the auto-payment status line between the account number and the debt
                // message.
                SettingsFragment(
                    isReceiptSendingByMail = isReceiptSendingByMail,
                    isAutoPaymentActivated = isAutoPaymentActivated
                )

                // Receives the unformatted balance and currency symbol. Any formatting or
                // sign-dependent wording is decided inside DebtMessage.
                DebtMessage(balance = balance, currencySymbol = currencySymbol)

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Row measures its children in order, so this button takes 48% of the row's
                    // width and the pay button fills what is left after the 16dp gap. In a 300dp
                    // row, receipts gets 144dp and pay gets 300 − 144 − 16 = 140dp.
                    ButtonSecondary(
                        modifier = Modifier.fillMaxWidth(0.48f),
                        text = stringResource(R.string.summary_screen_receipts),
                        height = ButtonHeight.SMALL,
                        onClick = {
                            onReceiptButtonClick()
                        }
                    )

                    ButtonPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.pay),
                        height = ButtonHeight.SMALL,
                        onClick = {
                            onPayButtonClick()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws a timer icon next to a localized on/off text chosen by isAutoPaymentActivated, both in the
 * secondary colour.
 */
@Composable
private fun SettingsFragment(isReceiptSendingByMail: Boolean, isAutoPaymentActivated: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_timer),
                contentDescription = "ic_auto_payment",
                tint = ColorVelrefen.basicOnBgSecondary
            )
            Text(
                text = if (isAutoPaymentActivated) stringResource(R.string.auto_payment_on) else stringResource(
                    R.string.auto_payment_off
                ),
                color = ColorVelrefen.basicOnBgSecondary,
                fontWeight = FontWeight.W400,
                style = VelrefenTypography.body2
            )
        }
    }
}

/**
 * This must be a composable because stringResource reads resources from the composition. It
 * matches the exact enum constant name, so "UTILITIES" gives the short utilities label and
 * "BULK_UTILITIES_PAYMENT" the bulk one, while null or any other name gives an empty string.
 */
@Composable
private fun String?.paymentName(): String {
    return when (this) {
        "REPAIR" -> stringResource(R.string.payment_type_repair_short)
        "BULK_TOTAL_PAYMENT" -> stringResource(R.string.payment_type_bulk_total)
        "BULK_UTILITIES_PAYMENT" -> stringResource(R.string.payment_type_bulk_utilities)
        "UTILITIES" -> stringResource(R.string.payment_type_utilities_short)
        "BULK_REPAIR_PAYMENT" -> stringResource(R.string.payment_type_bulk_repair)
        else -> ""
    }
}

/**
 * Uses the same shape, background and zero elevation as PaymentsItemCard. Because its body is
 * empty, any size beyond full width comes only from the modifier the caller passes.
 */
@Composable
fun PaymentsItemCardLoading(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = VelrefenShapes.medium,
        backgroundColor = ColorVelrefen.basicBgForeground,
        elevation = 0.dp
    ) {
    }
}

/**
 * Each of the three previews wraps only an empty VelrefenTheme block.
 */
@Preview
@Composable
private fun PaymentsItemCardPreview() {
    VelrefenTheme {
    }
}

@Preview
@Composable
private fun PaymentsItemCardsPreview() {
    VelrefenTheme {
    }
}

@Preview
@Composable
private fun PaymentsItemCardLoadingPreview() {
    VelrefenTheme {
    }
}
