/*
 * Pairs a nullable address string with a nullable flat string.
 */
package ru.velrefen.domain.models

data class CheckAddressData(
    var address: String? = null,
    var flat: String? = null
)
