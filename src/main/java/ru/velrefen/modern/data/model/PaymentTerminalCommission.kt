package ru.velrefen.modern.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A payment terminal: its payment system, its commission (a fraction of the sum, not less than the
 * minimum commission) and its offer.
 */
@Parcelize
data class PaymentTerminalCommission(
    var id: Long? = null,
    var paymentSystem: String? = null,
    var commission: Double? = null,
    @SerializedName("minCommissionEdge")
    var minCommission: Long? = null,
    var offerUrl: String? = null,
    var secret: String? = null
) : Parcelable {

    fun getCommissionDouble(): Double = commission ?: 0.0

    fun getMinCommissionEdge(): Long? = minCommission
}
