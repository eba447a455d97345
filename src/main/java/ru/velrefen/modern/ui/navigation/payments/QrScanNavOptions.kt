/*
 * Applies an inclusive, state-saving pop to QrScanScreen.route through QrScanPopUpTo, with
 * single-top launch and restoring of previously saved state.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.QrScanScreen

internal object QrScanNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = QrScanScreen.route,
            popUpToBuilder = QrScanPopUpTo
        )
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
