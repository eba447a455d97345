package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.payment_info_fragment

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/** The payment block: the service, the period and the total (in kopecks). */
sealed class PaymentDataFragmentState : Parcelable {
    @Parcelize
    data object Loading : PaymentDataFragmentState()

    @Parcelize
    data class Loaded(val serviceName: String, val period: Date?, val total: Long) : PaymentDataFragmentState()
}
