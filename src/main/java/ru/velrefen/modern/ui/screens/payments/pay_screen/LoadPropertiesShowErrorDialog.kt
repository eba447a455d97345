/*
 * Callback that has the pay screen view model show its error dialog.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

class LoadPropertiesShowErrorDialog(
    private val viewModel: PayScreenViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
