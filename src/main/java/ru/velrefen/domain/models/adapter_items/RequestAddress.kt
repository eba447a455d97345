package ru.velrefen.domain.models.adapter_items

import ru.velrefen.domain.models.Request

/**
 * The address row of the request details list.
 */
class RequestAddress(val request: Request, val requestAddress: String?)
