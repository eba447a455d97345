package ru.velrefen.domain.models.adapter_items

import ru.velrefen.domain.models.Request

/** Row of a pass request's details: its dates. */
data class KppRequestDates(val request: Request)
