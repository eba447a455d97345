package ru.velrefen.domain.models

/** The ticket part of a new service request. */
data class RequestCreateData(
    var serviceId: Long? = null,
    var configurationItemId: Long? = null,
    var subject: String? = null,
    var description: String? = null,
    var productCount: Int? = null,
    var contactPersonName: String? = null,
    var contactPersonPhone: String? = null,
    var dynamicFields: List<DynamicFieldValue>? = null,
    var slotReservationForm: DateRequest? = null
)
