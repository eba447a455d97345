/*
 * Adapts the view model's showErrorDialog into a no-argument function value.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

private class GetReceiptsListShowError(
    private val receiver: ReceiptsScreenViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.showErrorDialog()
    }

}
