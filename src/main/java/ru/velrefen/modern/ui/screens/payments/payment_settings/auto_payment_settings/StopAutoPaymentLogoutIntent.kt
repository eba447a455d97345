/*
 * Posts the Logout side effect through the Orbit intent context it is given, and leaves the screen
 * state unchanged.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class StopAutoPaymentLogoutIntent {

  suspend fun execute(ctx: SimpleSyntax<AutoPaymentSettingsScreenState, AutoPaymentSettingsScreenSideEffect>) {
    ctx.postSideEffect(AutoPaymentSettingsScreenSideEffect.Logout)
  }
}
