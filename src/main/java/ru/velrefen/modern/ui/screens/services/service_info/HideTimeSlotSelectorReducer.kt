/*
 * Reducer that hides the time slot selector by copying the current state with its selector state
 * set to Gone and keeping everything else.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.services.service_info.components.TimeSlotSelectorState

internal object HideTimeSlotSelectorReducer : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    override fun invoke(reduce: SimpleContext<ServiceInfoState>): ServiceInfoState {
        return reduce.state.copy(timeSlotSelectorState = TimeSlotSelectorState.Gone)
    }
}
