package ru.velrefen.modern.ui.screens.dashboard

/**
 * Toggle failures all open the same dialog, without error details.
 */
private class TogglesErrorDialog(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
