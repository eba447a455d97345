/*
 * Reducer that resets the time-slot fragment by setting its state to Gone.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment.TimeSlotFragmentState

object ResetTimeSlotFragmentReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        // This changes the fragment state field, not the selector state; the copy keeps the rest.
        return reduce.state.copy(
            timeSlotFragmentState = TimeSlotFragmentState.Gone
        )
    }
}
