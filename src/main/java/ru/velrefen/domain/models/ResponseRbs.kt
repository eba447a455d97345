/*
 * RBS gateway reply: the order's id and the payment form URL.
 */
package ru.velrefen.domain.models

data class ResponseRbs(
    var orderId: String? = null,
    var formUrl: String? = null
)
