package ru.velrefen.domain.models.adapter_items

import ru.velrefen.domain.models.Request

/**
 * A row of the request details list (RequestFullInfoAdapter) for this request.
 */
class KppRequestDates(val request: Request)
