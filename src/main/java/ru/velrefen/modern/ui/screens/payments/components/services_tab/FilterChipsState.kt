package ru.velrefen.modern.ui.screens.payments.components.services_tab

import androidx.compose.runtime.MutableState
import ru.velrefen.modern.ui.screens.base.ChipState

/** What a FilterChips row shows: placeholders, the chips, or nothing. */
sealed class FilterChipsState {

    data object Loading : FilterChipsState()

    data class Loaded(val chipsList: MutableState<List<ChipState>>) : FilterChipsState()

    data object Gone : FilterChipsState()

    /** Which bills a chip filters: utilities or additional services. */
    enum class ChipType { UTILITIES, SERVICES }
}
