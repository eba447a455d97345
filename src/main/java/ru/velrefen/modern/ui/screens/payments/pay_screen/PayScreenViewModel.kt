/*
 * Drives a payment screen through an Orbit container whose state is PayScreenState and whose side
 * effects open payment widgets. init stores its arguments and fetches the configuration item. Then
 * it loads properties, then the terminal commission for the service type, and then fills each
 * screen section in a fixed order. User info is requested at the same time without waiting for
 * that chain. The loaded data stays in the cached fields, and later UI events arriving through
 * onEvent read it to recompute totals and pick the widget that takes the payment. Each state
 * change runs inside an intent. Load failures go through handleError, and most of them close the
 * screen.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.Properties
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.data.model.PaymentTerminalCommission
import ru.velrefen.modern.domain.data.repository.payments.PaymentTerminalRepository
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase
import ru.velrefen.modern.domain.usecase.payments.TotalSumValidationUseCase
import ru.velrefen.modern.ui.navigation.payments.navigateToAutoPaymentSettingScreen
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.utils.UiText

@HiltViewModel
class PayScreenViewModel @Inject constructor(
    private val paymentTerminalRepository: PaymentTerminalRepository,
    private val propertiesModel: PropertiesModelOperations,
    private val userModel: UserModelOperations,
    private val getConfigurationItemByIdUseCase: GetConfigurationItemByIdUseCase,
    internal val totalSumValidationUseCase: TotalSumValidationUseCase,
    savedStateHandle: SavedStateHandle,
    loginModel: LoginModelOperations
) : BaseComposeViewModel<PayScreenEvent>(loginModel),
    ContainerHost<PayScreenState, PayScreenSideEffect> {

    /**
     * Passing savedStateHandle lets Orbit save and restore the screen state through it, so the
     * initial PayScreenState is used only when nothing was saved.
     */
    override val container = container<PayScreenState, PayScreenSideEffect>(
        initialState = PayScreenState(),
        savedStateHandle = savedStateHandle
    )

    /**
     * The cached fields below are filled by init and the loaders and read by later events; the
     * internal ones are reachable by the actions and reducers that receive this view model.
     */
    internal var cachedPaymentInfo: PaymentInfo? = null
    private var cachedAutoPayment: AutoPayment? = null
    internal var cachedPaymentTerminalCommission: PaymentTerminalCommission? = null
    private var cachedInvoice: Invoice? = null
    private var cachedProperties: Properties? = null
    /**
     * initInsuranceInfo resets this to empty before the insurance reducer runs;
     * onInsuranceOfferClick opens whatever it then holds.
     */
    internal var cachedInsuranceOfferUrl = ""
    internal var cachedConfigurationItem: ConfigurationItem? = null
    private var cachedUserInfo: UserInfo? = null
    /**
     * These three fields change only through the insurance checkbox and the pay button;
     * cachedInsuranceSum is 0.0 whenever the box is unchecked.
     */
    private var isInsuranceChecked = false
    private var cachedInsuranceSum = 0.0
    /**
     * Holds the service type the payment had before insurance switched it, so unchecking can
     * restore it; null until the first insured payment.
     */
    private var serviceTypeWithoutInsurance: PaymentInfo.Type? = null

    /**
     * Must run before any event is handled, because the handlers read the navigation controller
     * and the cached values set here.
     */
    fun init(
        autoPayment: AutoPayment?,
        paymentInfo: PaymentInfo?,
        configurationItemId: Long?,
        invoice: Invoice?,
        navController: NavHostController
    ) {
        setNavController(navController)
        cachedPaymentInfo = paymentInfo
        cachedAutoPayment = autoPayment
        cachedInvoice = invoice
        // A null id skips all loading: the cached arguments are stored, but no section is ever
        // initialised.
        configurationItemId?.let { configurationItemId ->
            getConfigurationItemByIdUseCase(
                configurationItemId = configurationItemId,
                onSuccess = { configurationItem ->
                    cachedConfigurationItem = configurationItem
                    setRebill()
                    loadProperties {
                        // Runs only after properties load successfully; its callback fills the
                        // sections in the same order that onInvoicePayment uses.
                        loadTerminalSettingsRbs { paymentTerminalCommission ->
                            cachedPaymentTerminalCommission = paymentTerminalCommission
                            initTotalFragment()
                            initPaymentBasis()
                            initInsuranceInfo()
                            initPaymentInfo()
                            initButtonState()
                            initPaymentOffer()
                        }
                    }
                    loadUserInfo {
                        // loadUserInfo is started right after loadProperties is called, so email
                        // setup does not depend on the terminal settings.
                        initEmail()
                    }
                },
                onError = { exception ->
                    this.handleError(
                        exception,
                        onLogout = PayScreenViewModelLogoutIntent(this@PayScreenViewModel),
                        onError = { closeScreen() }
                    )
                }
            )
        }
    }

    /**
     * Copies the auto-payment switch into the payment's rebill flag; without an auto payment the
     * flag keeps the value it arrived with.
     */
    private fun setRebill() {
        val automaticPayment = cachedAutoPayment ?: return
        cachedPaymentInfo?.rebill = automaticPayment.isOn
    }

    internal fun initTotalFragment() {
        // A missing payment info formats as 0.0, and a missing service type passes 0 as the
        // description resource.
        val sum = StringsHelper.getComposeFormattedPrice(cachedPaymentInfo?.absoluteBalanceDouble ?: 0.0)
        val insuranceInfo = cachedPaymentInfo?.serviceType?.descriptionResId ?: 0
        intent {
            InitTotalFragmentAction(sum, this@PayScreenViewModel, insuranceInfo).invoke(this)
        }
    }

    /**
     * Missing or blank insurance text hides the insurance section; only non-blank text reaches the
     * reducer.
     */
    internal fun initInsuranceInfo() {
        val insuranceText = cachedConfigurationItem?.personalAccount?.paymentInsurance
        cachedInsuranceOfferUrl = ""
        insuranceText?.let { offerText ->
            if (offerText.isNotBlank()) {
                intent {
                    reduce(PayScreenViewModelInsuranceInfoReducer(this@PayScreenViewModel, offerText))
                }
            } else {
                intent {
                    hideInsuranceInfo()
                }
            }
        } ?: run {
            intent {
                hideInsuranceInfo()
            }
        }
    }

    /**
     * The basis section is shown only when an invoice is present and returns a basis; a missing
     * invoice hides it.
     */
    internal fun initPaymentBasis() {
        val serviceBasis = cachedInvoice?.getPaymentServiceBasis()
        if (serviceBasis == null) {
            intent {
                hidePaymentBasis()
            }
        } else {
            intent {
                showPaymentBasis(serviceBasis)
            }
        }
    }

    /**
     * Worked example: a balance of 1000, a commission of 0.015 and a minimum edge of 3000 give 1.5
     * percent, a commission of 15, a minimum of 30 and a total of 1015, before formatting.
     */
    internal fun initPaymentInfo() {
        cachedPaymentTerminalCommission?.let {
            // The constant of that exact name; a null or unknown name leaves no payment system.
            cachedPaymentInfo?.paymentSystem = PaymentInfo.PaymentSystem.values().find { system -> system.name == it.paymentSystem }
        }
        val sumOfDebt = StringsHelper.getComposeFormattedPrice(cachedPaymentInfo?.getAbsoluteBalanceDouble() ?: 0.0)

        val commission = cachedPaymentTerminalCommission?.getCommissionDouble() ?: 0.0
        val commissionPercent = StringsHelper.getComposeFormattedPrice(commission * 100)
        val summOfCommission = StringsHelper.getComposeFormattedPrice((cachedPaymentInfo?.getAbsoluteBalanceDouble() ?: 0.0) * commission)
        // The minimum commission edge is a Long divided by 100 to give the displayed amount, so
        // 3000 shows as 30.
        val minSummOfCommission = StringsHelper.getComposeFormattedPrice((cachedPaymentTerminalCommission?.getMinCommissionEdge() ?: 0L) / 100.0)
        val totalSum = StringsHelper.getComposeFormattedPrice((cachedPaymentInfo?.absoluteBalanceDouble ?: 0.0) * (1 + commission))

        intent {
            reduce(PayScreenViewModelShowPaymentInfoReducer(sumOfDebt, commissionPercent, summOfCommission, minSummOfCommission, totalSum))
        }
    }

    /**
     * The pay button total adds the insurance sum, which the payment info total computed above
     * leaves out.
     */
    internal fun initButtonState() {
        setPayButtonTotalSumText()
    }

    internal fun initPaymentOffer() {
        // With no commission loaded the offer URL is empty.
        val offerUrl = cachedPaymentTerminalCommission?.offerUrl ?: ""
        intent {
            InitPaymentOfferAction(offerUrl).invoke(this)
        }
    }

    internal fun initEmail() {
    }

    private fun sendSumEditedEventToGa() {
    }

    /**
     * Picks the commission source by service type and hands it to onSuccess. UTILITIES and REPAIR
     * fetch it by configuration item id; a missing id returns without calling onSuccess, so no
     * section is filled. Bulk types pass the commission already cached, which is null on the first
     * pass from init. INVOICE never calls onSuccess and fills the sections itself with whatever
     * commission is cached; any other type does nothing.
     */
    internal fun loadTerminalSettingsRbs(onSuccess: (PaymentTerminalCommission?) -> Unit) {
        when(cachedPaymentInfo?.serviceType) {
            PaymentInfo.Type.UTILITIES -> {
                paymentTerminalRepository.loadUtilitiesTerminalSettings(
                    configurationItemId = cachedConfigurationItem?.id ?: return,
                    onSuccess = onSuccess,
                    onError = { throwable ->
                        handleError(
                            throwable,
                            onLogout = LoadTerminalSettingsRbsLogout(this@PayScreenViewModel),
                            onError = { closeScreen() }
                        )
                    }
                )
            }
            PaymentInfo.Type.REPAIR -> {
                paymentTerminalRepository.loadRepairTerminalSettings(
                    configurationItemId = cachedConfigurationItem?.id ?: return,
                    onSuccess = onSuccess,
                    onError = { throwable ->
                        handleError(
                            throwable,
                            onLogout = LoadTerminalSettingsRbsLogout(this@PayScreenViewModel),
                            onError = { showErrorDialog(throwable) }
                        )
                    }
                )
            }
            PaymentInfo.Type.BULK_TOTAL_PAYMENT,
            PaymentInfo.Type.BULK_UTILITIES_PAYMENT,
            PaymentInfo.Type.BULK_REPAIR_PAYMENT -> {
                onSuccess(cachedPaymentTerminalCommission)
            }
            PaymentInfo.Type.INVOICE -> {
                onInvoicePayment()
            }

            else -> {}
        }
    }

    /**
     * Same order as the init callback, but cachedPaymentTerminalCommission is left unchanged, so
     * any commission values stay 0 unless one was already cached.
     */
    private fun onInvoicePayment() {
        initTotalFragment()
        initPaymentBasis()
        initInsuranceInfo()
        initPaymentInfo()
        initButtonState()
        initPaymentOffer()
    }

    /**
     * The cashback and mobile-payment checks run before onSuccess, so they are done before the
     * terminal settings are requested.
     */
    private fun loadProperties(onSuccess: () -> Unit) {
        propertiesModel.getProperties(
            onSuccess = { properties ->
                cachedProperties = properties
                if (!cachedProperties?.getMirCashbackUrl().isNullOrBlank()) {
                    showCashbackMir()
                }
                if (cachedProperties?.mobilePayments == true) {
                    showGooglePay()
                }
                onSuccess()
            },
            onError = { throwable ->
                handleError(
                    throwable,
                    onLogout = LoadPropertiesLogout(this@PayScreenViewModel),
                    onError = { closeScreen() }
                )
            }
        )
    }

    private fun loadUserInfo(onSuccess: () -> Unit) {
        userModel.getUserInfo(
            onSuccess = { userInfo ->
                cachedUserInfo = userInfo
                onSuccess()
            },
            onError = { throwable ->
                handleError(
                    throwable,
                    onLogout = UserInfoLogoutAction(this@PayScreenViewModel),
                    onError = { closeScreen() }
                )
            }
        )
    }

    /**
     * Only the edited-sum event is conditional; the type switch and balance reset run on every
     * click.
     */
    private fun onPayClicked() {
        if (cachedPaymentInfo?.balance != cachedPaymentInfo?.absoluteBalance) {
            sendSumEditedEventToGa()
        }
        // The switched type routes payment to the single widget in showPayScreen. Unchecking later
        // switches back to the type that the payment had before.
        if (isInsuranceChecked) {
            // The elvis keeps the first saved type, so a second insured click does not overwrite
            // it with UTILITIES_WITH_INSURANCE.
            serviceTypeWithoutInsurance = serviceTypeWithoutInsurance ?: cachedPaymentInfo?.serviceType
            cachedPaymentInfo?.serviceType = PaymentInfo.Type.UTILITIES_WITH_INSURANCE
        } else {
            serviceTypeWithoutInsurance?.let { cachedPaymentInfo?.serviceType = it }
        }
        cachedPaymentInfo?.let {
            val balanceDouble = it.absoluteBalanceDouble
            // The balance is set to absoluteBalanceDouble just before routing, so the widget
            // receives that value.
            it.setBalance(balanceDouble)
            showPayScreen()
        }
    }

    /**
     * The refresh flag is set even for service types that open no widget.
     */
    private fun showPayScreen() {
        // Ask the previous screen to reload its data when it is shown again
        getNavController()?.previousBackStackEntry?.savedStateHandle?.set("force_refresh", true)
        when (cachedPaymentInfo?.serviceType) {
            PaymentInfo.Type.UTILITIES,
            PaymentInfo.Type.REPAIR,
            PaymentInfo.Type.UTILITIES_WITH_INSURANCE -> showSingleUtilitiesPaymentWidget()
            PaymentInfo.Type.BULK_TOTAL_PAYMENT,
            PaymentInfo.Type.BULK_UTILITIES_PAYMENT,
            PaymentInfo.Type.BULK_REPAIR_PAYMENT -> showBulkUtilitiesPaymentWidget()
            PaymentInfo.Type.INVOICE -> showInvoicePaymentActivity()
            else -> {}
        }
    }

    private fun showBulkUtilitiesPaymentWidget() {
        val paymentInfo = cachedPaymentInfo ?: return

        intent {
            showBulkUtilitiesPaymentWidget(paymentInfo)
        }
    }

    /**
     * Both the payment info and the configuration item are required; if either is missing, no side
     * effect is posted.
     */
    private fun showSingleUtilitiesPaymentWidget() {
        val paymentInfo = cachedPaymentInfo ?: return
        val configurationItem = cachedConfigurationItem ?: return

        intent {
            postSideEffect(PayScreenSideEffect.OpenSingleUtilitiesPaymentWidget(paymentInfo, configurationItem))
        }

    }

    /**
     * A missing invoice returns silently, while an invoice with a missing or non-positive bill id
     * shows an error dialog built from string resources.
     */
    private fun showInvoicePaymentActivity() {
        val paymentInfo = cachedPaymentInfo ?: return
        val invoice = cachedInvoice ?: return
        val billId = invoice.getPaymentTicketBasis()?.item?.id
        if (billId != null && billId > 0) {
            // The balance is reassigned from its own double value before the widget is opened.
            paymentInfo.setBalance(paymentInfo.balanceDouble)
            intent {
                postSideEffect(PayScreenSideEffect.OpenInvoicePaymentWidget(paymentInfo, invoice, billId))
            }
        } else {
            val title = App.context.getString(R.string.error_title_unspecified_error)
            val message = App.context.getString(R.string.error_message_no_configuration_item)
            showErrorDialog(ErrorModelNew(title, message))
        }
    }

    /**
     * Clears the error hint first if it is shown, then parses the text. For example, "12a,5"
     * filters to "12,5" and parses as 12.5, empty text becomes "0", and "1,2,3" becomes "1.2.3",
     * which fails to parse and counts as 0.
     */
    private fun setSum(newValue: String) {
        // The error flag is read straight from the current state value, outside any intent.
        val isError = container.stateFlow.value.totalFragmentState.isTotalErrorHintShown
        if (isError) {
            intent {
                setSum()
            }
        }
        val newText = newValue
            .filter { it.isDigit() || it == ',' }
            .ifEmpty { "0" }
            .replace(',', '.')

        // Text that is no number (a lone comma) counts as 0, as empty text does.
        cachedPaymentInfo?.setBalance(newText.toDoubleOrNull() ?: 0.0)
        setPayButtonTotalSumText()
    }

    /**
     * Worked example: a balance of 1000, a commission of 0.015 and an insurance sum of 50 give
     * 1000 × 1.015 + 50 = 1065.
     */
    private fun setPayButtonTotalSumText() {
        val commission = cachedPaymentTerminalCommission?.getCommissionDouble() ?: 0.0
        val total = (cachedPaymentInfo?.absoluteBalanceDouble ?: 0.0) * ( 1 + commission) + cachedInsuranceSum
        val totalStr = StringsHelper.getComposeFormattedPrice(total)
        val payButtonText = UiText.StringResource(R.string.payment_screen_pay_button_label, listOf(totalStr))
        intent {
            setPayButtonTotalSumText(total, payButtonText)
        }
    }

    /**
     * Reads the insurance amount from the same paymentInsurance text that initInsuranceInfo shows,
     * with the comma turned into a point, so "150,5" gives 150.5. A missing text gives 0.0.
     */
    private fun setInsuranceChecker(newValue: Boolean) {
        isInsuranceChecked = newValue
        val insuranceSum = cachedConfigurationItem?.personalAccount?.paymentInsurance?.replace(',', '.')?.toDouble() ?: 0.0
        cachedInsuranceSum = if (!isInsuranceChecked) 0.0 else insuranceSum
        val commission = cachedPaymentTerminalCommission?.getCommissionDouble() ?: 0.0
        val balance = cachedPaymentInfo?.getAbsoluteBalanceDouble() ?: 0.0
        val totalSum = balance * (1 + commission) + cachedInsuranceSum
        val totalSumString = StringsHelper.getComposeFormattedPrice(totalSum)
        val payButtonText = UiText.StringResource(R.string.payment_screen_pay_button_label, listOf(totalSumString))
        intent {
            setInsuranceChecker(newValue, this@PayScreenViewModel, payButtonText)
        }
    }

    /**
     * Leaves the pay screen once the success dialog is dismissed.
     */
    private fun onHidePaymentSuccessDialog() {
        getNavController()?.popBackStack()
    }

    /**
     * Only result code 1213 is acted on, and all others are ignored. Without an auto payment it
     * updates the state. With one, it opens the auto-payment settings, and it returns silently if
     * the payment info or the account id is missing.
     */
    private fun onPaymentResult(event: PayScreenEvent.OnPaymentResult) {
        val resultCode = event.result.resultCode
        if (resultCode == 1213) {
            if (cachedAutoPayment == null) {
                intent {
                    onPaymentResult()
                }
            } else {
                val paymentInfo = cachedPaymentInfo ?: return
                val accountId = cachedConfigurationItem?.id ?: return
                getNavController()?.navigateToAutoPaymentSettingScreen(
                    accountId,
                    paymentInfo,
                    resultCode
                )
            }
        }
    }

    /**
     * The label is resolved with the caller's context before the intent runs, and the URL may be
     * empty.
     */
    private fun onInsuranceOfferClick(context: Context) {
        val offerUrl = cachedInsuranceOfferUrl
        val offerLabel = UiText.StringResource(R.string.payment_screen_insurance_label).asString(context)
        intent {
            openInsuranceOffer(offerLabel, offerUrl)
        }
    }

    private fun onPaymentOfferClick(context: Context) {
        val offerUrl = cachedPaymentTerminalCommission?.offerUrl ?: ""
        val offerLabel = UiText.StringResource(R.string.payment_screen_payment_offer_label).asString(context)
        intent {
            openPaymentOffer(offerLabel, offerUrl)
        }
    }

    private fun showCashbackMir() {
    }

    private fun showGooglePay() {
    }

    /**
     * Routes the base class's error display through an intent so that it changes container state.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            this.showErrorDialog(errorModel)
        }
    }

    override fun hideErrorDialog() {
        intent {
            reduce(PayScreenViewModelHideErrorDialogReducer)
        }
    }

    /**
     * Single entry point for UI events; each branch delegates to one private handler or to the
     * navigation controller.
     */
    override fun onEvent(event: PayScreenEvent) {
        when (event) {
            is PayScreenEvent.OnPayClicked -> {
                onPayClicked()
            }

            is PayScreenEvent.OnSumChanged -> {
                setSum(event.newValue)
            }

            is PayScreenEvent.OnInsuranceChecked -> {
                setInsuranceChecker(event.isChecked)
            }

            is PayScreenEvent.OnBackPressed -> {
                getNavController()?.popBackStack()
            }

            is PayScreenEvent.OnInsuranceOfferClick -> {
                onInsuranceOfferClick(event.context)
            }

            is PayScreenEvent.OnPaymentOfferClick -> {
                onPaymentOfferClick(event.context)
            }

            is PayScreenEvent.OnPaymentResult -> {
                onPaymentResult(event)
            }

            is PayScreenEvent.OnHideAutoPaymentSuccessDialog -> {
                onHidePaymentSuccessDialog()
            }

            is PayScreenEvent.OnHideErrorDialog -> {
                hideErrorDialog()
            }
        }
    }
}
