/*
 * Wraps the view model's showErrorDialog as a no-argument function value.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

private class InitShowErrorReference(
    private val receiver: ReceiptsScreenViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.showErrorDialog()
    }

}
