package ru.velrefen.domain.models.request

/** The period to look for free time slots in. */
data class FilterTimeSlot(
    var start: String? = null,
    var end: String? = null
)
