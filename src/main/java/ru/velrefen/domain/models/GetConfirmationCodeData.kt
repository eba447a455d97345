/*
 * Holds one nullable phone string, null by default.
 */
package ru.velrefen.domain.models

data class GetConfirmationCodeData(
    var phone: String? = null
)
