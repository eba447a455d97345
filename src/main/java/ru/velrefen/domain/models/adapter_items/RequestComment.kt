package ru.velrefen.domain.models.adapter_items

import ru.velrefen.domain.models.Request

/**
 * The comment row of the request details list.
 */
class RequestComment(val request: Request, val requestComment: String?)
