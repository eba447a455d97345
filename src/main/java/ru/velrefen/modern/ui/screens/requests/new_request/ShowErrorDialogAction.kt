/*
 * Callable action that hands off to the view model's showErrorDialog.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

class ShowErrorDialogAction(private val viewModel: NewRequestViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
