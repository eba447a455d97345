/*
 * No-argument callback that forwards to the view model's showErrorDialog and passes no error
 * details.
 */
package ru.velrefen.modern.ui.screens.services.service_info

internal class LoadConfigurationItemsShowError(
    private val viewModel: ServiceInfoViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.showErrorDialog()
    }
}
