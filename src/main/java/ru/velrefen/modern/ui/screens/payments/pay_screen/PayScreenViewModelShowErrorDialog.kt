/*
 * Function object that forwards each call to the view model's showErrorDialog.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

internal class PayScreenViewModelShowErrorDialog(
    private val viewModel: PayScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
