package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.payer_data_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The payer block: the payer's names, address and personal account number. */
sealed class PayerDataFragmentState : Parcelable {
    @Parcelize
    data object Loading : PayerDataFragmentState()

    @Parcelize
    data class Loaded(
        val firstName: String?,
        val lastName: String?,
        val middleName: String?,
        val address: String?,
        val accountNumber: String?,
    ) : PayerDataFragmentState()
}
