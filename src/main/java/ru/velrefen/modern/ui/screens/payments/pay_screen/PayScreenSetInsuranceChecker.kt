/*
 * Shows the insurance block with its checkbox set to the given value and marks the pay button
 * loaded with the given text, both in a single state update. The insurance amount and offer link
 * are read from the view model's cached values as they stand at the time of the call.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.payments.pay_screen.components.insurance_info_fragment.InsuranceInfoFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.UiText

internal suspend fun SimpleSyntax<PayScreenState, PayScreenSideEffect>.setInsuranceChecker(
    newValue: Boolean,
    viewModel: PayScreenViewModel,
    buttonText: UiText.StringResource
) {
    reduce {
        // A missing configuration, personal account or insurance value falls back to the string
        // "0".
        val paymentInsurance =
            viewModel.cachedConfigurationItem?.personalAccount?.paymentInsurance ?: "0"

        val insuranceInfoFragmentState = InsuranceInfoFragmentState.Shown(
            newValue, paymentInsurance,
            viewModel.cachedInsuranceOfferUrl
        )

        state.copy(
            insuranceInfoFragmentState = insuranceInfoFragmentState,
            buttonState = ButtonState.Loaded(buttonText)
        )
    }
}
