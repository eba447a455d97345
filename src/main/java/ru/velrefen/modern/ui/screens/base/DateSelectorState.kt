package ru.velrefen.modern.ui.screens.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Whether the month and year picker is open. */
sealed class DateSelectorState : Parcelable {

    @Parcelize
    data object Shown : DateSelectorState()

    @Parcelize
    data object Gone : DateSelectorState()
}
