/*
 * Models the payment settings screen as loading, error or loaded; Parcelize generates the
 * Parcelable code so the state can be written into a Bundle.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.PaymentInfo

sealed class PaymentSettingsFragmentState : Parcelable {
    @Parcelize
    object Loading : PaymentSettingsFragmentState()

    @Parcelize
    object Error : PaymentSettingsFragmentState()

    /**
     * paymentType defaults to null, so Loaded() can be built with no payment type.
     */
    @Parcelize
    data class Loaded(
        val paymentType: PaymentInfo.Type? = null,
    ) : PaymentSettingsFragmentState()
}
