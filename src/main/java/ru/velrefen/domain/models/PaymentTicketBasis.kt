package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The request (ticket) an invoice was issued for. */
@Parcelize
data class PaymentTicketBasis(
    var id: Long? = null,
    var item: ConfigurationItem? = null,
    var subject: String? = null,
    var date: String? = null
) : Parcelable
