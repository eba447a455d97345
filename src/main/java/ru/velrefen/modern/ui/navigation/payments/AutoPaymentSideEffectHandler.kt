/*
 * A suspending function object that hands each auto-payment side effect to the shared
 * handleSideEffect function, together with the host activity and fragment.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.fragment.app.FragmentActivity
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenSideEffect

internal class AutoPaymentSideEffectHandler(
    private val activity: FragmentActivity,
    private val fragment: AppFragment,
) : suspend (AutoPaymentSettingsScreenSideEffect) -> Unit {
    override suspend fun invoke(event: AutoPaymentSettingsScreenSideEffect) {
        // The activity is passed in two argument positions: once first, and again after the
        // fragment.
        handleSideEffect(activity, fragment, activity, event)
    }
}
