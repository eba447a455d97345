/*
 * Holds one of three parcelable display states: loading, gone, or loaded with a payment's total,
 * type, account number and address.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.velrefen.domain.models.PaymentInfo

sealed class SumTitleSubtitleFragmentState : Parcelable {

    @Parcelize object Loading : SumTitleSubtitleFragmentState()

    @Parcelize object Gone : SumTitleSubtitleFragmentState()

    /**
     * totalSum defaults to an empty string but is nullable, so readers must handle both null and
     * empty.
     */
    @Parcelize data class Loaded(
        val totalSum: String? = "",
        val paymentType: PaymentInfo.Type,
        val personalAccountNumber: String,
        val address: String,
    ) : SumTitleSubtitleFragmentState()
}
