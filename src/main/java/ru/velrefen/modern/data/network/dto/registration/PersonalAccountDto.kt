/*
 * Holds one personal account's balances, receipt settings and auto-payment data as a plain value,
 * with every field nullable so a null is accepted for any of them.
 */
package ru.velrefen.modern.data.network.dto.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations apply to every property, so AutoPaymentDto must itself be serializable and
 * parcelable for this class to compile and be passed in a Bundle.
 */
@Serializable
@Parcelize
data class PersonalAccountDto(
    val id: Long?,
    val systemId: String?,
    val number: String?,
    val utilitiesBalance: Double?,
    val repairsBalance: Double?,
    val paymentInsurance: String?,
    val hasUtilitiesReceipts: Boolean?,
    val hasRepairsReceipts: Boolean?,
    val autoPaymentUtilities: AutoPaymentDto?,
    val autoPaymentRepair: AutoPaymentDto?,
    val offerAutoPayUrl: String?,
    val receiptsEmail: String?,
    val receiveReceiptByMail: Boolean?,
    val newNotConfirmedReceiptsEmail: String?,
    val isReceiveReceiptByMail: Boolean?
) : Parcelable
