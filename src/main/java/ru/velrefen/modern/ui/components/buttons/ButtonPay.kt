/*
 * Picks what to draw for a payment button from its ButtonState. A loaded state gives a full-width
 * primary button that joins the pay label, the amount text and the currency symbol. A loading
 * state gives a large loading placeholder, and any other state draws nothing.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import ru.velrefen.R
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.utils.UiText

@Composable
fun ButtonPay(
    modifier: Modifier = Modifier,
    state: ButtonState,
    currencySymbol: String,
    onClick: () -> Unit
) {
    when (state) {
        is ButtonState.Loaded -> {
            // A null text is swapped for an empty UiText because ButtonBaseLoaded needs a non-null
            // value, so the button still shows the pay label and the symbol.
            ButtonBaseLoaded(modifier, state.text ?: UiText.DynamicString(""), currencySymbol, onClick)
        }
        is ButtonState.Loading -> {
            ButtonPayLoading(modifier)
        }
        is ButtonState.Gone -> {}
        else -> {}
    }
}

@Composable
private fun ButtonBaseLoaded(modifier: Modifier, text: UiText, currencySymbol: String, onClick: () -> Unit) {

    ButtonPrimary(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(R.string.pay) + " " + text.asString(LocalContext.current) + "\u00a0" + currencySymbol,
        onClick = onClick
    )
}

@Composable
private fun ButtonPayLoading(modifier: Modifier) {
    // Uses ButtonHeight.LARGE for the loading placeholder.
    ButtonBaseLoading(modifier.fillMaxWidth(), ButtonHeight.LARGE)
}

@Preview
@Composable
private fun ButtonPayPreview() {
    VelrefenTheme {

    }
}
