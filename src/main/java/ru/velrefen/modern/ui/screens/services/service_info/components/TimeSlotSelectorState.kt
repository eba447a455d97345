package ru.velrefen.modern.ui.screens.services.service_info.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The selector of a time slot: hidden, shown, or shown with its items and the current one. */
sealed class TimeSlotSelectorState : Parcelable {
    @Parcelize
    data object Gone : TimeSlotSelectorState()

    @Parcelize
    data object Visible : TimeSlotSelectorState()

    @Parcelize
    data class VisibleItems(val items: List<String>, val currentItem: String?) : TimeSlotSelectorState()
}
