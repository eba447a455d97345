package ru.velrefen.app.screens.requests.new_request.view_holders

import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.TimeSlot

/**
 * A service's booking choice: the days it can be booked, the chosen day, and the chosen time on it.
 */
class DateTimeItem(
    val datesTimeSlots: List<DatesTimeSlot>,
    val datesTimeSlot: DatesTimeSlot,
    val timeSlot: TimeSlot?
)
