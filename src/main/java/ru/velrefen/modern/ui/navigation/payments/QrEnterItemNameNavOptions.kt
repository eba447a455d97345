/*
 * Pops back to QrEnterItemNameScreen.route but keeps that entry, since QrEnterItemNamePopUpTo is
 * not inclusive, uses single-top launch, and restores no saved state.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.QrEnterItemNameScreen

internal object QrEnterItemNameNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = QrEnterItemNameScreen.route,
            popUpToBuilder = QrEnterItemNamePopUpTo
        )
        builder.launchSingleTop = true
        builder.restoreState = false
    }
}
