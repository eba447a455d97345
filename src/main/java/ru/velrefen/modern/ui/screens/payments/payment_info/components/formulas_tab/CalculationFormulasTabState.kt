/*
 * Models three parcelable tab states: loading, loaded with tariffs, or empty, so the current state
 * can be stored in a Bundle and restored.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.components.formulas_tab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.velrefen.domain.models.Tariff

sealed class CalculationFormulasTabState : Parcelable {

    @Parcelize object Loading : CalculationFormulasTabState()

    /**
     * Only this state carries data, and its tariffs list is parcelled along with it.
     */
    @Parcelize data class Loaded(
        val tariffsList: List<Tariff>,
    ) : CalculationFormulasTabState()

    @Parcelize object Empty : CalculationFormulasTabState()
}
