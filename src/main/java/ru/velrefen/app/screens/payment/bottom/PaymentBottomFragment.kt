/*
 * Builds a vertical panel from three fields the caller sets on the fragment: the service type and
 * balance from the payment info, the address from the configuration item, and the terminal's
 * commission. A line appears only when its value is present. The Pay button calls pay(), which
 * opens the single-account widget when a configuration item is set and otherwise starts the
 * all-accounts widget for a result under BULK_PAYMENT_REQUEST. getLayoutView reads the fields only
 * when it builds the view, so they have to be set before that.
 */
package ru.velrefen.app.screens.payment.bottom

import dagger.hilt.android.AndroidEntryPoint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import javax.inject.Inject
import ru.velrefen.R
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.app.screens.payment_widget.bulk_utilities.PaymentBulkUtilitiesWidgetActivity
import ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PaymoModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.data.model.PaymentTerminalCommission
import ru.velrefen.utils.addressWithoutCity

/**
 * The dashboard's payment panel for a debt: what is paid (one account's debt, or all accounts'
 * with the terminal's commission) and a button to the payment widget.
 */
@AndroidEntryPoint
class PaymentBottomFragment : Hilt_PaymentBottomFragment() {

    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var paymoModel: PaymoModelOperations

    /**
     * Read when the layout is built and again when Pay is clicked. A value set after the view
     * exists is not shown until the view is built again, but pay() still uses it.
     */
    var paymentBaseInfo: PaymentInfo? = null
    var configurationItem: ConfigurationItem? = null
    var paymentTerminalCommission: PaymentTerminalCommission? = null

    override fun clearStackBeforeOpen(): Boolean = false

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        val context = inflater.context
        // 16 dp in pixels, truncated: a density of 2.0 gives 32, and 2.625 gives 42.
        val padding = (16 * resources.displayMetrics.density).toInt()
        // A local copy, so the null checks, the balance line and the button state all see one
        // value.
        val info = paymentBaseInfo
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(R.color.basic_bg_primary)
            info?.serviceType?.let { type -> addView(TextView(context).apply { setText(type.descriptionResId) }) }
            configurationItem?.let { item -> addView(TextView(context).apply { text = item.addressWithoutCity() }) }
            addView(TextView(context).apply {
                gravity = Gravity.END
                // Shows 0.0 when there is no payment info.
                text = StringsHelper.getComposeFormattedPrice(info?.absoluteBalanceDouble ?: 0.0)
            })
            paymentTerminalCommission?.let { terminal ->
                addView(TextView(context).apply {
                    // The percent is the commission times 100, so 0.015 becomes 1.5 and then
                    // "1.5%". The minimum edge is divided by 100, so 3000 shows as 30.0, and a
                    // null edge shows as 0.0.
                    text = getString(
                        R.string.payment_screen_commission_hint,
                        StringsHelper.getFormattedPriceNew(terminal.getCommissionDouble() * 100, "0.##") + "%",
                        StringsHelper.getComposeFormattedPrice((terminal.getMinCommissionEdge() ?: 0L) / 100.0)
                    )
                })
            }
            addView(Button(context).apply {
                setText(R.string.pay)
                // Without payment info the button is disabled, and pay() returns early as well.
                isEnabled = info != null
                setOnClickListener { pay() }
            })
        }
    }

    /** One account's debt goes to the single-account widget, the others to the all-accounts one. */
    private fun pay() {
        val info = paymentBaseInfo ?: return
        val item = configurationItem
        if (item != null) {
            startActivity(PaymentSingleUtilitiesWidgetActivity.getIntent(requireContext(), info, item))
        } else {
            // Started for a result, so the widget's outcome comes back to this fragment with
            // BULK_PAYMENT_REQUEST. The single-account widget above is started without one.
            PaymentBulkUtilitiesWidgetActivity.open(this, info, BULK_PAYMENT_REQUEST)
        }
    }

    private companion object {
        const val BULK_PAYMENT_REQUEST = 1219
    }
}
