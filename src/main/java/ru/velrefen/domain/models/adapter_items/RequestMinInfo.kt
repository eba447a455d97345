package ru.velrefen.domain.models.adapter_items

import ru.velrefen.domain.models.Request

/** Row of a request's details: number, status and date. */
data class RequestMinInfo(val request: Request)
