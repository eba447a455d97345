package ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The tariff shown by the calculation formulas screen; the description is HTML. */
sealed class CalculationFormulasFragmentState : Parcelable {
    @Parcelize
    data object Loading : CalculationFormulasFragmentState()

    @Parcelize
    data class Loaded(
        val name: String,
        val amount: String,
        val unit: String,
        val htmlDescription: String,
    ) : CalculationFormulasFragmentState()
}
