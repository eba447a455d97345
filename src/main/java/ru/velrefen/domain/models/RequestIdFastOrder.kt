package ru.velrefen.domain.models

/** A service ordered in one step: its id, how many and, for calendar services, the time slot. */
data class RequestIdFastOrder(
    var id: Long? = null,
    var count: Int? = null,
    var dateRequest: DateRequest? = null
)
