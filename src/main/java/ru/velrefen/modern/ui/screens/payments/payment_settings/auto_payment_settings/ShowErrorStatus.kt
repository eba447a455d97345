/*
 * Marks only the auto-payment status block as failed, in one Orbit reduce, from inside an intent.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components.AutoPaymentStatusFragmentState

internal suspend fun SimpleSyntax<AutoPaymentSettingsScreenState, AutoPaymentSettingsScreenSideEffect>.showErrorStatus() =
    reduce {
        // The loader, button, offer and dialog states are kept as they were.
        state.copy(
            autoPaymentStatusFragmentState = AutoPaymentStatusFragmentState.Error
        )
    }
