package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

internal class ShowErrorDialogAction(
    private val model: AutoPaymentSettingsScreenViewModel
) : () -> Unit {

    /**
     * Exposes the view model's error dialog as a plain no-argument callback.
     */
    override fun invoke() = model.showErrorDialog()
}
