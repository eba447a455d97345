/*
 * Shows a request's invoices as a view driven by a RequestInvoicesController. onViewCreated takes
 * a controller kept in a StateSaver under TAG, or builds one from the four injected models with
 * the request id from the arguments, and then attaches this view. onDestroyView detaches the
 * controller, stores it back and drops every view reference, so a recreated view reuses the same
 * controller. The controller's calls fill the list and toggle the progress, empty and debtor
 * views. They also record the configuration item id that pay later sends to
 * InvoicePaymentActivity.
 */
package ru.velrefen.app.screens.invoice.request

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.velrefen.R
import ru.velrefen.app.screens._base.AppActivity
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.app.screens._base.ui.StateSaver
import ru.velrefen.app.screens._base.ui.dialog.MessageIconDialog
import ru.velrefen.app.screens.invoice.payment.InvoicePaymentActivity
import ru.velrefen.app.screens.requests.details.info.view_holders.RequestInfoFieldViewHolder
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.InvoiceStatus
import ru.velrefen.domain.models.Request
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

/**
 * The invoices of one request (ARG_REQUEST_ID). An invoice waiting for payment opens its payment
 * (InvoicePaymentActivity) for the user's basic configuration item.
 */
@AndroidEntryPoint
class RequestInvoicesFragment : Hilt_RequestInvoicesFragment(), RequestInvoicesViewOperations {

    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var configurationItemInfoModel: ConfigurationItemInfoModelOperations

    @Inject
    lateinit var requestModel: RequestModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    private var controller: RequestInvoicesControllerOperations<RequestInvoicesViewOperations>? = null
    private var stateSaver: StateSaver<RequestInvoicesControllerOperations<RequestInvoicesViewOperations>>? = null
    /**
     * Stays 0 until showBaseConfigurationItem runs, and becomes 0 again when that receives no
     * item; pay sends whatever value it holds.
     */
    private var configurationItemId: Long = 0
    /**
     * These view references are null outside the view's lifetime, so calls arriving then change
     * nothing through their safe calls.
     */
    private var list: LinearLayout? = null
    private var progress: View? = null
    private var empty: View? = null
    private var debtor: View? = null

    override fun clearStackBeforeOpen(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_request_invoices

    override fun onCreateViewCustom(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, view: View) {
        list = view.findViewById(R.id.request_invoices_list)
        progress = view.findViewById(R.id.request_invoices_progress)
        empty = view.findViewById(R.id.request_invoices_empty)
        debtor = view.findViewById(R.id.request_invoices_debtor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val saver = StateSaver<RequestInvoicesControllerOperations<RequestInvoicesViewOperations>>(childFragmentManager)
        stateSaver = saver
        // A restored controller keeps its own request id; only a new one reads ARG_REQUEST_ID,
        // which is -1 when absent. requireArguments throws if the fragment has no arguments, and
        // newInstance supplies them.
        val controller = saver.get(TAG) ?: RequestInvoicesController<RequestInvoicesViewOperations>(
            requestModel, userModel, configurationItemInfoModel, loginModel
        ).apply { setRequestId(requireArguments().getLong(ARG_REQUEST_ID, -1)) }
        this.controller = controller
        // The second argument is true when the fragment is being recreated from saved state.
        controller.onTakeView(this, savedInstanceState != null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        controller?.onLossView()
        // The controller is detached and then saved, so the next onViewCreated can pick it up from
        // the StateSaver.
        stateSaver?.put(TAG, controller)
        controller = null
        list = null
        progress = null
        empty = null
        debtor = null
    }

    override fun showBaseConfigurationItem(configurationItem: ConfigurationItem?, isUserDebtor: Boolean) {
        configurationItemId = configurationItem?.id ?: 0
        debtor?.visibility = if (isUserDebtor) View.VISIBLE else View.GONE
    }

    override fun showLoading() {
        progress?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progress?.visibility = View.GONE
    }

    override fun showRequest(request: Request) {
        // With no view there is nothing to fill. Rows are rebuilt from scratch on each call; a
        // request whose invoice list is null shows no rows while the empty view stays hidden.
        val list = list ?: return
        empty?.visibility = View.GONE
        list.removeAllViews()
        // Example: two invoices, one of them waiting for payment, give two rows, and only that one
        // opens payment.
        request.getInvoices().orEmpty().forEach { invoice ->
            val row = InvoiceRow(layoutInflater, list)
            row.bind(invoice)
            list.addView(row.itemView)
        }
    }

    override fun showEmpty() {
        list?.removeAllViews()
        empty?.visibility = View.VISIBLE
    }

    /**
     * Uses the configuration item id last given by showBaseConfigurationItem, so a tap before that
     * sends 0.
     */
    private fun pay(invoice: Invoice) {
        startActivity(
            android.content.Intent(requireContext(), InvoicePaymentActivity::class.java)
                .putExtra(InvoicePaymentActivity.ARG_INVOICE, invoice)
                .putExtra(InvoicePaymentActivity.ARG_CONFIGURATION_ITEM_ID, configurationItemId)
        )
    }

    /** An invoice: its number, sum and status; one waiting for payment can be paid. */
    private inner class InvoiceRow(inflater: LayoutInflater, parent: ViewGroup) : RequestInfoFieldViewHolder(inflater, parent) {
        fun bind(invoice: Invoice) {
            show(
                "${getString(R.string.invoice_number)} ${invoice.billNumber.orEmpty()}",
                "${StringsHelper.getComposeFormattedPrice(invoice.sum)} · ${invoice.statusStr}"
            )
            val payable = InvoiceStatus.fromStatusName(invoice.status) == InvoiceStatus.STATUS_PAYMENT_WAITING
            // A row not waiting for payment gets no click listener, so tapping it starts nothing.
            itemView.setOnClickListener(if (payable) View.OnClickListener { pay(invoice) } else null)
        }
    }

    override fun showIconMessage(text: String?) {
        // Messages given without a title get the fixed default title string.
        showIconMessage(getString(R.string.new_version_default_title_4_0_0), text, MESSAGE_ID)
    }

    override fun showIconMessage(title: String?, message: String?, messageId: Int) {
        val activity = activity ?: return
        // An AppActivity host shows the message itself, and any other host gets a
        // MessageIconDialog with the alert icon and an OK button; with no host, nothing is shown.
        if (activity is AppActivity) {
            activity.showIconMessage(title, message, messageId)
        } else {
            MessageIconDialog.open(activity, R.drawable.ic_alert, title, message, getString(R.string.ok), messageId)
        }
    }

    override fun logout() {
        // A detached fragment has no activity, and then logout is skipped.
        activity?.let { ProfileHelper.logout(it, isMoeAuth(), isCommonAuth()) }
    }

    companion object {
        /**
         * Key under which the controller is kept in the StateSaver between views.
         */
        val TAG: String = RequestInvoicesFragment::class.java.name
        const val ARG_REQUEST_ID = "RequestInvoicesFragment.ARG_REQUEST_ID"
        private const val MESSAGE_ID = 1201

        /**
         * Puts the request id into the arguments that onViewCreated reads.
         */
        @JvmStatic
        fun newInstance(requestId: Long): RequestInvoicesFragment =
            RequestInvoicesFragment().apply { arguments = bundleOf(ARG_REQUEST_ID to requestId) }
    }
}
