/*
 * Callback that makes the dashboard view model show its error dialog.
 */
package ru.velrefen.modern.ui.screens.dashboard

internal class PropertiesErrorDialog(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
