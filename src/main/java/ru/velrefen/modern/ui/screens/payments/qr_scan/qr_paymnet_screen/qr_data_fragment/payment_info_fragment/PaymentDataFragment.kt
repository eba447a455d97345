/*
 * Draws the service and payment block of the QR payment screen. paymentDataFragment builds it with
 * the fragment builder as service and period pickers plus account and sum inputs, all switched off
 * together by inputDisabled. PaymentDataFragment maps PaymentDataFragmentState to a loaded form or
 * a placeholder, formatting the period and total before they reach the form. In the form, service
 * and period only emit click events, and the total is the one editable value. The total is
 * filtered by a pattern, mirrored in local state and sent to the screen on each accepted change.
 * One FocusRequester links the picker taps to the total field.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.payment_info_fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.fragment
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.components.textfields.CustomTextField
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenEvent
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * inputDisabled is inverted into enabled on all four fields, so a single flag locks the whole
 * section. Both click callbacks default to doing nothing.
 */
fun paymentDataFragment(
    inputDisabled: Boolean = false,
    onChooseServiceClick: () -> Unit = {},
    onChoosePeriodClick: () -> Unit = {},
) = fragment {
    header(R.string.qr_payment_service_info)

    // Service and period are read-only pickers. Their value, error flag and message are read from
    // the builder receiver through lambdas each time they are needed, and the click callback is
    // how the user reaches the choice.
    textFieldExtend(
        value = { service },
        onValueChange = { text -> onServiceValueChange(text) },
        enabled = !inputDisabled,
        readOnly = true,
        label = {
            Text(
                text = stringResource(R.string.qr_payment_service),
                color = ColorVelrefen.basicOnBgSecondary
            )
        },
        onClick = { onChooseServiceClick.invoke() },
        isError = { isServiceError },
        error = { serviceErrorMessage },
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_bottom),
                contentDescription = "service_name_icon",
                tint = ColorVelrefen.basicOnBgSecondary
            )
        }
    )

    textFieldExtend(
        value = { period },
        onValueChange = { text -> onPeriodValueChange(text) },
        enabled = !inputDisabled,
        readOnly = true,
        label = {
            Text(
                text = stringResource(R.string.qr_payment_period),
                color = ColorVelrefen.basicOnBgSecondary
            )
        },
        onClick = { onChoosePeriodClick.invoke() },
        isError = { isPeriodError },
        error = { periodErrorMessage },
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_bottom),
                contentDescription = "period_name_icon",
                tint = ColorVelrefen.basicOnBgSecondary
            )
        }
    )

    // Unlike the pickers, account and sum take typed input and pass each change to the receiver's
    // handlers. No filtering is applied at this level.
    textFieldExtend(
        value = { account },
        onValueChange = { text -> onAccountValueChange(text) },
        enabled = !inputDisabled,
        label = { Text(text = stringResource(R.string.account)) },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
        isError = { isAccountError },
        error = { accountErrorMessage },
    )

    textFieldExtend(
        value = { sum },
        onValueChange = { text -> onSumValueChange(text) },
        enabled = !inputDisabled,
        label = { Text(text = stringResource(R.string.sum)) },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
        isError = { isSumError },
        error = { sumErrorMessage },
    )
}

@Composable
fun PaymentDataFragment(state: PaymentDataFragmentState, onEvent: (QrScanPaymentScreenEvent) -> Unit) {
    // The period becomes a month-and-year string using the current context. A total of exactly 0
    // becomes an empty string, so the sum field starts blank instead of showing a formatted zero.
    // Any other total goes through StringsHelper with the pattern "#0.00". States other than
    // Loading and Loaded draw nothing.
    when (state) {
        is PaymentDataFragmentState.Loading -> PaymentDataFragmentLoading()
        is PaymentDataFragmentState.Loaded -> PaymentDataFragmentLoaded(
            serviceName = state.serviceName,
            period = DatesHelper.getFormattedMonthWithYear(LocalContext.current, state.period),
            total = if (state.total == 0L) "" else StringsHelper.getFormattedPrice(state.total, "#0.00", false),
            onEvent = onEvent,
        )
        else -> {}
    }
}

@Composable
private fun PaymentDataFragmentLoaded(
    serviceName: String,
    period: String,
    total: String,
    onEvent: (QrScanPaymentScreenEvent) -> Unit
) {
    // This is a local copy of the total keyed on the formatted value. Edits survive recomposition
    // and restore while total is unchanged. A new total from the state, for example "2432.13"
    // replacing "", resets the field to that value.
    var mTotal by rememberSaveable(total) { mutableStateOf(total) }

    val keyboard = LocalSoftwareKeyboardController.current
    // The requester is attached to the total field below, and both picker taps use it to move
    // focus there.
    val focusRequester = FocusRequester()
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.qr_payment_info_title), style = velrefenTypography.body1, fontWeight = FontWeight.W600)

        TextField(
            value = serviceName,
            onValueChange = {},
            label = { Text(text = stringResource(R.string.qr_payment_service_name)) },
            placeholder = null,
            leadingIcon = null,
            trailingIcon = { Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null) },
            modifier = Modifier.fillMaxWidth().clickable {
                // Focus moves to the total field first, then the keyboard is hidden, then the
                // event is sent. Because the field is disabled, the tap reaches this clickable
                // modifier rather than the text field.
                focusRequester.requestFocus()
                keyboard?.hide()
                onEvent(QrScanPaymentScreenEvent.OnServiceNameClick)
            },
            readOnly = true,
            enabled = false,
            isError = false,
            shape = velrefenTextFieldShapes.medium,
            colors = ColorsVelrefen.velrefenTextFieldColors(textColor = ColorVelrefen.basicOnBgPrimary),
        )

        TextField(
            value = period,
            onValueChange = {},
            label = { Text(text = stringResource(R.string.qr_payment_period)) },
            placeholder = null,
            leadingIcon = null,
            trailingIcon = { Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null) },
            modifier = Modifier.fillMaxWidth().clickable {
                // This runs the same sequence as the service field but ends in the period click
                // event.
                focusRequester.requestFocus()
                keyboard?.hide()
                onEvent(QrScanPaymentScreenEvent.OnPaymentPeriodClick)
            },
            readOnly = true,
            enabled = false,
            isError = false,
            shape = velrefenTextFieldShapes.medium,
            colors = ColorsVelrefen.velrefenTextFieldColors(textColor = ColorVelrefen.basicOnBgPrimary),
        )

        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            CustomTextField(
                value = mTotal,
                label = stringResource(R.string.qr_payment_total),
                onValueChange = {
                    // Only a sum gets through: digits, then at most one dot and more digits
                    if (Regex("(\\d+[.]?\\d*)?").matches(it)) {
                        // Rejected input leaves mTotal and the screen unchanged, so the field
                        // keeps its last accepted text. The whole pattern is optional, so clearing
                        // the field is accepted. "12", "12." and "12.345" pass, while ".5", "1,5"
                        // and "1.2.3" are dropped.
                        mTotal = it
                        onEvent(QrScanPaymentScreenEvent.OnTotalValueChanged(it))
                    }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth()
                    .focusRequester(focusRequester)
                    .focusable(),
                colors = ColorsVelrefen.velrefenTextFieldColorsM3()
            )
            // The hint sits in the inner column with the tighter 4dp spacing, indented 16dp to
            // line up under the total field.
            Text(
                text = stringResource(R.string.qr_payment_total_hint),
                color = ColorVelrefen.basicOnBgSecondary,
                style = velrefenTypography.caption,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}

@Composable
private fun PaymentDataFragmentLoading() {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.qr_payment_info_title), style = velrefenTypography.body1, fontWeight = FontWeight.W600)
        // The placeholder mirrors the loaded layout: one bar each for the service and period
        // fields, then, in a 4dp column, one bar for the total and three for the hint text.
        TextLineLoading(modifier = Modifier.fillMaxWidth(), height = 56.dp)
        TextLineLoading(modifier = Modifier.fillMaxWidth(), height = 56.dp)
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            TextLineLoading(modifier = Modifier.fillMaxWidth(), height = 56.dp)
            // Hint placeholders use caption metrics. Each bar is as tall as the font size and the
            // gap is line height minus font size, both reusing the raw sp number as dp. With a
            // 12sp font and 16sp line height that gives 12dp bars spaced 4dp apart.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy((velrefenTypography.caption.lineHeight.value - velrefenTypography.caption.fontSize.value).dp)
            ) {
                repeat(3) {
                    TextLineLoading(modifier = Modifier.fillMaxWidth(), height = velrefenTypography.caption.fontSize.value.dp)
                }
            }
        }
    }
}

@Preview
@Composable
private fun PaymentInfoFragmentLoadedPreview() = VelrefenTheme {
    // Renders the loaded form with fixed sample values, and onEvent ignores every event.
    PaymentDataFragmentLoaded(
        serviceName = "Водоснабжение ул Тестовая д.1 кв.1",
        period = "Июль 2023",
        total = "2432.13",
        onEvent = {}
    )
}

@Preview
@Composable
private fun PaymentInfoFragmentLoadingPreview() = VelrefenTheme {
    PaymentDataFragmentLoading()
}
