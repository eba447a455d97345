/*
 * Exposes the view model's showErrorDialog call as a plain no-argument function.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

private class LoadUserInfoShowErrorReference(
    private val receiver: ReceiptsScreenViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.showErrorDialog()
    }

}
