package ru.velrefen.domain.models.adapter_items

import ru.velrefen.domain.models.Request

/** Row of a request's details: the ordered quantity and price. */
data class RequestItemsInfo(val request: Request)
