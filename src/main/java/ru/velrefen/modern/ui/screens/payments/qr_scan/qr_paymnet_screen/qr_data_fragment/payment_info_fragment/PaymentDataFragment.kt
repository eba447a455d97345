package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.payment_info_fragment

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.ColorVelrefen

/**
 * inputDisabled switches off all four fields together; both click handlers default to no-ops.
 */
fun paymentDataFragment(
    inputDisabled: Boolean = false,
    onChooseServiceClick: () -> Unit = {},
    onChoosePeriodClick: () -> Unit = {},
) = fragment {
    header(R.string.qr_payment_service_info)

    // Service and period are read-only pickers, so their text comes from the choose callbacks, not
    // the keyboard.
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

    // Same picker pattern as service, with its own error flag and message.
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

    // Account and sum are the only typed fields here; the Phone keyboard type brings up a digit
    // pad.
    textFieldExtend(
        value = { account },
        onValueChange = { text -> onAccountValueChange(text) },
        enabled = !inputDisabled,
        label = { Text(text = stringResource(R.string.account)) },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
        isError = { isAccountError },
        error = { accountErrorMessage },
    )

    // Sum has its own change handler and error state, separate from the account field.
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
