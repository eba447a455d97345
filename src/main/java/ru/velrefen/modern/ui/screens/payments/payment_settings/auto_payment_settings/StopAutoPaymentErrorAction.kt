/*
 * Zero-argument callback that asks the view model to show its error dialog.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

internal class StopAutoPaymentErrorAction(private val viewModel: AutoPaymentSettingsScreenViewModel) : () -> Unit {

  override fun invoke() {
    viewModel.showErrorDialog()
  }
}
