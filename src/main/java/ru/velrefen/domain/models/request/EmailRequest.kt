/*
 * Body carrying a single e-mail address, null when unset.
 */
package ru.velrefen.domain.models.request

data class EmailRequest(
    var email: String? = null
)
