/*
 * No-argument callback that asks the view model to show its error dialog.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

internal class ServiceFullInfoShowErrorRef(
    private val viewModel: NewKppCreateRequestViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
