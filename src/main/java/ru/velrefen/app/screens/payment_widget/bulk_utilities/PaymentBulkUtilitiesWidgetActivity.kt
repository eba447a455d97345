/*
 * Stand-in for the payment gateway's widget for a bulk payment of all debts (see PaymentWidgetActivity).
 */
package ru.velrefen.app.screens.payment_widget.bulk_utilities

import android.content.Intent
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.app.screens.payment_widget.PaymentWidgetActivity
import ru.velrefen.domain.models.PaymentInfo

class PaymentBulkUtilitiesWidgetActivity : PaymentWidgetActivity() {
    companion object {
        /** The answer goes to the fragment's onActivityResult under requestCode. */
        @JvmStatic
        fun open(fragment: AppFragment, paymentInfo: PaymentInfo, requestCode: Int) {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), PaymentBulkUtilitiesWidgetActivity::class.java)
                    .putExtra(EXTRA_PAYMENT_INFO, paymentInfo),
                requestCode
            )
        }
    }
}
