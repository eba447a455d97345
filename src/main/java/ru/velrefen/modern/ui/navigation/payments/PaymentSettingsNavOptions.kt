/*
 * Builds navigation options that pop back to PaymentSettingsScreen.route through
 * PaymentSettingsPopUpTo, avoid stacking a duplicate top destination, and restore any previously
 * saved state.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.PaymentSettingsScreen

internal object PaymentSettingsNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = PaymentSettingsScreen.route,
            popUpToBuilder = PaymentSettingsPopUpTo
        )
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
