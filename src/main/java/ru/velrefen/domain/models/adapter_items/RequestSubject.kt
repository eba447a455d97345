package ru.velrefen.domain.models.adapter_items

import ru.velrefen.domain.models.Request

/** Row of a request's details: its subject (service). */
data class RequestSubject(val request: Request)
