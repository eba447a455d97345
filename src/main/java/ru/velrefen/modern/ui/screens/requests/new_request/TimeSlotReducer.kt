/*
 * Records a picked date and time slot: the time slot section becomes Loaded and not loading, the
 * date string is converted by DatesHelper, and the time slot is stored unchanged.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState

/**
 *  Подбор слота времени
 */
internal class TimeSlotReducer(
    private val selectedDateSlotString: String,
    private val selectedTimeSlotString: String
) : (SimpleContext<NewRequestState>) -> NewRequestState {
    /**
     * When DatesHelper returns null for the date string, the selected date falls back to an empty
     * string.
     */
    override fun invoke(context: SimpleContext<NewRequestState>): NewRequestState =
        context.state.copy(
            timeSlotFragmentState = TimeSlotFragmentState.Loaded(
                isLoading = false,
                selectedDate = DatesHelper.getDateRequest(selectedDateSlotString) ?: "",
                selectedTimeSlot = selectedTimeSlotString
            )
        )
}
