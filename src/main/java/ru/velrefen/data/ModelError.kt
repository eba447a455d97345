package ru.velrefen.data

/**
 * An error of the older API calls: a title and a message for the user.
 */
open class ModelError(
    val title: String? = null,
    val errorMessage: String? = null
)
