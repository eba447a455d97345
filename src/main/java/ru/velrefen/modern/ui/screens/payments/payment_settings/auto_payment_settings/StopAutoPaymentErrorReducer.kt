/*
 * Reducer object that returns a copy of the current screen state. The copy sets the auto payment
 * status fragment to Error and sets the loading foreground to Gone. Every other state field is
 * kept as it was.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.components.loading.loadingforeground.LoadingForegroundState
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components.AutoPaymentStatusFragmentState

internal object StopAutoPaymentErrorReducer : (SimpleContext<AutoPaymentSettingsScreenState>) -> AutoPaymentSettingsScreenState {

  override fun invoke(ctx: SimpleContext<AutoPaymentSettingsScreenState>): AutoPaymentSettingsScreenState {
    return ctx.state.copy(
      autoPaymentStatusFragmentState = AutoPaymentStatusFragmentState.Error,
      loadingForegroundState = LoadingForegroundState.Gone
    )
  }
}
