/*
 * Body with the personal account number to look up.
 */
package ru.velrefen.domain.models.request

data class FindAccountRequest(
    var accountNumber: String? = null
)
