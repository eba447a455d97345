/*
 * Creates a common gateway order for the amount and email in the PaymentInfo extra and passes the
 * payment page address back to PaymentWidgetActivity. The order uses the extra's service type, or
 * BULK_TOTAL_PAYMENT when there is none. Callers start this screen through open(), from a fragment
 * and for a result.
 */
package ru.velrefen.app.screens.payment_widget.bulk_utilities

import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import androidx.core.content.IntentCompat
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.app.screens.payment_widget.PaymentWidgetActivity
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.RbsCommonSettingsData

/**
 * Pays the debts of all the user's accounts at once (total, utilities or repair).
 */
@AndroidEntryPoint
class PaymentBulkUtilitiesWidgetActivity : Hilt_PaymentBulkUtilitiesWidgetActivity() {

    override fun createOrder(onFormUrl: (String?) -> Unit, onError: (ErrorModelNew?) -> Unit) {
        val paymentInfo = IntentCompat.getParcelableExtra(intent, EXTRA_PAYMENT_INFO, PaymentInfo::class.java)
        // RETURN_URL is the address PaymentWidgetActivity treats as paid. A null response or a
        // null formUrl reaches onFormUrl as null, and the base then finishes the screen unpaid.
        rbsModel.createCommonOrder(
            paymentInfo?.serviceType ?: PaymentInfo.Type.BULK_TOTAL_PAYMENT,
            RbsCommonSettingsData(
                sum = paymentInfo?.absoluteBalanceDouble,
                email = paymentInfo?.email,
                returnUrl = RETURN_URL
            ),
            { onFormUrl(it?.formUrl) },
            { onError(it) }
        )
    }

    companion object {
        const val EXTRA_PAYMENT_INFO = "PaymentBulkUtilitiesWidgetActivity.EXTRA_PAYMENT_INFO"

        /** The fragment gets the widget's result with the request code. */
        @JvmStatic
        fun open(fragment: AppFragment, paymentInfo: PaymentInfo, requestCode: Int) {
            // requireContext() throws when the fragment is not attached to a context.
            val intent = Intent(fragment.requireContext(), PaymentBulkUtilitiesWidgetActivity::class.java)
                .putExtra(EXTRA_PAYMENT_INFO, paymentInfo)
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
