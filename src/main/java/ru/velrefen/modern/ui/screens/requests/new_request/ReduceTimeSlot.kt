/*
 * Reduces the time-slot fragment to a loaded state for a newly chosen slot. The date is taken from
 * the view model's cached selection.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState

internal fun SimpleContext<NewRequestState>.reduceTimeSlot(
    ticketViewModel: NewRequestViewModel,
    timeSlot: String,
): NewRequestState {
    // With no cached selection, null is passed in. A null result is shown as an empty string.
    val dateText = DatesHelper.getDateRequest(
        ticketViewModel.cachedSelectedDatesTimeSlot?.date
    ) ?: ""

    return state.copy(
        timeSlotFragmentState = TimeSlotFragmentState.Loaded(
            isLoading = false,
            selectedDate = dateText,
            selectedTimeSlot = timeSlot,
        ),
    )
}
