/*
 * Sets the pay button to show the given text, enabled only when the balance is positive.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.UiText

internal suspend fun SimpleSyntax<PayScreenState, PayScreenSideEffect>.setPayButtonTotalSumText(
    balance: Double,
    buttonText: UiText.StringResource
) {
    reduce {
        state.copy(
            buttonState = if (balance > 0)
                ButtonState.Loaded(buttonText)
            else
                ButtonState.Loaded(buttonText, enabled = false)
        )
    }
}
