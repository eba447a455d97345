/*
 * Function object whose every invocation delegates to the view model's showErrorDialog, with no
 * arguments.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

internal class LoadAddressesForServiceShowErrorAction(
    private val viewModel: NewKppCreateRequestViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
