package ru.velrefen.modern.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo

/** The debt of one payment type over the user's items (what a bulk payment pays). */
@Parcelize
data class AccountPaymentStatus(
    var type: PaymentInfo.Type? = null,
    var sum: Double? = null,
    var items: List<ConfigurationItem>? = null,
    var paymoInfo: PaymentTerminalCommission? = null
) : Parcelable
