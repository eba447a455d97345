package ru.velrefen.modern.ui.screens.base.interfaces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.screens.base.BottomItemsSelectorItemState

/** Whether a bottom list selector is open, and with which items. */
sealed class BottomItemsSelectorState : Parcelable {

    @Parcelize
    data class Shown(val itemsList: List<BottomItemsSelectorItemState>) : BottomItemsSelectorState()

    @Parcelize
    data object Gone : BottomItemsSelectorState()
}
