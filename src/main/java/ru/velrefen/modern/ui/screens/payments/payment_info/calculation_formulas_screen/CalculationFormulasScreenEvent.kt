/*
 * Events the tariff description screen sends: going back and dismissing the error dialog.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen

sealed class CalculationFormulasScreenEvent {
    data object OnBackPressed : CalculationFormulasScreenEvent()

    data object OnHideErrorDialog : CalculationFormulasScreenEvent()
}
