/*
 * Pops to ReceiptsScreen.route using ReceiptsPopUpTo, launches single-top, and restores saved
 * state; restoreState only finds state that an earlier saveState pop kept.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.ReceiptsScreen

internal object ReceiptsNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = ReceiptsScreen.route,
            popUpToBuilder = ReceiptsPopUpTo
        )
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
