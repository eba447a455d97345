/*
 * Renders the payment acceptor section of the QR payment screen, either as six editable fields or
 * as loading lines while data is pending. AcceptorDataFragment picks the layout from the state. In
 * the loaded layout, each field keeps its own saveable copy of the value from the state. Each
 * accepted edit updates that copy and then reports the new text to the caller through a
 * QrScanPaymentScreenEvent. Four numeric fields pass edits through a shared regex, and a rejected
 * edit changes neither the field nor the events. A separate builder, acceptorDataFragment,
 * declares a header and one read-only field through the fragment DSL.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.acceptor_data_fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.fragment
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.components.textfields.CustomTextField
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenEvent
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography

@Composable
fun AcceptorDataFragment(
    state: AcceptorDataFragmentState,
    onEvent: (QrScanPaymentScreenEvent) -> Unit,
) {
    // The Loaded and Loading branches are the only ones that render anything; any other state
    // subtype falls to else and leaves the section empty.
    when (state) {
        is AcceptorDataFragmentState.Loaded -> AcceptorDataFragmentLoaded(
            paymentAcceptorName = state.paymentRecepientName,
            taxNumber = state.payeeINN,
            checkingAccountNumber = state.personalAccountNumber,
            bankName = state.bankName,
            correspondentAccountNumber = state.correspondentAccountNumber,
            bankIdCode = state.bankIdCode,
            onEvent = onEvent,
        )

        AcceptorDataFragmentState.Loading -> AcceptorDataFragmentLoading()

        else -> Unit
    }
}

@Composable
private fun AcceptorDataFragmentLoaded(
    paymentAcceptorName: String,
    taxNumber: String,
    checkingAccountNumber: String,
    bankName: String,
    correspondentAccountNumber: String,
    bankIdCode: String,
    onEvent: (QrScanPaymentScreenEvent) -> Unit,
) {
    // The incoming value is also the rememberSaveable key. When the state delivers a different
    // string, the key changes and the input resets to the new value; otherwise the user's edits
    // survive recomposition and configuration changes. The next five inputs follow the same rule.
    var acceptorNameInput by rememberSaveable(paymentAcceptorName) { mutableStateOf(paymentAcceptorName) }
    var taxNumberInput by rememberSaveable(taxNumber) { mutableStateOf(taxNumber) }
    var checkingAccountNumberInput by rememberSaveable(checkingAccountNumber) { mutableStateOf(checkingAccountNumber) }
    var bankNameInput by rememberSaveable(bankName) { mutableStateOf(bankName) }
    var correspondentAccountNumberInput by rememberSaveable(correspondentAccountNumber) { mutableStateOf(correspondentAccountNumber) }
    var bankIdCodeInput by rememberSaveable(bankIdCode) { mutableStateOf(bankIdCode) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.qr_payment_acceptor_title),
            style = velrefenTypography.body1,
            fontWeight = FontWeight.W600,
        )

        // The acceptor name and the bank name below accept any text unfiltered, so every keystroke
        // reaches the caller.
        CustomTextField(
            modifier = Modifier.fillMaxWidth(),
            value = acceptorNameInput,
            placeholder = stringResource(R.string.qr_payment_acceptor_title),
            colors = ColorsVelrefen.velrefenTextFieldColorsM3(),
            onValueChange = { newValue ->
                acceptorNameInput = newValue
                onEvent(QrScanPaymentScreenEvent.OnAcceptorNameValueChanged(newValue))
            }
        )

        CustomTextField(
            modifier = Modifier.fillMaxWidth(),
            value = taxNumberInput,
            placeholder = stringResource(R.string.qr_payment_inn),
            colors = ColorsVelrefen.velrefenTextFieldColorsM3(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            onValueChange = { newValue ->
                // Ignore input with commas, spaces, letters, signs or a second dot
                val rgx = "[,]|[.].*[.]|[ ]|[a-z]|[A-Z]|[-]|[+]|[=]".toRegex()
                if (!rgx.containsMatchIn(newValue)) {
                    // The field shows only its state value, so a rejected edit leaves the old text
                    // on screen. For example, "123.45" passes with its single dot, "1.2.3" fails
                    // on the two-dot alternative and "12 3" fails on the space. Characters outside
                    // the listed classes, such as "/" or non-ASCII letters, are not matched and
                    // therefore pass.
                    taxNumberInput = newValue
                    onEvent(QrScanPaymentScreenEvent.OnTaxNumberValueChanged(newValue))
                }
            }
        )

        CustomTextField(
            modifier = Modifier.fillMaxWidth(),
            value = checkingAccountNumberInput,
            placeholder = stringResource(R.string.qr_payment_rs),
            colors = ColorsVelrefen.velrefenTextFieldColorsM3(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            onValueChange = { newValue ->
                val rgx = "[,]|[.].*[.]|[ ]|[a-z]|[A-Z]|[-]|[+]|[=]".toRegex()
                if (!rgx.containsMatchIn(newValue)) {
                    // The local value is set before the event is sent, so the field redraws with
                    // the accepted text whatever the caller does with the event.
                    checkingAccountNumberInput = newValue
                    onEvent(QrScanPaymentScreenEvent.OnCheckingAccountNumberValueChanged(newValue))
                }
            }
        )

        CustomTextField(
            modifier = Modifier.fillMaxWidth(),
            value = bankNameInput,
            placeholder = stringResource(R.string.qr_payment_bank_name),
            colors = ColorsVelrefen.velrefenTextFieldColorsM3(),
            onValueChange = { newValue ->
                bankNameInput = newValue
                onEvent(QrScanPaymentScreenEvent.OnBankNameValueChanged(newValue))
            },
        )

        CustomTextField(
            modifier = Modifier.fillMaxWidth(),
            value = correspondentAccountNumberInput,
            placeholder = stringResource(R.string.qr_payment_correspondent_account),
            colors = ColorsVelrefen.velrefenTextFieldColorsM3(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            onValueChange = { newValue ->
                val rgx = "[,]|[.].*[.]|[ ]|[a-z]|[A-Z]|[-]|[+]|[=]".toRegex()
                if (!rgx.containsMatchIn(newValue)) {
                    // The same pattern is rebuilt with each edit. Acceptance is identical to the
                    // other numeric fields, and any change to the allowed characters has to be
                    // made in all four lambdas.
                    correspondentAccountNumberInput = newValue
                    onEvent(QrScanPaymentScreenEvent.OnCorrespondentAccountNumberValueChanged(newValue))
                }
            }
        )

        CustomTextField(
            modifier = Modifier.fillMaxWidth(),
            value = bankIdCodeInput,
            placeholder = stringResource(R.string.qr_payment_bik),
            colors = ColorsVelrefen.velrefenTextFieldColorsM3(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            onValueChange = { newValue ->
                val rgx = "[,]|[.].*[.]|[ ]|[a-z]|[A-Z]|[-]|[+]|[=]".toRegex()
                if (!rgx.containsMatchIn(newValue)) {
                    // Only edits the pattern does not match reach OnBankIdCodeValueChanged, so the
                    // caller never sees rejected text.
                    bankIdCodeInput = newValue
                    onEvent(QrScanPaymentScreenEvent.OnBankIdCodeValueChanged(newValue))
                }
            }
        )
    }
}

@Composable
private fun AcceptorDataFragmentLoading() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.qr_payment_acceptor_title),
            style = velrefenTypography.body1,
            fontWeight = FontWeight.W600,
        )

        // 0..5 is inclusive, so six lines of 56 dp are drawn, one for each field of the loaded
        // layout, under the same title and spacing.
        for (i in 0..5) {
            TextLineLoading(
                modifier = Modifier.fillMaxWidth(),
                height = 56.dp
            )
        }
    }
}

@Preview
@Composable
private fun AcceptorDataFragmentPreview() {
    VelrefenTheme {
        // Renders the loaded layout with empty strings and a no-op event handler, so typing in the
        // preview changes only the local inputs.
        AcceptorDataFragmentLoaded(
            paymentAcceptorName = "",
            taxNumber = "",
            checkingAccountNumber = "",
            bankName = "",
            correspondentAccountNumber = "",
            bankIdCode = "",
            onEvent = { },
        )
    }
}

/**
 * Builds a fragment declaration, not a composable. The header and the field are declared inside
 * the fragment block, and the field's value, error flag and error message are read through lambdas
 * from the block's receiver.
 */
fun acceptorDataFragment(
    inputDisabled: Boolean = false,
    onChooseAddressClick: () -> Unit = {},
) = fragment {
    header(R.string.payment_acceptor_data)

    // readOnly stops typing in this field, so its value changes only through the flow started by
    // onClick, which calls onChooseAddressClick. inputDisabled = true turns off the whole field,
    // while the default of false leaves it enabled.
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
