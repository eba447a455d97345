/*
 * Models the details tab as loading, error or a loaded year list with a selected item id, and each
 * state is Parcelable so it can be written into a Parcel.
 */
package ru.velrefen.modern.ui.screens.payments.receipts.components.details_tab

import android.os.Parcelable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import ru.velrefen.modern.domain.data.model.YearDetailsItemData

sealed class DetailsTabState: Parcelable {
    /**
     * The list sits in a Compose MutableState, so composables reading it recompose when it is
     * replaced, and it starts as an empty list.
     */
    @Parcelize
    data class Loaded(
        val detailsYearList: @RawValue MutableState<List<YearDetailsItemData>> = mutableStateOf(listOf()),
        val selectedItemId: Long
    ): DetailsTabState()

    @Parcelize
    object Loading : DetailsTabState()

    @Parcelize
    object Error : DetailsTabState()
}
