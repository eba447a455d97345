/*
 * Has the same shape as CheckAddressData, with nullable address and flat strings.
 */
package ru.velrefen.domain.models

data class FindAccountsData(
    var address: String? = null,
    var flat: String? = null
)
