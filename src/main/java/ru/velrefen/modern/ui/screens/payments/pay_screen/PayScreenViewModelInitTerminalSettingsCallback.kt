/*
 * Callback for loaded terminal settings: it caches the commission on the view model, then rebuilds
 * the screen sections in a fixed order.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import ru.velrefen.modern.data.model.PaymentTerminalCommission

internal class PayScreenViewModelInitTerminalSettingsCallback(
    private val viewModel: PayScreenViewModel,
) : (PaymentTerminalCommission?) -> Unit {
    override fun invoke(terminalSettings: PaymentTerminalCommission?) {
        // Stored before the init calls below so the value is in place when they run; a null result
        // is stored as it is.
        viewModel.cachedPaymentTerminalCommission = terminalSettings

        viewModel.initTotalFragment()
        viewModel.initInsuranceInfo()
        viewModel.initPaymentBasis()
        viewModel.initPaymentInfo()
        viewModel.initButtonState()
        viewModel.initPaymentOffer()
    }
}
