package ru.velrefen.domain.models

/** Order for the RBS payment gateway covering several items (bulk payment). */
data class RbsCommonSettingsData(
    var configurationItemIds: List<Long>? = null,
    var sum: Double? = null,
    var email: String? = null,
    var returnUrl: String? = null
)
