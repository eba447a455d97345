/*
 * Describes what the year list fragment shows: nothing, a loading state, or a loaded list of
 * YearDetailsItemData, with each case Parcelable so it can be written into a Parcel.
 */
package ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab.components

import android.os.Parcelable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import ru.velrefen.modern.domain.data.model.YearDetailsItemData

sealed class DetailsYearListFragmentState : Parcelable {
    @Parcelize
    object Empty : DetailsYearListFragmentState()

    @Parcelize
    object Loading : DetailsYearListFragmentState()

    /**
     * Unlike DetailsTabState.Loaded it carries no selected id, and its list defaults to an empty
     * MutableState.
     */
    @Parcelize
    data class Loaded(
        val detailsYearList: @RawValue MutableState<List<YearDetailsItemData>> = mutableStateOf(listOf())
    ): DetailsYearListFragmentState()
}
