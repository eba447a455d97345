package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The booked day and time of a request for a service with a calendar. */
sealed class TimeSlotFragmentState : Parcelable {
    @Parcelize
    data object Loading : TimeSlotFragmentState()

    @Parcelize
    data object Gone : TimeSlotFragmentState()

    @Parcelize
    data class Loaded(
        val isLoading: Boolean,
        val selectedDate: String,
        val selectedTimeSlot: String,
    ) : TimeSlotFragmentState()
}
