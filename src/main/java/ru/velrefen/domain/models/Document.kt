package ru.velrefen.domain.models

/** A document of the user (profile documents). */
data class Document(
    var id: Int = 0,
    var name: String? = null,
    var type: String? = null,
    var url: String? = null,
    var creationDate: String? = null,
    var viewedByClient: Boolean = false
)
