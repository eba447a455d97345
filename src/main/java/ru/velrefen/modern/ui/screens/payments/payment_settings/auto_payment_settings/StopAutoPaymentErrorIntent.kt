/*
 * Inside an Orbit intent, replaces the screen state using StopAutoPaymentErrorReducer. It posts no
 * side effect.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class StopAutoPaymentErrorIntent {

  suspend fun execute(ctx: SimpleSyntax<AutoPaymentSettingsScreenState, AutoPaymentSettingsScreenSideEffect>) {
    ctx.reduce(StopAutoPaymentErrorReducer)
  }
}
