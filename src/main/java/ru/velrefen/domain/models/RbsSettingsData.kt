package ru.velrefen.domain.models

/** Order for the RBS payment gateway: one item and one account. */
data class RbsSettingsData(
    var configurationItemId: Long? = null,
    var sum: Double? = null,
    var email: String? = null,
    var withInsurance: Boolean? = null,
    var returnUrl: String? = null,
    /** The invoice the order pays, when it pays one. */
    var invoiceId: Long? = null,
    /** Whether the payment also sets up the auto-payment (rebill) for its service. */
    var rebill: Boolean? = null
)
