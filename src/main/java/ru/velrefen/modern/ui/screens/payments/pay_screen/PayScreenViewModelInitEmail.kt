/*
 * Function object that forwards each call to the view model's initEmail and holds no state itself.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

internal class PayScreenViewModelInitEmail(
    private val viewModel: PayScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.initEmail()
    }
}
