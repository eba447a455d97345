/*
 * Pops the back stack to PayScreen.route via PaymentsPopUpTo, reuses a top copy instead of adding
 * another, and restores saved state.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.PayScreen

internal object PaymentsNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = PayScreen.route,
            popUpToBuilder = PaymentsPopUpTo
        )
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
