/*
 * Exposes the view model's showErrorDialog as a no-argument callback for UI code.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

internal class ShowErrorDialogAction(
    private val model: AutoPaymentSettingsScreenViewModel
) : () -> Unit {

    override fun invoke() = model.showErrorDialog()
}
