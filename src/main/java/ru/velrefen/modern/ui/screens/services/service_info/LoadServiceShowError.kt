/*
 * No-argument callback that tells the view model to show its error dialog.
 */
package ru.velrefen.modern.ui.screens.services.service_info

internal class LoadServiceShowError(
    private val viewModel: ServiceInfoViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.showErrorDialog()
    }
}
