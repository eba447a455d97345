/*
 * Holds an account number, a Long sum and a date, all nullable.
 */
package ru.velrefen.domain.models

data class CheckOwnerData(
    var accountNumber: String? = null,
    var sum: Long? = null,
    var date: String? = null
)
