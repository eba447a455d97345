/*
 * Zero-argument callback that launches an Orbit intent on the view model, whose body runs
 * StopAutoPaymentLogoutIntent.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.intent

internal class StopAutoPaymentLogoutAction(
  private val viewModel: AutoPaymentSettingsScreenViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.intent {
      StopAutoPaymentLogoutIntent().execute(this)
    }
  }
}
