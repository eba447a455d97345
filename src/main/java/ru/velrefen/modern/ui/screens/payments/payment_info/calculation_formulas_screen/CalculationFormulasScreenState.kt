package ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.interfaces.BaseComposeScreenState
import ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.components.CalculationFormulasFragmentState

/** State of the tariff description screen. */
@Parcelize
data class CalculationFormulasScreenState(
    val calculationFormulasFragmentState: CalculationFormulasFragmentState = CalculationFormulasFragmentState.Loading,
    override val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
) : BaseComposeScreenState, Parcelable
