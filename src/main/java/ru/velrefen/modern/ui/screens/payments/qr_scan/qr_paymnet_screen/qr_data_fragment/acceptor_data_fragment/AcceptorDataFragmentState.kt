package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.acceptor_data_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The acceptor block: the recipient, its tax number and account, and its bank. */
sealed class AcceptorDataFragmentState : Parcelable {
    @Parcelize
    data object Loading : AcceptorDataFragmentState()

    @Parcelize
    data class Loaded(
        val paymentRecepientName: String,
        val payeeINN: String,
        val personalAccountNumber: String,
        val bankName: String,
        val correspondentAccountNumber: String,
        val bankIdCode: String,
    ) : AcceptorDataFragmentState()
}
