/*
 * Pops back through CalculationFormulasScreen.route using TariffDescriptionPopUpTo, launches
 * single-top to avoid a duplicate top entry, and restores state saved by earlier pops.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavOptionsBuilder
import ru.velrefen.modern.ui.navigation.CalculationFormulasScreen

internal object TariffDescriptionNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            route = CalculationFormulasScreen.route,
            popUpToBuilder = TariffDescriptionPopUpTo
        )
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
