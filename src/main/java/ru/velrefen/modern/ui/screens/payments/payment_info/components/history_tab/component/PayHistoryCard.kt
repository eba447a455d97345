/*
 * Draws one entry of a payment history list as a card, either filled with data or as a loading
 * placeholder. PayHistoryCardLoaded puts a month and total header row above four label and value
 * detail rows. Only when the caller marks the card as the first item does it add a repeat button,
 * which sends OnRepeatClick with the entry's payment type and sum back through onEvent.
 * PayHistoryCardLoading repeats the same card shape, padding, spacing and row count with
 * TextLineLoading bars, so the list keeps its layout when a card switches state. All values arrive
 * as preformatted strings, and only paymentType and status are interpreted here, to pick a label
 * and a status text and colour.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonType
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenEvent
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.UiText

/**
 * Shows a filled card for one history entry. paymentType should equal the name of a
 * PaymentInfo.Type entry, because DetailsFragment looks up the type's label by that name, and the
 * same string is sent unchanged in OnRepeatClick. The repeat button appears only when isFirstItem
 * is true, so the list must set that flag for a single entry.
 */
@Composable
fun PayHistoryCardLoaded(
    isFirstItem: Boolean,
    monthYear: String,
    totalSum: String,
    paymentType: String,
    sum: String,
    insuranceSum: String,
    dateTime: String,
    status: String,
    onEvent: (PaymentInfoScreenEvent) -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            MonthTotalFragment(totalSum, monthYear)
            DetailsFragment(paymentType, sum, insuranceSum, dateTime, status)
            if (isFirstItem) {
                // remember is keyed on onEvent, paymentType and sum. The click lambda stays the
                // same object across recompositions while all three are unchanged, and a new one
                // is built when any of them changes, so the event never carries values from an
                // earlier entry.
                ButtonBase(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonState.Loaded(UiText.StringResource(R.string.button_repeat)),
                    buttonType = ButtonType.PRIMARY,
                    buttonHeight = ButtonHeight.SMALL,
                    onClick = remember(onEvent, paymentType, sum) {
                        { onEvent(PaymentInfoScreenEvent.OnRepeatClick(paymentType, sum)) }
                    }
                )
            }
        }
    }
}

/**
 * Placeholder version of the card. The caller's modifier comes before fillMaxWidth, so size or
 * padding set by the caller is applied first and the card still spans the width it is given.
 */
@Composable
fun PayHistoryCardLoading(
    modifier: Modifier = Modifier
) {
    // The zero elevation, 16 dp padding and 12 dp spacing match PayHistoryCardLoaded, so the
    // placeholder takes roughly the same space as the card that replaces it.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = velrefenShapes.medium,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            MonthTotalFragmentLoading()
            DetailsFragmentLoading()
        }
    }
}

/**
 * Lays out four rows, for payment type, insurance, date and status, with the label on the left and
 * the value pushed to the right edge by SpaceBetween.
 */
@Composable
private fun DetailsFragment(
    paymentType: String,
    sum: String,
    insuranceSum: String,
    dateTime: String,
    status: String
) {
    // Every label is capped at 158 dp, so a long label wraps onto more lines instead of crowding
    // the value. Value texts have no cap.
    val labelModifier = Modifier.widthIn(max = 158.dp)
    val style = velrefenTypography.body2.copy(fontWeight = FontWeight.Normal)
    val basicOnBgSecondary = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
    val basicOnBgPrimary = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Finds the label by scanning PaymentInfo.Type.entries for the entry whose name equals
            // paymentType exactly, case included. For example, passing the first entry's name
            // shows that entry's descriptionResId string.
            Text(
                text = stringResource(
                    id = PaymentInfo.Type.entries.firstOrNull { it.name == paymentType }?.descriptionResId ?: 0
                ),
                modifier = labelModifier,
                color = basicOnBgSecondary,
                style = style,
            )
            Text(
                text = sum,
                color = basicOnBgPrimary,
                style = style,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.payment_screen_insurance_label),
                modifier = labelModifier,
                color = basicOnBgSecondary,
                style = style,
            )
            Text(
                text = insuranceSum,
                color = basicOnBgPrimary,
                style = style,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.payment_screen_date_label),
                modifier = labelModifier,
                color = basicOnBgSecondary,
                style = style
            )
            Text(
                text = dateTime,
                color = basicOnBgPrimary,
                style = style
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Unknown statuses are shown as an empty text in the secondary colour
            val statusText = when (status) {
                "PAID" -> stringResource(R.string.title_payment_state_key_paid)
                "PROCESSING" -> stringResource(R.string.title_payment_state_key_processing)
                "DECLINED" -> stringResource(R.string.title_payment_state_key_declined)
                else -> null
            }
            // Uses the same three exact, case-sensitive keys as statusText, so "paid" in lower
            // case falls through to else in both. A new status has to be added to both when
            // blocks, or it gets text without a colour or a colour without text.
            val statusColor = when (status) {
                "PAID" -> ColorVelrefen.statusPrimarySuccess
                "PROCESSING" -> ColorVelrefen.statusPrimaryProcessing
                "DECLINED" -> ColorVelrefen.statusPrimaryAlert
                else -> null
            }
            Text(
                text = stringResource(R.string.summary_screen_invoice_status),
                modifier = labelModifier,
                color = basicOnBgSecondary,
                style = style,
            )
            Text(
                text = statusText.orEmpty(),
                color = statusColor ?: ColorVelrefen.basicOnBgSecondary,
                style = style,
            )
        }
    }
}

/**
 * Placeholder for DetailsFragment, with four rows to match its four detail rows. Every label bar
 * is 150 dp wide and every value bar is 100 dp wide, whatever the real text length.
 */
@Composable
private fun DetailsFragmentLoading() {
    val labelWidth = 150
    val valueWidth = 100
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The bar height takes the numeric value of body2's line height and reuses it as dp,
            // so a line height of 20 sp gives a 20 dp bar. The bar matches a real text line only
            // at a font scale of 1.
            TextLineLoading(
                Modifier.width(labelWidth.dp),
                velrefenTypography.body2.lineHeight.value.dp
            )
            TextLineLoading(
                Modifier.width(valueWidth.dp),
                velrefenTypography.body2.lineHeight.value.dp
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            TextLineLoading(
                Modifier.width(labelWidth.dp),
                velrefenTypography.body2.lineHeight.value.dp
            )
            TextLineLoading(
                Modifier.width(valueWidth.dp),
                velrefenTypography.body2.lineHeight.value.dp
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            TextLineLoading(
                Modifier.width(labelWidth.dp),
                velrefenTypography.body2.lineHeight.value.dp
            )
            TextLineLoading(
                Modifier.width(valueWidth.dp),
                velrefenTypography.body2.lineHeight.value.dp
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            TextLineLoading(
                Modifier.width(labelWidth.dp),
                velrefenTypography.body2.lineHeight.value.dp
            )
            TextLineLoading(
                Modifier.width(valueWidth.dp),
                velrefenTypography.body2.lineHeight.value.dp
            )
        }
    }
}

/**
 * Header row with the month on the left and the total on the right, both in h3 at medium weight.
 * The parameters come in the opposite order to how they are displayed, and the caller passes them
 * by position, so swapping the arguments would put the month on the right.
 */
@Composable
private fun MonthTotalFragment(totalSum: String, monthYear: String) {
    val basicOnBgPrimary = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = monthYear,
            color = basicOnBgPrimary,
            fontWeight = FontWeight.Medium,
            style = velrefenTypography.h3,
        )
        Text(
            text = totalSum,
            color = basicOnBgPrimary,
            fontWeight = FontWeight.Medium,
            style = velrefenTypography.h3,
        )
    }
}

/**
 * Placeholder for the header row: a 200 dp bar and a 100 dp bar at h3 line height, wider than the
 * detail bars to suggest the larger heading text.
 */
@Composable
private fun MonthTotalFragmentLoading() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        TextLineLoading(
            Modifier.width(200.dp),
            velrefenTypography.h3.lineHeight.value.dp
        )
        TextLineLoading(
            Modifier.width(100.dp),
            velrefenTypography.h3.lineHeight.value.dp
        )
    }
}

/**
 * Renders a filled card inside the theme with isFirstItem set to true and status set to PAID, so
 * the repeat button and the paid status colour both appear. paymentType is taken from the first
 * PaymentInfo.Type entry, so the label lookup always finds a match.
 */
@Composable
private fun PayHistoryCardPreview() {
    VelrefenTheme {
        PayHistoryCardLoaded(
            isFirstItem = true,
            monthYear = "January 2024",
            totalSum = "1 500 ₽",
            paymentType = PaymentInfo.Type.entries.first().name,
            sum = "1 400 ₽",
            insuranceSum = "100 ₽",
            dateTime = "01.01.2024 12:00",
            status = "PAID",
            onEvent = {}
        )
    }
}

/**
 * Renders the placeholder card inside the theme with the default modifier, so it shows the
 * full-width layout.
 */
@Composable
private fun PayHistoryCardLoadingPreview() {
    VelrefenTheme {
        PayHistoryCardLoading()
    }
}
