/*
 * Wraps the fast-ordered services in one body; empty by default.
 */
package ru.velrefen.domain.models

data class RequestIdFastOrderList(
    var services: List<RequestIdFastOrder> = emptyList()
)
