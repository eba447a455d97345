/*
 * Draws the payer block of the QR payment screen in two ways. payerDataFragment describes it
 * through the fragment builder as a header and one address picker. PayerDataFragment uses
 * PayerDataFragmentState to choose between an editable form and a placeholder. In the form, the
 * three name fields and the account field keep their own editable copies of the state values and
 * report every change to the screen as a QrScanPaymentScreenEvent. The address is shown as given
 * and only emits a click event. The loading form draws one placeholder bar per form field under
 * the same title.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.payer_data_fragment

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.fragment
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.components.textfields.CustomTextField
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenEvent
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.VelrefenTypography

/**
 * Builds the payer section for the fragment builder. Its only input field is the address, which
 * cannot be typed into, and tapping it calls onChooseAddressClick.
 */
fun payerDataFragment(onChooseAddressClick: () -> Unit) = fragment {
    header(R.string.payment_payer_data)

    // Value, error flag and error message are passed as lambdas, not values, so they are read from
    // the builder's receiver whenever the field asks rather than captured once here. readOnly
    // blocks typing even though changes are still wired to onInputValueChange.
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

@Composable
fun PayerDataFragment(
    state: PayerDataFragmentState,
    onEvent: (QrScanPaymentScreenEvent) -> Unit,
) {
    // Null fields of a Loaded state become empty strings, so the form never receives null. Any
    // state other than Loaded or Loading draws nothing.
    when (state) {
        is PayerDataFragmentState.Loaded -> PayerDataFragmentLoaded(
                state.lastName ?: "",
                state.firstName ?: "",
                state.middleName ?: "",
                state.address ?: "",
                state.accountNumber ?: "",
                onEvent
            )
        is PayerDataFragmentState.Loading -> PayerDataFragmentLoading()
        else -> Unit
    }
}

@Composable
private fun PayerDataFragmentLoaded(
    lastName: String,
    firstName: String,
    middleName: String,
    address: String,
    accountNumber: String,
    onEvent: (QrScanPaymentScreenEvent) -> Unit,
) {
    // Each name field keeps a local copy keyed on its incoming value. While lastName stays the
    // same, user edits survive recomposition and saved-state restore. When the state brings a new
    // lastName, the key changes and the copy resets to it, so typed text gives way to a freshly
    // loaded surname.
    var mLastName by rememberSaveable(lastName) { mutableStateOf(lastName) }
    var mFirstName by rememberSaveable(firstName) { mutableStateOf(firstName) }
    var mMiddleName by rememberSaveable(middleName) { mutableStateOf(middleName) }
    // The account number uses remember, not rememberSaveable, so its edits last across
    // recompositions with the same key but are not put into saved instance state like the three
    // name fields.
    var mAccountNumber by remember(accountNumber) { mutableStateOf(accountNumber) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.qr_payment_payer_title),
            style = VelrefenTypography.body1,
            fontWeight = FontWeight.W600
        )

        CustomTextField(
            modifier = Modifier.fillMaxWidth(),
            value = mLastName,
            label = stringResource(id = R.string.qr_payment_lastname),
            colors = ColorsVelrefen.velrefenTextFieldColorsM3(),
            onValueChange = {
                mLastName = it
                onEvent(QrScanPaymentScreenEvent.OnLastNameValueChanged(it))
            }
        )

        CustomTextField(
            modifier = Modifier.fillMaxWidth(),
            value = mFirstName,
            label = stringResource(id = R.string.qr_payment_name),
            colors = ColorsVelrefen.velrefenTextFieldColorsM3(),
            onValueChange = {
                mFirstName = it
                onEvent(QrScanPaymentScreenEvent.OnFirstNameValueChanged(it))
            }
        )

        CustomTextField(
            modifier = Modifier.fillMaxWidth(),
            value = mMiddleName,
            label = stringResource(id = R.string.qr_payment_middlename),
            colors = ColorsVelrefen.velrefenTextFieldColorsM3(),
            onValueChange = {
                mMiddleName = it
                onEvent(QrScanPaymentScreenEvent.OnMiddleNameValueChanged(it))
            }
        )

        // The keyboard controller is read during composition and used later inside the click
        // lambda below.
        val focusManager = LocalSoftwareKeyboardController.current
        // Address is read-only here; tapping it hides the keyboard and opens address selection
        TextField(
            value = address,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // With enabled false the field itself takes neither focus nor typing, so this
                    // clickable modifier receives the tap. The keyboard is hidden before the event
                    // so address selection opens without it, and ?. skips hiding when no
                    // controller is provided.
                    focusManager?.hide()
                    onEvent(QrScanPaymentScreenEvent.OnAddressNameClick)
                },
            enabled = false,
            readOnly = true,
            label = {
                Text(text = stringResource(id = R.string.qr_payment_address))
            },
            trailingIcon = {
                Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
            },
            shape = VelrefenTextFieldShapes.medium,
            colors = ColorsVelrefen.velrefenTextFieldColors(
                disabledTextColor = ColorVelrefen.basicOnBgPrimary
            )
        )

        CustomTextField(
            modifier = Modifier.fillMaxWidth(),
            value = mAccountNumber,
            label = stringResource(id = R.string.qr_payment_account_number),
            colors = ColorsVelrefen.velrefenTextFieldColorsM3(),
            onValueChange = {
                mAccountNumber = it
                onEvent(QrScanPaymentScreenEvent.OnAccountNumberValueChanged(it))
            }
        )
    }
}

@Composable
private fun PayerDataFragmentLoading() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.qr_payment_payer_title),
            style = VelrefenTypography.body1,
            fontWeight = FontWeight.W600
        )
        // Five bars, one for each field of the loaded form (three names, address, account), keep
        // the placeholder close to the loaded layout.
        repeat(5) {
            TextLineLoading(
                modifier = Modifier.fillMaxWidth(),
                height = 56.dp
            )
        }
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, name = "dark")
@Preview(uiMode = Configuration.UI_MODE_NIGHT_MASK + Configuration.UI_MODE_TYPE_NORMAL, name = "light")
@Composable
private fun PayerDataFragmentPreview() {
    VelrefenTheme {
    }
}
