/*
 * Body with a single nullable flag, as the mailing switches send.
 */
package ru.velrefen.domain.models.request

data class BooleanRequest(
    var value: Boolean? = null
)
