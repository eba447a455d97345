/*
 * Renders the total-amount block of the payment screen: a skeleton placeholder while loading,
 * otherwise an editable sum field with the payment type, an optional address and an optional error
 * hint. TotalFragment reads TotalFragmentState and picks one of two private composables. The
 * loaded variant keeps its own copy of the sum for the text field and reports every edit back to
 * the screen as a PayScreenEvent, so the state's sum seeds the field but typing does not wait for
 * it.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen.components.total_fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.components.textfields.total_textfield.TotalTextField
import ru.velrefen.modern.ui.components.textfields.total_textfield.TotalTextFieldLoading
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenEvent
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Set as the loaded column's content description, so the loaded block can be found through
 * semantics; the loading placeholder carries no such description.
 */
const val TOTAL_FRAGMENT_LOADED_TAG = "total_fragment_loaded"

@Composable
internal fun TotalFragment(
    state: TotalFragmentState,
    currencySymbol: String,
    onEvent: (PayScreenEvent) -> Unit,
) {
    if (state.isLoading) {
        TotalFragmentLoading()
    } else {
        // The payment type is turned into text here with the current context, so the loaded
        // composable only deals with a plain String.
        TotalFragmentLoaded(
            sum = state.sum,
            currencySymbol = currencySymbol,
            address = state.address,
            paymentType = state.paymentType.asString(LocalContext.current),
            isTotalErrorHintShown = state.isTotalErrorHintShown,
            onEvent = onEvent
        )
    }
}

@Composable
private fun TotalFragmentLoaded(
    sum: String,
    currencySymbol: String,
    address: String?,
    paymentType: String,
    isTotalErrorHintShown: Boolean,
    onEvent: (PayScreenEvent) -> Unit,
) {
    // Keyed on sum, so typed text shows at once, and any new sum from state reruns the block and
    // overwrites what was typed. For example, if the field holds "150" and state then emits "200",
    // the field shows "200".
    var value by remember(sum) { mutableStateOf(sum) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(properties = {
                contentDescription = TOTAL_FRAGMENT_LOADED_TAG
            }),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TotalTextField(
            modifier = Modifier.fillMaxWidth(),
            onValueChange = { sum ->
                value = sum
                onEvent(PayScreenEvent.OnSumChanged(sum))
            },
            currencyText = currencySymbol,
            value = value,
        )
        if (isTotalErrorHintShown) {
            // The currency symbol is appended directly after the resource string, with no
            // separator added here.
            Text(
                text = stringResource(R.string.payment_screen_total_hint) + currencySymbol,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgAlert,
                style = velrefenTypography.caption,
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = paymentType,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = velrefenTypography.body2,
                color = ColorVelrefen.basicOnBgSecondary
            )
            // Only a null address hides this line; an empty string still lays out an empty Text.
            address?.let { addressNotNull ->
                Text(
                    text = addressNotNull,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = velrefenTypography.body2,
                    color = ColorVelrefen.basicOnBgSecondary
                )
            }
        }
    }
}

@Composable
private fun TotalFragmentLoading() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TotalTextFieldLoading()
        // The line height's number is reused as dp, so a 16.sp caption line height gives a 16.dp
        // bar regardless of font scale.
        TextLineLoading(
            modifier = Modifier.fillMaxWidth(),
            height = velrefenTypography.caption.lineHeight.value.dp
        )
    }
}
