/*
 * Reduces the time-slot fragment to a loaded state for a newly selected date. It pairs the
 * formatted date with the text of the slot cached on the view model.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState

internal fun SimpleContext<NewRequestState>.reduceSelectedDate(
    date: String,
    ticketViewModel: NewRequestViewModel,
): NewRequestState {
    // A null result from DatesHelper.getDateRequest becomes an empty string.
    val dateText = DatesHelper.getDateRequest(date) ?: ""
    val timeSlotText = ticketViewModel.getTimeSlotString(ticketViewModel.cachedSelectedTimeSlot)

    // Replaces any earlier time-slot state, whatever its type, and clears the loading flag.
    return state.copy(
        timeSlotFragmentState = TimeSlotFragmentState.Loaded(
            isLoading = false,
            selectedDate = dateText,
            selectedTimeSlot = timeSlotText,
        ),
    )
}
