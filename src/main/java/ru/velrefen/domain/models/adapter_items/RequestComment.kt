package ru.velrefen.domain.models.adapter_items

/** Row of a request's details: the description the user wrote. */
data class RequestComment(val requestComment: String?)
