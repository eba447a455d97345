/*
 * Configures a navigation call so it pops the back stack to PaymentInfoScreen.route using
 * PaymentInfoPopUpTo, keeps a single top copy, and restores saved state.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.PaymentInfoScreen

internal object PaymentInfoNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = PaymentInfoScreen.route,
            popUpToBuilder = PaymentInfoPopUpTo
        )
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
