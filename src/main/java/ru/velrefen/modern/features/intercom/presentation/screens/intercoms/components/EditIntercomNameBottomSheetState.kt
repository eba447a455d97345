package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The rename sheet: hidden, or shown for the card at pager page index with its current name. */
sealed class EditIntercomNameBottomSheetState : Parcelable {
    @Parcelize
    data object Gone : EditIntercomNameBottomSheetState()

    @Parcelize
    data class Visible(val index: Int, val name: String) : EditIntercomNameBottomSheetState()
}
