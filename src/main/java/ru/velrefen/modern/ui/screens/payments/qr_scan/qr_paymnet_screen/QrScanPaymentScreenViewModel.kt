/*
 * Backs the QR receipt payment screen. It keeps one mutable QrData receipt and fills it either
 * from a scanned QR string or from the user's own account data. Reducers copy the receipt's
 * payment, payer and acceptor blocks into Orbit screen state. init must run first, because it
 * stores the NavHostController and starts one of the two filling paths; after that every change
 * arrives through onEvent. Addresses and the payer's name come from chained asynchronous loads.
 * Paying builds a PaymentInfo from the receipt sum and opens the payment widget, first fetching a
 * widget URL when the stored auth token is empty.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen

import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.DateSelectorState
import ru.velrefen.modern.ui.screens.base.interfaces.BottomItemsSelectorState
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.acceptor_data_fragment.AcceptorDataFragmentState
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.payer_data_fragment.PayerDataFragmentState
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.qr_data_fragment.payment_info_fragment.PaymentDataFragmentState
import androidx.activity.result.ActivityResult
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PaymoModelOperations
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.CompanyPaymentInfo
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.QrData
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.helpers.QrReceiptParser
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.navigation.payments.navigateToPaymentsScreen
import ru.velrefen.modern.ui.navigation.payments.navigateToQrEnterItemNameScreen
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.base.BottomItemsSelectorItemState
import ru.velrefen.utils.toQrDataString
import ru.velrefen.utils.UiText
import timber.log.Timber

/**
 * Hilt injects the data models; loginModel only goes to BaseComposeViewModel. qrData is the single
 * source for all three form blocks: setters write into it, and the reducers read it back when they
 * rebuild the state.
 */
@HiltViewModel
internal class QrScanPaymentScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    private val userModel: UserModelOperations,
    private val propertiesModel: PropertiesModelOperations,
    private val paymoModel: PaymoModelOperations,
    loginModel: LoginModelOperations,
) :
    BaseComposeViewModel<QrScanPaymentScreenEvent>(loginModel),
    ContainerHost<QrScanPaymentScreenState, QrScanPaymentScreenSideEffect> {

    /**
     * Starts from a default QrScanPaymentScreenState, so every block is whatever that default
     * holds until init queues the filling reducers. The SavedStateHandle is handed to Orbit's
     * container builder.
     */
    override val container =
        container<QrScanPaymentScreenState, QrScanPaymentScreenSideEffect>(
            QrScanPaymentScreenState(),
            savedStateHandle
        )

    /**
     * Set by loadConfigurationItems before the list load starts, so loadConfigurationItemsList can
     * preselect the matching address.
     */
    internal var _baseConfigurationItem: ConfigurationItem? = null

    /**
     * Five fixed entries, and their order matters: index 0 is the default purpose, and index 4 is
     * the fallback checked when a purpose matches no entry.
     */
    private var servicesList: List<BottomItemsSelectorItemState>
    /**
     * Rebuilt on every successful list load, and its last entry is always the "other address"
     * hint. setAddressesListCheckedItem relies on that last entry.
     */
    private var addressesList: MutableList<BottomItemsSelectorItemState>

    /**
     * Starts as an empty list and is replaced by the loaded items, which may be null. Addresses
     * are mapped to personal account numbers by exact location match against these items.
     */
    private var cachedConfigurationItems: List<ConfigurationItem>? = listOf()

    internal var qrData: QrData
    internal val payButtonText: UiText.StringResource

    /**
     * Hint texts are read from App.context once at construction, so a later locale change does not
     * update the lists.
     */
    init {
        servicesList = listOf(
            BottomItemsSelectorItemState(
                App.context.getString(R.string.qr_receipt_service_hint_utilities),
                false
            ),
            BottomItemsSelectorItemState(
                App.context.getString(R.string.qr_receipt_service_hint_repair),
                false
            ),
            BottomItemsSelectorItemState(
                App.context.getString(R.string.qr_receipt_service_hint_electricity),
                false
            ),
            BottomItemsSelectorItemState(
                App.context.getString(R.string.qr_receipt_service_hint_water),
                false
            ),
            BottomItemsSelectorItemState(
                App.context.getString(R.string.qr_receipt_service_hint_other),
                false
            ),
        )
        // The address list stays empty until a configuration list load succeeds.
        addressesList = mutableListOf()
        qrData = QrData()
        payButtonText = UiText.StringResource(R.string.fast_pay)
    }

    /**
     * Exactly one filling path runs: a non-null scan result goes to autoFill, even an empty one,
     * and null goes to manualFill.
     */
    fun init(navController: NavHostController, qrScanResult: String?) {
        this.navController = navController

        if (qrScanResult != null) {
            autoFill(qrScanResult)
        } else {
            manualFill()
        }

        // Queued after the filling intents, so the pay button reaches its loaded state once those
        // intents have been queued.
        intent { reduce(PayButtonLoadedReducer(this@QrScanPaymentScreenViewModel)) }
    }

    /**
     * Every block is switched to its placeholder first. With an empty scan string nothing else
     * runs, so the placeholders stay until the user acts.
     */
    private fun autoFill(qrCodeScanResult: String) {
        intent { reduce { state.fillingReducer() } }
        if (qrCodeScanResult.isNotEmpty()) {
            try {
                Timber.d("QrScanPaymentScreenViewModel: $qrCodeScanResult")

                // A parse failure lands in the catch below, which shows a generic error dialog
                // with a default ErrorModelNew.
                qrData = QrReceiptParser.parse(qrCodeScanResult)

                // Payment and acceptor data come only from the parsed receipt and are reduced
                // straight away. The payer block waits for the configuration items, because its
                // account number is looked up by address.
                setAutoFillPaymentData()
                loadConfigurationItems {
                    setAutoFillPayerData()
                    // Runs after the address list has been built, so the list always has its
                    // "other" entry when no address matches.
                    setAddressesListCheckedItem(qrData.payerAddress.orEmpty())
                }
                setAutoFillAcceptorData()
            } catch (e: Throwable) {
                Timber.e("QrScanPaymentScreenViewModel: ${e.localizedMessage}")
                showErrorDialog(ErrorModelNew())
            }
        }
    }

    /**
     * Manual mode starts from a blank receipt: the first service, the current month, the user's
     * name and the company's payment details.
     */
    private fun manualFill() {
        intent { reduce { state.fillingReducer() } }
        setManualPaymentData()
        setManualPayerData()
        setManualAcceptorData()
    }

    private fun setManualPaymentData() {
        val instance = Calendar.getInstance()

        setServicesListCheckedItem(servicesList[0].text)
        // The current time is formatted as the default payment period.
        qrData.paymPeriod = DatesHelper.getFormattedMonthWithYearForReceipt(instance.time)

        intent { reduce { state.paymentDataReducer() } }
    }

    /**
     * The loads nest in order: the base item, then the configuration list, then the user's name.
     * The final step runs only after all three have succeeded.
     */
    private fun setManualPayerData() {
        loadConfigurationItems {
            loadPayerData {
                SetManualPayerData1Lambda1(this@QrScanPaymentScreenViewModel)()
            }
        }
    }

    /**
     * The company details fill the acceptor block. On error the same request is repeated, as in
     * loadConfigurationItems.
     */
    private fun setManualAcceptorData() {
        propertiesModel.getCompanyPaymentInfo(::onCompanyPaymentInfoLoaded) {
            handleError(
                it,
                onLogout = SetManualAcceptorData2Lambda1(this@QrScanPaymentScreenViewModel),
                onError = { setManualAcceptorData() },
            )
        }
    }

    /**
     * A null result returns early, so the acceptor block keeps its loading placeholder.
     */
    private fun onCompanyPaymentInfoLoaded(companyPaymentInfo: CompanyPaymentInfo?) {
        companyPaymentInfo ?: return

        // Only blank fields are filled, so any value qrData already holds is kept and the company
        // value is used only where nothing is set.
        if (qrData.bankName.isNullOrEmpty()) {
            qrData.bankName = companyPaymentInfo.bankName ?: ""
        }
        if (qrData.bic.isNullOrEmpty()) {
            qrData.bic = companyPaymentInfo.bankBic ?: ""
        }
        if (qrData.correspAcc.isNullOrEmpty()) {
            qrData.correspAcc = companyPaymentInfo.correspondentBillNumber ?: ""
        }
        if (qrData.personalAcc.isNullOrEmpty()) {
            qrData.personalAcc = companyPaymentInfo.ratedBillNumber ?: ""
        }
        if (qrData.recipientName.isNullOrEmpty()) {
            qrData.recipientName = companyPaymentInfo.paymentReceiver ?: ""
        }
        if (qrData.payeeINN.isNullOrEmpty()) {
            qrData.payeeINN = companyPaymentInfo.itn ?: ""
        }

        intent { reduce { state.acceptorDataReducer() } }
    }

    /**
     * A missing purpose, or the literal text "null", becomes the first service. The picker is then
     * checked against the final purpose, so an unknown purpose from the QR checks the index 4
     * entry.
     */
    private fun setAutoFillPaymentData() {
        if (qrData.purpose.isNullOrEmpty() || qrData.purpose == "null") {
            qrData.purpose = servicesList[0].text
        }

        setServicesListCheckedItem(qrData.purpose.orEmpty())

        intent { reduce { state.paymentDataReducer() } }
    }

    /**
     * The literal text "null" from the parsed receipt is cleared, so the field shows empty.
     */
    private fun setAutoFillAcceptorData() {
        if (qrData.recipientName.isNullOrEmpty() || qrData.recipientName == "null") {
            qrData.recipientName = ""
        }
        if (qrData.payeeINN.isNullOrEmpty() || qrData.payeeINN == "null") {
            qrData.payeeINN = ""
        }
        intent { reduce { state.acceptorDataReducer() } }
    }

    /**
     * Sets the payer account number and address from the cached configuration items.
     */
    private fun setAutoFillPayerData() {
        // The account is taken from the first cached item whose location equals the scanned payer
        // address exactly. If none matches, the parsed account is kept; if that is null too, it
        // becomes "".
        qrData.persAcc =
            cachedConfigurationItems?.firstOrNull { it.address?.location == qrData.payerAddress }?.personalAccount?.number
                ?: qrData.persAcc ?: ""
        // The address is decorated only after the lookup above, which compares the raw scanned
        // address.
        qrData.payerAddress = getAddressDecoration(qrData.payerAddress.orEmpty())

        if (qrData.persAcc.isNullOrEmpty() || qrData.persAcc == "null") {
            qrData.persAcc = ""
        }

        // Uses the same reducer as every payer-field setter, so the payer block reflects qrData
        // after normalisation.
        intent { reduce(SetManualPayerData1Lambda1IntentReduce(this@QrScanPaymentScreenViewModel)) }
    }

    /**
     * Loads the base configuration item first, then the list, and calls onSuccess only after the
     * list has been built.
     */
    private fun loadConfigurationItems(onSuccess: () -> Unit) {
        configurationItemInfoModel.loadConfigurationItems(
            {
                _baseConfigurationItem = it.basicConfigurationItem
                loadConfigurationItemsList(onSuccess)
            },
            {
                // An error repeats the same request, so this chain keeps asking until it succeeds;
                // a 401 posts Logout. The same rule applies to every handleError call in this class.
                handleError(
                    it,
                    onLogout = LoadConfigurationItemsAction(this@QrScanPaymentScreenViewModel),
                    onError = { loadConfigurationItems(onSuccess) },
                )
            }
        )
    }

    private fun loadConfigurationItemsList(onSuccess: () -> Unit) {
        configurationItemInfoModel.loadConfigurationItemsList(
            {
                // The raw items are kept for address-to-account lookups, separately from the
                // display list built below.
                cachedConfigurationItems = it?.configurationItems

                // An item is preselected when its id equals the base item's id. A null response
                // gives an empty list, which still receives the "other" entry.
                addressesList = it?.configurationItems?.map { item ->
                    BottomItemsSelectorItemState(
                        text = getAddressDecoration(item.address?.location ?: ""),
                        isSelected = item?.id == _baseConfigurationItem?.id,
                    )
                }?.toMutableList() ?: mutableListOf()

                // Appended last on purpose: setAddressesListCheckedItem falls back to the last
                // entry when no address matches.
                addressesList.add(
                    BottomItemsSelectorItemState(
                        App.context.getString(R.string.qr_receipt_address_hint_other),
                        false
                    )
                )
                onSuccess()
            },
            {
                handleError(
                    it,
                    onLogout = LoadConfigurationItemsListAction(this@QrScanPaymentScreenViewModel),
                    onError = { loadConfigurationItemsList(onSuccess) },
                )
            }
        )
    }

    private fun loadPayerData(onSuccess: () -> Unit) {
        userModel.getUserInfo(
            {
                val user = it.user
                // Null names become "", so the payer fields never hold null after this load.
                qrData.firstName = user?.firstName ?: ""
                qrData.lastName = user?.lastName ?: ""
                qrData.middleName = user?.middleName ?: ""

                onSuccess()
            },
            {
                handleError(
                    it,
                    onLogout = LoadPayerDataAction(this@QrScanPaymentScreenViewModel),
                    onError = { loadPayerData(onSuccess) },
                )
            }
        )
    }

    /**
     * Writes the purpose and reduces the payment block. Checking the list entry is left to the
     * caller.
     */
    private fun setServiceName(pickedServiceName: String) {
        qrData.purpose = pickedServiceName

        intent { reduce { state.paymentDataReducer() } }
    }

    /**
     * Converts the entered rubles to kopecks; only qrData.sum changes here and no state is
     * reduced. For example "150" gives 15000, "12.5" gives Math.round(1250.0) = 1250, and "" gives
     * 0.
     */
    private fun setTotalValue(newValue: String) {
        qrData.sum = when {
            // no digit
            newValue.isEmpty() -> 0L

            // has rubles and kopeyka
            newValue.contains('.') -> {
                // The double is rounded rather than truncated, so a float error just below a whole
                // kopeck still rounds to that kopeck.
                val doubleRub = newValue.toDouble()
                Math.round(doubleRub * 100)
            }

            // only rubles
            else -> {
                val longRub = newValue.toLong()
                longRub * 100
            }
        }
    }

    /**
     * Address, account and name setters each reduce the payer block after writing, so the form
     * shows the new value at once.
     */
    private fun setAddressName(pickedAddressName: String) {
        qrData.payerAddress = pickedAddressName

        intent { reduce(SetManualPayerData1Lambda1IntentReduce(this@QrScanPaymentScreenViewModel)) }
    }

    private fun setAccountNumber(newValue: String) {
        qrData.persAcc = newValue

        intent { reduce(SetManualPayerData1Lambda1IntentReduce(this@QrScanPaymentScreenViewModel)) }
    }

    private fun setFirstName(newValue: String) {
        qrData.firstName = newValue

        intent { reduce(SetManualPayerData1Lambda1IntentReduce(this@QrScanPaymentScreenViewModel)) }
    }

    private fun setLastName(newValue: String) {
        qrData.lastName = newValue

        intent { reduce(SetManualPayerData1Lambda1IntentReduce(this@QrScanPaymentScreenViewModel)) }
    }

    private fun setMiddleName(newValue: String) {
        qrData.middleName = newValue

        intent { reduce(SetManualPayerData1Lambda1IntentReduce(this@QrScanPaymentScreenViewModel)) }
    }

    /**
     * The six acceptor setters only write qrData. The acceptor block keeps its last reduced values
     * until acceptorDataReducer runs again.
     */
    private fun setAcceptorNameValue(newValue: String) {
        qrData.recipientName = newValue
    }

    private fun setTaxNumberValue(newValue: String) {
        qrData.payeeINN = newValue
    }

    private fun setCheckingAccountNumberValue(newValue: String) {
        qrData.personalAcc = newValue
    }

    private fun setBankNameValue(newValue: String) {
        qrData.bankName = newValue
    }

    private fun setCorrespondentAccountNumberValue(newValue: String) {
        qrData.correspAcc = newValue
    }

    private fun setBankIdCodeValue(newValue: String) {
        qrData.bic = newValue
    }

    /**
     * The current servicesList is passed in, so the sheet shows whichever entry was checked last.
     */
    private fun showServicePicker() {
        intent { reduce { state.copy(servicePickerState = BottomItemsSelectorState.Shown(servicesList)) } }
    }

    private fun hideServicePicker() {
        intent { reduce { state.copy(servicePickerState = BottomItemsSelectorState.Gone) } }
    }

    /**
     * Checks at most one entry whose text equals the name exactly. If none matches, it calls
     * itself once with the index 4 entry's text, which is in the list, so the recursion stops
     * there. For example, the name "Gas" checks the "other" entry.
     */
    private fun setServicesListCheckedItem(pickedServiceName: String) {
        servicesList = servicesList.map {
            if (it.text == pickedServiceName) it.copy(isSelected = true)
            else it.copy(isSelected = false)
        }

        if (servicesList.find { it.text == pickedServiceName } == null) {
            setServicesListCheckedItem(servicesList[4].text)
        }
    }

    private fun showPeriodPicker() {
        intent { reduce { state.copy(paymentPeriodPickerState = DateSelectorState.Shown) } }
    }

    /**
     * Stores the period as a two-digit month followed by the four-digit year. Calendar.MONTH is
     * zero-based, so month 2 becomes "03" and month 11 becomes "12".
     */
    private fun setPaymentPeriod(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date

        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        qrData.paymPeriod = "${
            if (month + 1 < 10) {
                "0${month + 1}"
            } else {
                "${month + 1}"
            }
        }$year"

        intent { reduce { state.paymentDataReducer() } }
    }

    private fun hidePeriodPicker() {
        intent { reduce { state.copy(paymentPeriodPickerState = DateSelectorState.Gone) } }
    }

    /**
     * The current addressesList is passed in, which is empty until a configuration list load has
     * succeeded.
     */
    private fun showAddressPicker() {
        intent { reduce { state.copy(addressPickerState = BottomItemsSelectorState.Shown(addressesList)) } }
    }

    /**
     * Works like setServicesListCheckedItem, but falls back to the last entry, the "other" hint.
     * It calls last(), so it must run only after loadConfigurationItemsList has built the list.
     */
    private fun setAddressesListCheckedItem(pickedAddressName: String) {
        addressesList = addressesList.map {
            if (it.text == pickedAddressName) it.copy(isSelected = true)
            else it.copy(isSelected = false)
        }.toMutableList()

        if (addressesList.find { it.text == pickedAddressName } == null) {
            setAddressesListCheckedItem(addressesList.last().text)
        }
    }

    private fun hideAddressPicker() {
        intent { reduce { state.copy(addressPickerState = BottomItemsSelectorState.Gone) } }
    }

    /**
     * Logs the chosen purpose to analytics, then builds a PaymentInfo whose balance is the receipt
     * sum in kopecks.
     */
    private fun onGoToPaymentClicked() {
        AnalyticsHelper.sendEvent(
            "Меню 'Финансы'-'QR'",
            "fin_qr: В поле 'Услуга' введено",
            qrData.purpose
        )

        val info = PaymentInfo()
        info.serviceType = PaymentInfo.Type.OPEN_REQUISITES
        info.balance = qrData.sum
        val authToken = LocalRepository.getInstance().authToken

        // An empty stored token takes the unauthorized path: the button shows loading while a
        // widget URL is requested with a string resource as the first argument. Otherwise the
        // widget opens at once with no URL.
        if (authToken!!.isEmpty()) {
            intent { reduce(LoadingButtonReducer) }

            paymoModel.getUnauthorizedPaymoWidgetUrl(
                App.context.getString(R.string.router_secret),
                {
                    // Restores the pay button before opening the widget with the returned widget
                    // URL.
                    intent { reduce(GoToPaymentPayButtonLoadedReducer(this@QrScanPaymentScreenViewModel)) }
                    showPaymentWidget(qrData, it.widgetInstanceUrl, info)
                },
                {
                    handleError(
                        it,
                        onLogout = OnGoToPaymentClicked3Lambda1(this@QrScanPaymentScreenViewModel),
                        onError = { onGoToPaymentClicked() },
                    )
                }
            )
        } else {
            // The current qrData is passed as it stands, so edits that were never reduced into
            // state are still paid with.
            showPaymentWidget(qrData, null, info)
        }
    }

    /**
     * Runs ShowPaymentWidgetIntent inside an Orbit intent, passing the receipt, the optional
     * widget URL and the payment info.
     */
    private fun showPaymentWidget(
        qrData: QrData,
        widgetInstanceUrl: String?,
        paymentInfo: PaymentInfo
    ) {
        intent {
            ShowPaymentWidgetIntent(qrData, widgetInstanceUrl, paymentInfo)(this)
        }
    }

    private fun onPaymentResult(result: ActivityResult) {
        // Only result code 1213 leads on to the payments screen; any other result leaves the user
        // on this form.
        if (result.resultCode == 1213) {
            navController?.navigateToPaymentsScreen()
        }
    }

    /**
     * The purpose is written and checked before the picker closes. Choosing the "other" hint
     * serialises the receipt with that hint as its purpose and opens the name-entry screen for the
     * PURPOSE field.
     */
    private fun onServiceItemSelectorItemClick(selectedItem: String) {
        setServiceName(selectedItem)
        setServicesListCheckedItem(selectedItem)

        if (selectedItem == App.context.getString(R.string.qr_receipt_service_hint_other)) {
            val qrDataString = qrData.toQrDataString()
            hideServicePicker()

            navController?.navigateToQrEnterItemNameScreen(qrDataString, QrData.ReceiptFields.PURPOSE.ordinal)
        } else {
            hideServicePicker()
        }
    }

    /**
     * Choosing an address also replaces the account number. If no cached item's location equals
     * the chosen text, the account is cleared to "", which includes the "other" hint.
     */
    private fun onAddressItemSelectorItemClick(selectedItem: String) {
        setAddressName(selectedItem)
        setAddressesListCheckedItem(selectedItem)

        // Compares the raw location with the selector text. The two match because
        // getAddressDecoration returns its input unchanged.
        val accountNumber = cachedConfigurationItems?.firstOrNull {
            it.address?.location == selectedItem
        }?.personalAccount?.number ?: ""
        setAccountNumber(accountNumber)

        // The serialised receipt already carries the chosen address and the cleared account when
        // it is passed to the name-entry screen for the PAYER_ADDRESS field.
        if (selectedItem == App.context.getString(R.string.qr_receipt_address_hint_other)) {
            val qrDataString = qrData.toQrDataString()
            hideAddressPicker()

            navController?.navigateToQrEnterItemNameScreen(qrDataString, QrData.ReceiptFields.PAYER_ADDRESS.ordinal)
        } else {
            hideAddressPicker()
        }
    }

    /**
     * Returns the address unchanged. Display texts pass through it, while the lookups compare raw
     * locations, and those lookups rely on the two being equal.
     */
    internal fun getAddressDecoration(address: String): String {
        return address
    }

    /**
     * Closes the month picker, then stores the picked period and reduces the payment block.
     */
    private fun onPickMonthYear(date: Date) {
        hidePeriodPicker()
        setPaymentPeriod(date)
    }

    /** The payment block as qrData holds it. */
    private fun QrScanPaymentScreenState.paymentDataReducer() = copy(
        paymentDataFragmentState = PaymentDataFragmentState.Loaded(qrData.purpose.orEmpty(), qrData.getPaymPeriodDate(), qrData.sum ?: 0L)
    )

    /** The acceptor block as qrData holds it. */
    private fun QrScanPaymentScreenState.acceptorDataReducer() = copy(
        acceptorDataFragmentState = AcceptorDataFragmentState.Loaded(
            qrData.recipientName.orEmpty(), qrData.payeeINN.orEmpty(), qrData.personalAcc.orEmpty(),
            qrData.bankName.orEmpty(), qrData.correspAcc.orEmpty(), qrData.bic.orEmpty()
        )
    )

    /** While a form is being filled its blocks show placeholders. */
    private fun QrScanPaymentScreenState.fillingReducer() = copy(
        paymentDataFragmentState = PaymentDataFragmentState.Loading,
        payerDataFragmentState = PayerDataFragmentState.Loading,
        acceptorDataFragmentState = AcceptorDataFragmentState.Loading
    )

    /**
     * Runs ShowErrorDialogIntent with the given model inside an Orbit intent. autoFill calls it
     * with a default ErrorModelNew when parsing fails.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent { ShowErrorDialogIntent(errorModel)(this) }
    }

    override fun hideErrorDialog() {
        intent { reduce { state.copy(errorDialogState = ErrorDialogState.Hidden) } }
    }

    /**
     * Routes each screen event to one handler. Field edits write qrData, picker events toggle the
     * bottom sheet states, and back, pay and payment-result events navigate through the stored
     * navController. Without init, navController is not set here, so those navigation calls do
     * nothing.
     */
    override fun onEvent(event: QrScanPaymentScreenEvent) {
        when (event) {
            // bottom sheet: common
            is QrScanPaymentScreenEvent.OnAccountNumberValueChanged -> setAccountNumber(event.newValue)
            is QrScanPaymentScreenEvent.OnFirstNameValueChanged -> setFirstName(event.newValue)
            is QrScanPaymentScreenEvent.OnLastNameValueChanged -> setLastName(event.newValue)
            is QrScanPaymentScreenEvent.OnMiddleNameValueChanged -> setMiddleName(event.newValue)
            is QrScanPaymentScreenEvent.OnTotalValueChanged -> setTotalValue(event.newValue)

            // bottom sheet: acceptor
            is QrScanPaymentScreenEvent.OnAcceptorNameValueChanged -> setAcceptorNameValue(event.newValue)
            is QrScanPaymentScreenEvent.OnTaxNumberValueChanged -> setTaxNumberValue(event.newValue)
            is QrScanPaymentScreenEvent.OnCheckingAccountNumberValueChanged -> setCheckingAccountNumberValue(event.newValue)
            is QrScanPaymentScreenEvent.OnBankNameValueChanged -> setBankNameValue(event.newValue)
            is QrScanPaymentScreenEvent.OnCorrespondentAccountNumberValueChanged -> setCorrespondentAccountNumberValue(
                event.newValue
            )
            is QrScanPaymentScreenEvent.OnBankIdCodeValueChanged -> setBankIdCodeValue(event.newValue)

            // bottom sheet: services
            is QrScanPaymentScreenEvent.OnServiceNameClick -> showServicePicker()
            is QrScanPaymentScreenEvent.OnHideServiceItemSelectorClick -> hideServicePicker()
            is QrScanPaymentScreenEvent.OnServiceItemSelectorItemClick -> onServiceItemSelectorItemClick(
                event.selectedItem
            )

            // bottom sheet: addresses
            is QrScanPaymentScreenEvent.OnAddressNameClick -> showAddressPicker()
            is QrScanPaymentScreenEvent.OnHideAddressItemSelectorClick -> hideAddressPicker()
            is QrScanPaymentScreenEvent.OnAddressItemSelectorItemClick -> onAddressItemSelectorItemClick(
                event.selectedItem
            )

            // bottom sheet: date picker
            is QrScanPaymentScreenEvent.OnPaymentPeriodClick -> showPeriodPicker()
            is QrScanPaymentScreenEvent.OnHideDatePickerClick -> hidePeriodPicker()
            is QrScanPaymentScreenEvent.OnPickMonthYear -> onPickMonthYear(event.date)

            // other
            is QrScanPaymentScreenEvent.OnBackPressed -> navController?.popBackStack()
            is QrScanPaymentScreenEvent.OnGoToPaymentClick -> onGoToPaymentClicked()
            is QrScanPaymentScreenEvent.OnPaymentResult -> onPaymentResult(event.result)

            // error dialog
            is QrScanPaymentScreenEvent.OnHideErrorDialog -> hideErrorDialog()
        }
    }
}
