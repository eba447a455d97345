/*
 * Pairs a nullable Int id with a nullable email.
 */
package ru.velrefen.domain.models

data class AutoPaymentStartStopRequest(
    var id: Int? = null,
    var email: String? = null
)
