/*
 * The same pop-and-restore options keyed on the pay route: earlier pay state is saved, then
 * restored.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.PayScreen

internal val PayScreenOptions: NavOptionsBuilder.() -> Unit = {
    popUpTo(PayScreen.route) {
        saveState = true
        inclusive = true
    }
    launchSingleTop = true
    restoreState = true
}
