/*
 * Stand-in for the payment gateway's widget for a utilities or repair payment (see PaymentWidgetActivity).
 */
package ru.velrefen.app.screens.payment_widget.single_utilities

import android.content.Context
import android.content.Intent
import ru.velrefen.app.screens.payment_widget.PaymentWidgetActivity
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo

class PaymentSingleUtilitiesWidgetActivity : PaymentWidgetActivity() {
    companion object {
        private const val EXTRA_CONFIGURATION_ITEM = "PaymentSingleUtilitiesWidgetActivity.EXTRA_CONFIGURATION_ITEM"

        @JvmStatic
        fun getIntent(context: Context?, paymentInfo: PaymentInfo, configurationItem: ConfigurationItem): Intent =
            Intent(context, PaymentSingleUtilitiesWidgetActivity::class.java)
                .putExtra(EXTRA_PAYMENT_INFO, paymentInfo)
                .putExtra(EXTRA_CONFIGURATION_ITEM, configurationItem)
    }
}
