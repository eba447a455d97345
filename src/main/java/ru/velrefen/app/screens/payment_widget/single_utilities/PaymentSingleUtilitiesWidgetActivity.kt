package ru.velrefen.app.screens.payment_widget.single_utilities

import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import ru.velrefen.app.screens.payment_widget.PaymentWidgetActivity
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.RbsSettingsData

/**
 * Pays the utilities or repair balance of one configuration item.
 */
@AndroidEntryPoint
class PaymentSingleUtilitiesWidgetActivity : Hilt_PaymentSingleUtilitiesWidgetActivity() {

    override fun createOrder(onFormUrl: (String?) -> Unit, onError: (ErrorModelNew?) -> Unit) {
        val paymentInfo = IntentCompat.getParcelableExtra(intent, EXTRA_PAYMENT_INFO, PaymentInfo::class.java)
        val item = IntentCompat.getParcelableExtra(intent, EXTRA_CONFIGURATION_ITEM, ConfigurationItem::class.java)
        val type = paymentInfo?.serviceType ?: PaymentInfo.Type.UTILITIES
        rbsModel.createOrder(
            type,
            RbsSettingsData(
                configurationItemId = item?.id,
                sum = paymentInfo?.absoluteBalanceDouble,
                email = paymentInfo?.email,
                withInsurance = type == PaymentInfo.Type.UTILITIES_WITH_INSURANCE,
                returnUrl = RETURN_URL,
                rebill = paymentInfo?.rebill
            ),
            { onFormUrl(it?.formUrl) },
            { onError(it) }
        )
    }

    companion object {
        const val EXTRA_PAYMENT_INFO = "PaymentSingleUtilitiesWidgetActivity.EXTRA_PAYMENT_INFO"
        const val EXTRA_CONFIGURATION_ITEM = "PaymentSingleUtilitiesWidgetActivity.EXTRA_CONFIGURATION_ITEM"

        @JvmStatic
        fun getIntent(context: Context, paymentInfo: PaymentInfo?, configurationItem: ConfigurationItem?): Intent =
            Intent(context, PaymentSingleUtilitiesWidgetActivity::class.java)
                .putExtra(EXTRA_PAYMENT_INFO, paymentInfo)
                .putExtra(EXTRA_CONFIGURATION_ITEM, configurationItem)
    }
}
