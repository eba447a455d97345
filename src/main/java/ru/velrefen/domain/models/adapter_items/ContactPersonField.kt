package ru.velrefen.domain.models.adapter_items

import ru.velrefen.domain.models.Request

/** Row of a request's details: the contact person (receiver). */
data class ContactPersonField(val request: Request)
