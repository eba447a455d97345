/*
 * Reducer that hides the time-slot selector by setting its state to Gone and keeps all other
 * screen state fields through the copy.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState

object HideTimeSlotSelectorReducer : (SimpleContext<NewRequestState>) -> NewRequestState {
    override fun invoke(reduce: SimpleContext<NewRequestState>): NewRequestState {
        return reduce.state.copy(
            timeSlotSelectorState = TimeSlotSelectorState.Gone
        )
    }
}
