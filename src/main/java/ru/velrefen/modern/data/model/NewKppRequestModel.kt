package ru.velrefen.modern.data.model

import java.util.Date
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.domain.models.Service

/**
 * A pass (KPP) request as the form fills it: a one-time pass for a day (whenDate) or a reusable
 * one for a period (fromDate..toDate), its visitors and vehicles, and the service's dynamic fields.
 */
class NewKppRequestModel {
    var subject: String? = null
    var service: Service? = null
    var serviceId: Long? = null
    var serviceName: String? = null
    var price: Float? = null
    var item: ConfigurationItem? = null
    var isMultiUsed: Boolean = false
    var whenDate: Date? = null
    var fromDate: Date? = null
    var toDate: Date? = null
    var isReusablePassAllowed: Boolean = false
    var isCarPassAllowed: Boolean = false
    var dynamicFields: MutableList<ObjectDynamicField>? = null
    var visitors: ArrayList<Visitor>? = null
    var transports: ArrayList<Transport>? = null

    /** Set by validateRequestDynamicFields. */
    var isRequestDynamicFieldsValid: Boolean = true
        private set

    /** Gives the request its own copies of the service's dynamic fields, in their order. */
    fun createDynamicFieldsFromService() {
        dynamicFields = service?.serviceDynamicFields.orEmpty()
            .map { it.copy() }
            .sortedBy { it.fieldOrder ?: Int.MAX_VALUE }
            .toMutableList()
    }

    fun validateRequestDynamicFields(): Boolean {
        isRequestDynamicFieldsValid = dynamicFields.orEmpty().all { it.isFieldValid() }
        return isRequestDynamicFieldsValid
    }

    fun hasGuests(): Boolean = !visitors.isNullOrEmpty()
}
