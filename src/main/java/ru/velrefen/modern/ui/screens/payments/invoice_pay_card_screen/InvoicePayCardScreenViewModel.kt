/*
 * Loads one invoice's billing details for a card screen and turns them into Orbit state, then
 * reacts to back, pay, receipt and payment-result events. init stores the navigation controller
 * and payment info, then fetches the configuration item; the invoice is requested only after that
 * succeeds, so nothing loads when configurationItemId is null. The loaded invoice and
 * configuration item are cached in fields that the click handlers read later. Failures from either
 * request go through handleError, which either posts a Logout side effect or shows the error
 * dialog.
 */
package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen

import androidx.activity.result.ActivityResult
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.InvoiceStatus
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.domain.data.repository.invoices.InvoicesRepository
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.navigation.payments.navigateToPayScreen
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.base.TopBarState
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.components.InvoiceServiceDescriptionState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.UiText

@HiltViewModel
class InvoicePayCardScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val invoicesRepository: InvoicesRepository,
    private val getConfigurationItemByIdUseCase: GetConfigurationItemByIdUseCase,
    loginModel: LoginModelOperations
) : BaseComposeViewModel<InvoicePayCardScreenEvent>(loginModel),
    ContainerHost<InvoicePayCardScreenState, InvoicePayCardScreenSideEffect> {

    /**
     * Passing savedStateHandle lets Orbit keep the state across process recreation; otherwise it
     * starts from the default InvoicePayCardScreenState.
     */
    override val container =
        container<InvoicePayCardScreenState, InvoicePayCardScreenSideEffect>(
            InvoicePayCardScreenState(),
            savedStateHandle,
        )

    /**
     * These caches are filled only by the request callbacks, so the click handlers silently do
     * nothing until the loads have finished.
     */
    private var cachedConfigurationItem: ConfigurationItem? = null
    private var cachedInvoice: Invoice? = null
    private var cachedPaymentInfo: PaymentInfo? = null

    /**
     * The invoice request is chained inside the configuration item's success callback, so it runs
     * only after the configuration item is cached.
     */
    fun init(invoiceId: Long?, paymentInfo: PaymentInfo?, configurationItemId: Long?, navController: NavHostController) {
        this.navController = navController
        cachedPaymentInfo = paymentInfo
        if (configurationItemId != null) {
            getConfigurationItemByIdUseCase(configurationItemId, {
                cachedConfigurationItem = it
                loadBillingInfo(invoiceId)
            }, {
                // A logout-type error posts Logout inside an intent, because side effects can only
                // be posted from Orbit's intent scope; other errors open the error dialog.
                handleError(it, onLogout = { intent { postSideEffect(InvoicePayCardScreenSideEffect.Logout) } }) { showErrorDialog() }
            })
        }
    }

    /**
     * A null invoiceId leaves the state unchanged.
     */
    private fun loadBillingInfo(invoiceId: Long?) {
        if (invoiceId == null) return
        invoicesRepository.getBillingInfo(invoiceId, { invoice ->
            val ticketBasis = invoice?.paymentTicketBasis
            // The ticket basis wins whenever it exists, even if its subject is null; the service
            // basis name is used only when there is no ticket basis.
            val subject = if (ticketBasis != null) ticketBasis.subject else invoice?.paymentServiceBasis?.name ?: ""
            val title = invoice?.title ?: ""
            val status = invoice?.status
            val billNumber = invoice?.billNumber ?: ""
            // The receipt date comes only from the ticket basis, so service-based invoices get an
            // empty date.
            val receiptDate = DatesHelper.getFormattedDateWithTextMonth(invoice?.paymentTicketBasis?.date) ?: ""
            val companyPlacement = invoice?.itemLocation ?: ""
            val servicesList = invoice?.billServices ?: listOf()
            // A missing sum is formatted as 0.0, and the same string is used for both the
            // description and the pay button label.
            val sum = StringsHelper.getFormattedPriceNew(invoice?.sum ?: 0.0, "0.##")
            cachedInvoice = invoice
            intent {
                reduce {
                    // Example: an invoice with two services and a status equal to
                    // STATUS_PAYMENT_WAITING's statusName gets a Loaded description and a pay
                    // button labelled with the sum. An empty service list hides the description,
                    // and any other status hides the button.
                    state.copy(
                        topBarState = TopBarState.Loaded(subject ?: ""),
                        invoiceServiceDescriptionState = if (servicesList.isEmpty()) InvoiceServiceDescriptionState.Gone
                        else InvoiceServiceDescriptionState.Loaded(
                            title, status, billNumber, receiptDate, companyPlacement, servicesList, sum
                        ),
                        payButtonState = if (status == InvoiceStatus.STATUS_PAYMENT_WAITING.statusName) ButtonState.Loaded(UiText.DynamicString(sum))
                                      else ButtonState.Gone
                    )
                }
            }
        }, {
            handleError(it!!, onLogout = { intent { postSideEffect(InvoicePayCardScreenSideEffect.Logout) } }) { showErrorDialog() }
        })
    }

    private fun onReceiptClick() {
        // A receipt opens only when the invoice is cached and its attachment has a URL; a missing
        // file name becomes an empty string.
        val currentInvoice = cachedInvoice ?: return
        val url = currentInvoice.attachment.url ?: return
        intent {
            postSideEffect(
                InvoicePayCardScreenSideEffect.OpenPdfViewerScreen(
                    url,
                    currentInvoice.attachment.fileName ?: ""
                )
            )
        }
    }

    private fun onPayClick() {
        val currentPaymentInfo = cachedPaymentInfo ?: return
        // INVOICE payments are sent with no configuration item id. Other types need the cached
        // configuration item, or the click is ignored.
        val serviceId = if (currentPaymentInfo.serviceType == PaymentInfo.Type.INVOICE) null
                        else (cachedConfigurationItem ?: return).id
        val invoice = cachedInvoice ?: return
        // This mutates the PaymentInfo object passed to init, before it is handed to the pay
        // screen.
        currentPaymentInfo.balance = currentPaymentInfo.balanceDouble
        // Sets a force_refresh flag in the previous back stack entry's SavedStateHandle before
        // navigating away.
        navController?.previousBackStackEntry?.savedStateHandle?.set("force_refresh", true)
        navController?.navigateToPayScreen(
            paymentInfo = currentPaymentInfo,
            configurationItemId = serviceId,
            invoice = invoice
        )
    }

    /**
     * With a null errorModel the dialog is still shown, with a null title and message.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                state.copy(
                    errorDialogState = ErrorDialogState.Visible(
                        title = errorModel?.title,
                        message = errorModel?.errorMessage
                    )
                )
            }
        }
    }

    override fun hideErrorDialog() {
        intent { reduce { state.copy(errorDialogState = ErrorDialogState.Hidden) } }
    }

    /**
     * Each UI event is mapped to its handler; back navigation needs the controller stored by init,
     * so it does nothing before init runs.
     */
    override fun onEvent(event: InvoicePayCardScreenEvent) {
        when (event) {
            is InvoicePayCardScreenEvent.OnBackPressed -> navController?.popBackStack()
            is InvoicePayCardScreenEvent.OnPayClick -> onPayClick()
            is InvoicePayCardScreenEvent.OnReceiptClick -> onReceiptClick()
            is InvoicePayCardScreenEvent.OnHideErrorDialog -> hideErrorDialog()
            is InvoicePayCardScreenEvent.OnPaymentResult -> onPaymentResult(event.result)
        }
    }

    private fun onPaymentResult(result: ActivityResult) {
        // Result code reported by the payment screen when the payment is done
        if (result.resultCode == 1213) {
            // Any other result code leaves this screen on the back stack.
            navController?.popBackStack()
        }
    }
}
