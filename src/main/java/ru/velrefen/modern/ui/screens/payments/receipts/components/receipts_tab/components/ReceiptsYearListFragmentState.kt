/*
 * Models the yearly receipts list as loading, empty or loaded, and makes each state Parcelable so
 * it can be written to a Bundle and restored.
 */
package ru.velrefen.modern.ui.screens.payments.receipts.components.receipts_tab.components

import android.os.Parcelable

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import ru.velrefen.modern.domain.data.model.YearReceiptsItemData

sealed class ReceiptsYearListFragmentState : Parcelable {
    @Parcelize
    object Loading : ReceiptsYearListFragmentState()

    @Parcelize
    object Empty : ReceiptsYearListFragmentState()

    @Parcelize
    data class Loaded(
        val receiptsYearList: @RawValue SnapshotStateList<YearReceiptsItemData> = mutableStateListOf()
    ) : ReceiptsYearListFragmentState()
}
