/*
 * Callback that makes the dashboard view model show its error dialog.
 */
package ru.velrefen.modern.ui.screens.dashboard

internal class PopularServicesErrorDialog(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
