package ru.velrefen.domain.models

/** A not yet seen event on a request (new comment, status change...). */
data class RequestsNotification(
    var ticketId: Long? = null,
    var notifyType: String? = null,
    var count: Int? = null
)
