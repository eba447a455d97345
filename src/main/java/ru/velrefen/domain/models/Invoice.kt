/*
 * Parcelable invoice whose derived properties turn raw fields into display values. periodStr and
 * periodDateTimeStr format dates through DatesHelper, and statusStr and statusComposeColor map the
 * status string through InvoiceStatus.fromStatusName. These derived values are @IgnoredOnParcel
 * and recomputed on every read, so only the constructor fields travel in a parcel. They read
 * App.context, so that context must be available when they are called.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.modern.helpers.DatesHelper

/** An invoice (bill) for a service or a request, with its status and receipt. */
@Parcelize
data class Invoice(
    var id: Long = 0,
    var sum: Double = 0.0,
    var creationDate: String? = null,
    var status: String? = null,
    var billNumber: String? = null,
    var title: String? = null,
    var billServices: List<Service>? = null,
    var period: String? = null,
    @get:JvmName("paymentServiceBasisProperty")
    var paymentServiceBasis: Service? = null,
    @get:JvmName("paymentTicketBasisProperty")
    var paymentTicketBasis: PaymentTicketBasis? = null,
    var label: String? = null,
    var itemLocation: String? = null,
    var attachment: InvoiceAttachment = InvoiceAttachment()
) : Parcelable {

    fun getPaymentTicketBasis(): PaymentTicketBasis? = paymentTicketBasis

    fun getPaymentServiceBasis(): Service? = paymentServiceBasis

    /** The period the invoice is for, as the user reads it (month and year). */
    @IgnoredOnParcel
    val periodStr: String
        get() = DatesHelper.getFormattedMonthWithYear(App.context, DatesHelper.initDates(period ?: creationDate)) ?: ""

    /**
     * Prefers creationDate and falls back to period, which is the reverse of periodStr. A null
     * result from DatesHelper becomes an empty string.
     */
    @IgnoredOnParcel
    val periodDateTimeStr: String
        get() = DatesHelper.getFormattedDateTime(DatesHelper.initDates(creationDate ?: period)) ?: ""

    /** The localized name of the status. */
    @IgnoredOnParcel
    val statusStr: String
        get() = App.context.getString(
            when (InvoiceStatus.fromStatusName(status)) {
                InvoiceStatus.STATUS_PAYMENT_WAITING -> R.string.title_payment_state_key_payment_waiting
                InvoiceStatus.STATUS_PAYMENT_EXIST -> R.string.title_payment_state_key_payment_exist
                InvoiceStatus.STATUS_DRAFT -> R.string.title_payment_state_key_draft
                InvoiceStatus.STATUS_DECLINED -> R.string.title_payment_state_key_declined
                InvoiceStatus.STATUS_PAID -> R.string.title_payment_state_key_paid
                InvoiceStatus.STATUS_REJECTED -> R.string.title_payment_state_key_rejected
                InvoiceStatus.STATUS_PROCESSING -> R.string.title_payment_state_key_processing
                InvoiceStatus.STATUS_REJECTED_BY_CLIENT -> R.string.title_payment_state_key_rejected_by_client
                InvoiceStatus.STATUS_TO_REFUND -> R.string.title_payment_state_key_to_refund
                InvoiceStatus.STATUS_REFUNDED -> R.string.title_payment_state_key_refunded
                // A status string that matches no entry, or is null, gives null from
                // fromStatusName and so shows as closed, which means unknown backend statuses
                // still display.
                InvoiceStatus.STATUS_CLOSED, null -> R.string.title_payment_state_key_closed
            }
        )

    /** Waiting for payment in orange, paid in green, refused in red, the rest in grey. */
    @IgnoredOnParcel
    val statusComposeColor: Color
        get() = when (InvoiceStatus.fromStatusName(status)) {
            // For example, "PAID" resolves to STATUS_PAID and takes the second branch. "DRAFT",
            // "PROCESSING", "CLOSED", the refund states, null and unknown strings all fall to the
            // else branch.
            InvoiceStatus.STATUS_PAYMENT_WAITING -> Color(0xFFF5A623)
            InvoiceStatus.STATUS_PAID, InvoiceStatus.STATUS_PAYMENT_EXIST -> Color(0xFF2E7D32)
            InvoiceStatus.STATUS_DECLINED, InvoiceStatus.STATUS_REJECTED,
            InvoiceStatus.STATUS_REJECTED_BY_CLIENT -> Color(0xFFD32F2F)
            else -> Color(0xFF8A8A8A)
        }
}
