/*
 * Pops the back stack through the auto-payment settings route, dropping its state, so the next
 * screen starts fresh.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.AutoPaymentSettingsScreen

internal val AutoPaymentSettingScreenOptions: NavOptionsBuilder.() -> Unit = {
    popUpTo(AutoPaymentSettingsScreen.route) {
        saveState = false
        inclusive = true
    }
    launchSingleTop = false
    restoreState = false
}
