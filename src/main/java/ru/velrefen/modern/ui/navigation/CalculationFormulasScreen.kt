/*
 * Gives the calculation formulas destination its route and one string key, tariffId.
 */
package ru.velrefen.modern.ui.navigation

object CalculationFormulasScreen: Destination {
    override val route: String
        get() = "calculationFormulasScreen"
    const val TARIFF_ID = "tariffId"
}
