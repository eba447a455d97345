/*
 * Pops the back stack through ReceiptReceiptsSettingsScreen.route with
 * ReceiptReceiptsSettingsPopUpTo, keeps at most one copy of the destination on top, and restores
 * previously saved state.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.ReceiptReceiptsSettingsScreen

internal object ReceiptReceiptsSettingsNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = ReceiptReceiptsSettingsScreen.route,
            popUpToBuilder = ReceiptReceiptsSettingsPopUpTo
        )
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
