/*
 * Pops back through QrScanPaymentScreen.route using QrScanPaymentPopUpTo, launches single-top so
 * no duplicate lands on top, and restores state saved earlier.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.QrScanPaymentScreen

internal object QrScanPaymentNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = QrScanPaymentScreen.route,
            popUpToBuilder = QrScanPaymentPopUpTo
        )
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
