/*
 * Parcelable screen states for the offer text (hidden, loading, or loaded with its URL) so the
 * state can be saved and restored.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen.components.payment_offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PaymentOfferState : Parcelable {
    @Parcelize
    object Gone : PaymentOfferState()

    @Parcelize
    object Loading : PaymentOfferState()

    @Parcelize
    data class Loaded(val offerUrl: String) : PaymentOfferState()
}
