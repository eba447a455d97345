package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

/**
 * No-argument callback that only delegates to the view model's showErrorDialog.
 */
class ShowErrorDialogAction(private val viewModel: AutoPaymentSettingsScreenViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.showErrorDialog()
    }
}
