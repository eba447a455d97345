package ru.velrefen.modern.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo

/** The debt of one payment type over the user's items (what a bulk payment pays). */
@Parcelize
data class AccountPaymentStatus(
    val type: PaymentInfo.Type = PaymentInfo.Type.UTILITIES,
    val sum: Double = 0.0,
    val items: List<ConfigurationItem>? = null,
    val paymoInfo: PaymentTerminalCommission? = null
) : Parcelable
