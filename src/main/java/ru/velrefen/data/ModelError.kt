package ru.velrefen.data

/** An error of the older API: its HTTP code and message. */
data class ModelError(
    val code: Int? = null,
    val message: String? = null
)
