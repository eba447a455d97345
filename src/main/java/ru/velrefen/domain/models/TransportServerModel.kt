package ru.velrefen.domain.models

/** A vehicle as the backend knows it (car passes). */
data class TransportServerModel(
    var id: Long? = null,
    var firm: String? = null,
    var number: String? = null,
    var color: String? = null,
    var isInternational: Boolean = false
)
