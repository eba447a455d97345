/*
 * Adapts the view model's showErrorDialog into a () -> Unit callback object.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

internal class ShowErrorDialogReference(private val viewModel: NewKppCreateRequestViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
