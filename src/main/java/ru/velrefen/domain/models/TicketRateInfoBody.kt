/*
 * Body with one flag saying whether ticket rating is enabled.
 */
package ru.velrefen.domain.models

data class TicketRateInfoBody(
    var enabled: Boolean = false
)
