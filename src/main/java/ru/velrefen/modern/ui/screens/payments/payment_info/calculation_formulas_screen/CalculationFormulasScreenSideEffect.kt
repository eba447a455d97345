/*
 * The single one-shot effect the formulas screen defines, a logout request.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen

sealed class CalculationFormulasScreenSideEffect {
    data object Logout : CalculationFormulasScreenSideEffect()
}
