/*
 * Length of the sent confirmation code and the wait before resending.
 */
package ru.velrefen.domain.models.response

data class SendConfirmFactorCodeResponse(
    var codeLength: Int? = null,
    var resendTimeout: Long? = null
)
