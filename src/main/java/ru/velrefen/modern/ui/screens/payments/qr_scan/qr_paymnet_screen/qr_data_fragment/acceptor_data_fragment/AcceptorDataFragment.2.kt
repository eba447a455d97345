package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.acceptor_data_fragment

import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.ColorVelrefen

/**
 * With default arguments the field stays enabled and a click does nothing.
 */
fun acceptorDataFragment(
    inputDisabled: Boolean = false,
    onChooseAddressClick: () -> Unit = {},
) = fragment {
    header(R.string.payment_acceptor_data)

    // Read-only, so the value is set only through onChooseAddressClick, not by typing.
    textFieldExtend(
        value = { name },
        onValueChange = { text -> onInputValueChange(text) },
        enabled = !inputDisabled,
        readOnly = true,
        label = {
            Text(
                text = stringResource(R.string.qr_payer_name),
                color = ColorVelrefen.basicOnBgSecondary
            )
        },
        onClick = { onChooseAddressClick.invoke() },
        isError = { isError },
        error = { errorMessage }
    )
}
