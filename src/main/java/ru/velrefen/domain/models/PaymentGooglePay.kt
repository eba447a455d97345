/*
 * Holds a payment status and the URL to redirect to.
 */
package ru.velrefen.domain.models

data class PaymentGooglePay(
    var status: String? = null,
    var redirectUrl: String? = null
)
