/*
 * Picks what the pay button shows from a ButtonState: nothing for Gone, a large loading
 * placeholder for Loading, or a primary button for Loaded. The Loaded label is the state's
 * resolved text, a space, then the currency symbol. The button's enabled flag comes from the
 * state, and clicks go to the caller's onClick. Any other ButtonState subtype draws nothing, as
 * Gone does.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import ru.velrefen.modern.ui.components.buttons.ButtonBaseLoading
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.VelrefenTheme

@Composable
fun PayScreenButton(
    modifier: Modifier = Modifier,
    state: ButtonState,
    currencySymbol: String,
    onClick: () -> Unit,
) {
    // Gone and the else branch emit no composable, so the button takes no layout space at all.
    when (state) {
        is ButtonState.Gone -> Unit
        is ButtonState.Loading -> PayScreenButtonLoading(modifier)
        is ButtonState.Loaded -> PayScreenButtonLoaded(modifier, state, currencySymbol, onClick)
        else -> {
        }
    }
}

@Composable
private fun PayScreenButtonLoaded(
    modifier: Modifier = Modifier,
    loaded: ButtonState.Loaded,
    currencySymbol: String,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    ButtonPrimary(
        modifier = modifier,
        text = "${loaded.text?.asString(context)} $currencySymbol",
        enabled = loaded.enabled,
        onClick = onClick,
    )
}

@Composable
private fun PayScreenButtonLoading(modifier: Modifier) {
    ButtonBaseLoading(
        modifier = modifier,
        buttonHeight = ButtonHeight.LARGE,
    )
}

@Preview(locale = "ru")
@Composable
private fun PayScreenButtonPreview() {
    VelrefenTheme {

    }
}
