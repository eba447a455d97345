/*
 * A payment record from the backend, with parse and null-safe readers for its date and sum.
 */
package ru.velrefen.domain.models

import java.util.Date
import ru.velrefen.modern.helpers.DatesHelper

/** A payment made by the user. */
data class Payment(
    var id: Long? = null,
    var creationDate: String? = null,
    var paymentSum: Double? = null,
    var serviceType: String = "",
    var status: String? = null
) {
    /**
     * Parsed again by DatesHelper.initDates on every read; the result is never cached.
     */
    val creationDateObject: Date?
        get() = DatesHelper.initDates(creationDate)

    /**
     * A null sum reads as 0.0.
     */
    val paymentSumDouble: Double
        get() = paymentSum ?: 0.0
}
