package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Whether the auto-payment of the account is on, while it loads, or when it could not be had. */
sealed class AutoPaymentStatusFragmentState : Parcelable {
    @Parcelize
    data object Loading : AutoPaymentStatusFragmentState()

    @Parcelize
    data object Error : AutoPaymentStatusFragmentState()

    @Parcelize
    data class Loaded(val isActivated: Boolean) : AutoPaymentStatusFragmentState()
}
