package ru.velrefen.modern.data.model

/** A vehicle in a pass request: a known one by id, a new one by its data. */
data class TransportServerModelRef(
    var id: Long? = null,
    var firm: String? = null,
    var number: String? = null,
    var color: String? = null,
    var isInternational: Boolean = false
)
