package ru.velrefen.modern.data.model

import java.util.Date

/** The ticket part of a new pass request as the backend takes it. */
data class NewKppRequestServerModel(
    var serviceId: Long? = null,
    var configurationItemId: Long? = null,
    var subject: String? = null,
    var description: String? = null,
    var isMultiUsed: Boolean = false,
    var whenDate: String? = null,
    var fromDate: String? = null,
    var toDate: String? = null,
    var visitors: List<Visitor>? = null,
    var transports: List<TransportServerModelRef>? = null,
    var dynamicFields: List<ru.velrefen.domain.models.DynamicFieldValue>? = null
)
