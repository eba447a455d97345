/*
 * Code-check reply; isValid defaults to false, so absence means invalid.
 */
package ru.velrefen.modern.data.network.dto.registration

data class CheckConfirmationCodeResponse(
    var token: String? = null,
    var isValid: Boolean = false
)
