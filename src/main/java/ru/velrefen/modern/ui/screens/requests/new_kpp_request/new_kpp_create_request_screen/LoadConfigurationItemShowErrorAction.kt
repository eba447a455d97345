/*
 * Zero-argument callback that forwards every invocation to the view model's showErrorDialog and
 * does nothing else.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

internal class LoadConfigurationItemShowErrorAction(
    private val viewModel: NewKppCreateRequestViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
