/*
 * Holds an account's two balances and two auto-payments, one of each for repairs and one for
 * utilities. The three methods pick between them by payment type with the same rule, so a value
 * set for a type is read back under that type.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A personal account of a configuration item: its balances per payment type, receipt delivery and
 * auto-payments.
 */
@Parcelize
data class PersonalAccount(
    var id: Long = 0,
    var systemId: String? = null,
    var number: String? = null,
    var utilitiesBalance: Double? = null,
    var repairsBalance: Double? = null,
    var receiveReceiptByMail: Boolean? = null,
    var receiptsEmail: String? = null,
    var paymentInsurance: String? = null,
    var offerAutoPayUrl: String? = null,
    var utilitiesAutoPayment: AutoPayment? = null,
    var repairsAutoPayment: AutoPayment? = null
) : Parcelable {

    /**
     * REPAIR and BULK_REPAIR_PAYMENT read repairsBalance; every other type, null and
     * UTILITIES_WITH_INSURANCE included, reads utilitiesBalance.
     */
    fun getBalance(type: PaymentInfo.Type?): Double? = when (type) {
        PaymentInfo.Type.REPAIR, PaymentInfo.Type.BULK_REPAIR_PAYMENT -> repairsBalance
        else -> utilitiesBalance
    }

    fun getAutoPayment(type: PaymentInfo.Type?): AutoPayment? = when (type) {
        PaymentInfo.Type.REPAIR, PaymentInfo.Type.BULK_REPAIR_PAYMENT -> repairsAutoPayment
        else -> utilitiesAutoPayment
    }

    /**
     * Mirrors getAutoPayment's split, so setting with BULK_REPAIR_PAYMENT and reading with REPAIR
     * returns the same object.
     */
    fun setAutoPayment(autoPayment: AutoPayment?, type: PaymentInfo.Type?) {
        when (type) {
            PaymentInfo.Type.REPAIR, PaymentInfo.Type.BULK_REPAIR_PAYMENT -> repairsAutoPayment = autoPayment
            else -> utilitiesAutoPayment = autoPayment
        }
    }
}
