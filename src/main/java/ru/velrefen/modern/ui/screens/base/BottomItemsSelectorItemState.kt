package ru.velrefen.modern.ui.screens.base

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** One item of a bottom list selector and whether it is the chosen one. */
@Parcelize
data class BottomItemsSelectorItemState(
    val text: String,
    val isSelected: Boolean
) : Parcelable {
    @IgnoredOnParcel
    val isChecked: Boolean get() = isSelected
}
