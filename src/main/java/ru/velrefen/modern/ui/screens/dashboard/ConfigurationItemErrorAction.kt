/*
 * A no-argument callback that opens the dashboard error dialog through the view model.
 */
package ru.velrefen.modern.ui.screens.dashboard

internal class ConfigurationItemErrorAction(
    private val viewModel: DashboardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
