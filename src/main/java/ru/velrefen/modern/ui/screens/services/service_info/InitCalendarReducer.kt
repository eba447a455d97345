/*
 * Reducer that writes the given date list, selected date entry and selected time slot into a copy
 * of state; other fields stay as they were.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.TimeSlot

internal class InitCalendarReducer(
    private val timeSlots: List<DatesTimeSlot>?,
    private val datesTimeSlot: DatesTimeSlot?,
    private val timeSlot: TimeSlot?,
) : (SimpleContext<ServiceInfoState>) -> ServiceInfoState {
    override fun invoke(reduce: SimpleContext<ServiceInfoState>): ServiceInfoState {
        // Each argument is written as given, so a null argument clears that field instead of
        // keeping the old value.
        return reduce.state.copy(
            datesTimeSlotList = timeSlots,
            datesTimeSlot = datesTimeSlot,
            timeSlot = timeSlot
        )
    }
}
