/*
 * No-argument callback that asks the view model to show its error dialog.
 */
package ru.velrefen.modern.ui.screens.services.service_info

internal class GetTimesSlotsShowError(
    private val viewModel: ServiceInfoViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.showErrorDialog()
    }
}
