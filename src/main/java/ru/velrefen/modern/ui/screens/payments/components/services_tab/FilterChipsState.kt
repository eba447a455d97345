package ru.velrefen.modern.ui.screens.payments.components.services_tab

import android.os.Parcelable
import androidx.compose.runtime.MutableState
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.velrefen.modern.ui.screens.base.ChipState

/** What a FilterChips row shows: placeholders, the chips, or nothing. */
sealed class FilterChipsState : Parcelable {

    @Parcelize
    data object Loading : FilterChipsState()

    @Parcelize
    data class Loaded(val chipsList: @RawValue MutableState<List<ChipState>>) : FilterChipsState()

    @Parcelize
    data object Gone : FilterChipsState()

    /** Which bills a chip filters: utilities or additional services. */
    enum class ChipType { UTILITIES, SERVICES }
}
