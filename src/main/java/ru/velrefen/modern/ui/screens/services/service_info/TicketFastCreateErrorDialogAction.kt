package ru.velrefen.modern.ui.screens.services.service_info

/**
 * Показывает диалог ошибки без дополнительных сведений
 */
internal class TicketFastCreateErrorDialogAction(
    private val viewModel: ServiceInfoViewModel
) : () -> Unit {
    override fun invoke() {
        // Takes no arguments, so no error message or cause reaches the dialog.
        viewModel.showErrorDialog()
    }
}
