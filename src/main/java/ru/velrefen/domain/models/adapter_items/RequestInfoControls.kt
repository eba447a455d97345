package ru.velrefen.domain.models.adapter_items

import ru.velrefen.domain.models.Request

/** Row of a request's details: its controls (send back for revision, rate). */
data class RequestInfoControls(val request: Request)
