/*
 * Wraps the view model's error dialog call as a no-argument function object.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

private class GetDetailsListErrorDialog(
    private val viewModel: ReceiptsScreenViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
