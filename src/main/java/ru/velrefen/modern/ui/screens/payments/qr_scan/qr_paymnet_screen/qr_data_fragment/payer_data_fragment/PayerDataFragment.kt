package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.payer_data_fragment

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.ColorVelrefen

/**
 * No enabled flag is passed here, so this field uses textFieldExtend's default rather than an
 * inputDisabled switch.
 */
fun payerDataFragment(onChooseAddressClick: () -> Unit) = fragment {
    header(R.string.payment_payer_data)

    // Read-only address picker; value, isError and error are lambdas, so they are read from the
    // fragment state when invoked.
    textFieldExtend(
        value = { text },
        onValueChange = { text -> onInputValueChange(text) },
        readOnly = true,
        label = {
            Text(
                text = stringResource(R.string.qr_payment_address),
                color = ColorVelrefen.basicOnBgSecondary
            )
        },
        onClick = { onChooseAddressClick.invoke() },
        isError = { isError },
        error = { errorMessage },
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_bottom),
                contentDescription = "address_name_icon",
                tint = ColorVelrefen.basicOnBgSecondary
            )
        }
    )
}
