/*
 * Draws the card for one service bill and a placeholder card with the same outer padding and
 * spacing to show while data loads. ServiceReceiptCard stacks an optional address, the service
 * title, a three-row invoice table from InvoiceData, a debt message and one action button, chosen
 * by the sign of balance. The caller passes every text already formatted, plus both click
 * handlers, and the card formats nothing itself. Colors come from
 * VelrefenSdkConfigManager.ColorPalette and text styles from velrefenTypography. Two previews
 * render each card, one with sample debt data.
 */
package ru.velrefen.modern.ui.screens.payments.components.services_tab.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.buttons.ButtonSecondary
import ru.velrefen.modern.ui.components.cards.DebtMessage
import ru.velrefen.modern.ui.components.loading.CardLoading as LoadingRect
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The modifier is applied only to the outer Card, and the inner column always fills the card's
 * width. Of the two callbacks, only one is ever wired to a button, as decided by balance below.
 */
@Composable
fun ServiceReceiptCard(
    modifier: Modifier,
    address: String,
    serviceTitle: String,
    billNumber: String,
    creationDate: String,
    status: String,
    statusColor: Color,
    balance: Double,
    currencySymbol: String,
    onReceiptButtonClick: () -> Unit,
    onPayButtonClick: () -> Unit,
) {
    // No border and zero elevation, so the card stands apart from the screen only through the
    // palette's foreground background color.
    Card(
        modifier = modifier,
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        border = null,
        elevation = 0.dp,
    ) {
        // 16 dp padding on every side, with 12 dp between children. ServiceReceiptCardLoading
        // repeats both values.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A blank or whitespace-only address removes the row entirely. spacedBy only puts gaps
            // between children that are present, so the title then sits at the top with no stray
            // 12 dp gap.
            if (address.isNotBlank()) {
                ConfigurationItemAddress(address = address)
            }
            ServiceTitle(serviceTitle = serviceTitle)
            InvoiceData(
                accountNumber = billNumber,
                creationDate = creationDate,
                status = status,
                statusColor = statusColor,
            )
            // The raw signed balance is passed through unchanged. The fixed 40 dp height equals
            // the tallest placeholder rectangle in the loading card.
            DebtMessage(
                height = 40.dp,
                balance = balance,
                currencySymbol = currencySymbol,
            )
            // A negative balance is a debt: offer payment, otherwise show the receipts
            if (balance < 0) {
                // For example, a balance of -100.20 shows this Pay button wired to
                // onPayButtonClick. A balance of 0.0 counts as no debt and falls to the receipts
                // button, and so does NaN, because the comparison is false.
                ButtonPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.pay),
                    height = ButtonHeight.SMALL,
                    onClick = onPayButtonClick,
                )
            } else {
                ButtonSecondary(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.summary_screen_receipts),
                    height = ButtonHeight.SMALL,
                    onClick = onReceiptButtonClick,
                )
            }
        }
    }
}

/**
 * Takes only a modifier and shows no data. It leaves backgroundColor unset, so Material's Card
 * uses its theme default instead of basicBgForeground.
 */
@Composable
fun ServiceReceiptCardLoading(
    modifier: Modifier,
) {
    Card(
        modifier = modifier,
        shape = velrefenShapes.medium,
        border = null,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Widths are fractions of the padded column width. On a 300 dp content width, 0.8f
            // gives a 240 dp bar.
            LoadingRect(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth(0.8f)
            )
            LoadingRect(
                modifier = Modifier
                    .height(20.dp)
                    .fillMaxWidth()
            )
            // The inner 8 dp spacing matches InvoiceData's row spacing. The three 11 dp bars
            // shrink from 0.9 to 0.4 of the width.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                LoadingRect(
                    modifier = Modifier
                        .height(11.dp)
                        .fillMaxWidth(0.9f)
                )
                LoadingRect(
                    modifier = Modifier
                        .height(11.dp)
                        .fillMaxWidth(0.7f)
                )
                LoadingRect(
                    modifier = Modifier
                        .height(11.dp)
                        .fillMaxWidth(0.4f)
                )
            }
            // Full width and 40 dp high, the same height given to DebtMessage in the real card.
            LoadingRect(
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * The negative balance makes this preview show the Pay button branch rather than the receipts
 * button.
 */
@Preview
@Composable
private fun ServiceReceiptCardPreview() {
    VelrefenTheme {
        ServiceReceiptCard(
            modifier = Modifier,
            address = "Тестовсая улица, дом 1, квартира 1",
            serviceTitle = "Электричество",
            billNumber = "55544",
            creationDate = "01/05/2023",
            status = "просрочено",
            statusColor = VelrefenSdkConfigManager.ColorPalette.basicRed,
            balance = -100.20,
            currencySymbol = "₽",
            onReceiptButtonClick = {},
            onPayButtonClick = {},
        )
    }
}

/**
 * fillMaxWidth gives the preview a bounded width, which the fractional placeholder widths need in
 * order to resolve.
 */
@Preview
@Composable
private fun ServiceReceiptCardLoadingPreview() {
    VelrefenTheme {
        ServiceReceiptCardLoading(
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

/**
 * Weight W500 sets the title apart from the W400 secondary text used for the address and invoice
 * rows.
 */
@Composable
private fun ServiceTitle(serviceTitle: String) {
    Text(
        text = serviceTitle,
        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
        style = velrefenTypography.body1.copy(fontWeight = FontWeight.W500),
    )
}

@Composable
private fun ConfigurationItemAddress(address: String) {
    Text(
        text = address,
        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
        style = velrefenTypography.body2.copy(fontWeight = FontWeight.W400),
    )
}

/**
 * The parameter accountNumber receives ServiceReceiptCard's billNumber and is shown next to the
 * invoice-number label.
 */
@Composable
private fun InvoiceData(
    accountNumber: String,
    creationDate: String,
    status: String,
    statusColor: Color,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween puts the label at the left edge and the value at the right. Alignment.Top
        // keeps a value that wraps to several lines level with the top of its label.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.summary_screen_invoice_number),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                style = velrefenTypography.body2.copy(fontWeight = FontWeight.W400),
            )
            Text(
                text = accountNumber,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                style = velrefenTypography.body2.copy(fontWeight = FontWeight.W400),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.summary_screen_invoice_сreation_date),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                style = velrefenTypography.body2.copy(fontWeight = FontWeight.W400),
            )
            Text(
                text = creationDate,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                style = velrefenTypography.body2.copy(fontWeight = FontWeight.W400),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.summary_screen_invoice_status),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                style = velrefenTypography.body2.copy(fontWeight = FontWeight.W400),
            )
            // Only this value takes its color from the caller, here basicRed in the preview. It
            // also uses plain body2 without the explicit W400 copy used by the other rows.
            Text(
                text = status,
                color = statusColor,
                style = velrefenTypography.body2,
            )
        }
    }
}
