/*
 * Function object that starts loading terminal settings, passing a fresh callback that initialises
 * the screen once they arrive.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

internal class PayScreenViewModelLoadTerminalSettings(
    private val viewModel: PayScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadTerminalSettingsRbs(PayScreenViewModelInitTerminalSettingsCallback(viewModel))
    }
}
