/*
 * Runs the payments screen by chaining callback requests and folding their results into one Orbit
 * state. The state covers the tabs, the badges, two rows of filter chips, the debt cards, a
 * summary block and a paged bills flow. Each request stores its result in a private cached field,
 * and later steps read from those fields, so the order of the chain matters. For example, repair
 * debt entries appear only if properties were cached before the debt maps are built. UI events
 * arrive through onEvent, which navigates through the NavHostController set by init, posts side
 * effects, or reduces state. Before init runs, navigation calls do nothing because the controller
 * is null.
 */
package ru.velrefen.modern.ui.screens.payments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.R
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.domain.models.HashAttachment
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.InvoiceStatus
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.Properties
import ru.velrefen.modern.data.model.AccountPaymentStatus
import ru.velrefen.modern.data.model.ClientDebtCounters
import ru.velrefen.modern.domain.PaymentType
import ru.velrefen.modern.domain.data.repository.invoices.InvoicesRepository
import ru.velrefen.modern.domain.data.repository.notifications.NotificationsRepository
import ru.velrefen.modern.domain.interactor.ServicesFilterChipsViewModelOperations
import ru.velrefen.modern.domain.interactor.UtilitiesFilterChipsViewModelOperations
import ru.velrefen.modern.domain.usecase.payments.GetReceiptSmorodinaUrlUseCase
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.navigation.payments.navigateToInvoicePayCard
import ru.velrefen.modern.ui.navigation.payments.navigateToPayScreen
import ru.velrefen.modern.ui.navigation.payments.navigateToPaymentInfoScreen
import ru.velrefen.modern.ui.navigation.payments.navigateToPaymentSettingsScreen
import ru.velrefen.modern.ui.navigation.payments.navigateToQrScanScreen
import ru.velrefen.modern.ui.navigation.payments.navigateToReceiptsScreen
import ru.velrefen.modern.ui.navigation.services.navigateToNewRequest
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.base.ChipState
import androidx.compose.runtime.mutableStateOf
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.dashboard.components.payments.SummaryPaymentsState
import ru.velrefen.modern.ui.screens.payments.components.addresses_tab.DebtsFragmentState
import ru.velrefen.modern.ui.screens.payments.components.services_tab.FilterChipsState
import ru.velrefen.modern.ui.screens.payments.components.services_tab.ServicesTabState
import ru.velrefen.modern.ui.screens.payments.PaymentsScreenEvent.*
import ru.velrefen.utils.UiText
import java.util.Date

/**
 * Keeps the services and utilities chips in plain mutable lists, edits them in place, and
 * publishes a read-only copy into state each time they change, which is how it satisfies both chip
 * interfaces.
 */
@HiltViewModel
class PaymentsScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val propertiesModel: PropertiesModelOperations,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    private val invoicesRepository: InvoicesRepository,
    private val notificationsRepository: NotificationsRepository,
    private val getReceiptSmorodinaUrlUseCase: GetReceiptSmorodinaUrlUseCase,
    loginModel: LoginModelOperations
) : BaseComposeViewModel<PaymentsScreenEvent>(loginModel),
    ContainerHost<PaymentsScreenState, PaymentsScreenSideEffect>,
    ServicesFilterChipsViewModelOperations,
    UtilitiesFilterChipsViewModelOperations {

    /**
     * Starts from a default PaymentsScreenState and passes savedStateHandle so Orbit can save and
     * restore the state through it.
     */
    override val container = container<PaymentsScreenState, PaymentsScreenSideEffect>(
        initialState = PaymentsScreenState(),
        savedStateHandle = savedStateHandle
    )

    /**
     * The source given to init, passed on unchanged when a verification request screen is opened.
     */
    private var cachedSource: String? = null

    /**
     * Index of the focused services chip (0 all, 1 not paid, 2 paid, matching
     * loadBillsDependingOnChips), kept so init and refresh restore the same focus and filter.
     */
    private var cachedFocusedServiceChipsIndex = 0
    /**
     * Read when a year and month are picked and for the verification request; while null, picking
     * a month only closes the calendar.
     */
    private var cachedConfigurationItemId: Long? = null
    /**
     * Addresses from the last list load, the source for utilities chips, debt maps and receipt
     * lookups.
     */
    private var cachedConfigurationItems: List<ConfigurationItem>? = null
    /**
     * Set before the rest of the chain runs; while null, debt maps get no REPAIR entry.
     */
    private var cachedProperties: Properties? = null
    /**
     * Used for the services button and the verification request; while null, the services button
     * does nothing.
     */
    private var cachedBaseConfigurationItem: ConfigurationItem? = null

    /**
     * Its service type names the receipt kind in loadReceiptsByPeriod; while it is null, that
     * method returns without opening anything.
     */
    private var cachedPaymentInfo: PaymentInfo? = null

    /**
     * Per-address and total bill counts used as the numbers on the utilities chips, 0 where
     * missing.
     */
    private var cachedUtilitiesDebtsCounters: ClientDebtCounters? = null
    /**
     * Its isVerified flag decides between the verified and unverified empty states and whether the
     * summary is shown.
     */
    private var cachedConfigurationItemsList: ConfigurationItemsList? = null
    /**
     * Last debts list from loadDebtsSummary, kept only in this field.
     */
    private var cachedDebtsList: List<AccountPaymentStatus>? = null

    /**
     * Loads only once per view model unless forceRefresh is true, so returning to the screen does
     * not reload it. The flag is marked loaded and the controller is set before any request
     * starts, so callbacks can navigate.
     */
    fun init(navController: NavHostController, forceRefresh: Boolean, source: String?) {
        if (!forceRefresh && isRestored) {
            return
        }
        // Resets the force_refresh flag on the current back stack entry so a later return to this
        // entry does not force another reload.
        navController.currentBackStackEntry?.savedStateHandle?.set("force_refresh", false)
        isRestored = true
        this.navController = navController
        cachedSource = source
        initServicesFilterChipsList(cachedFocusedServiceChipsIndex)
        // Properties come first; only after they arrive do the badges, the base item, and then the
        // address list load, in that order.
        loadProperties {
            loadTabsBadges()
            loadBaseConfigurationItem { loadConfigurationItemsList() }
        }
    }

    /**
     * Sets isFocused only on focusedIndex and clears it on the others; an index outside 0..2
     * leaves every chip unfocused.
     */
    private fun initServicesFilterChipsList(focusedIndex: Int) {
        servicesFilterChipsList.forEachIndexed { i, _ ->
            servicesFilterChipsList[i] = servicesFilterChipsList[i].copy(isFocused = i == focusedIndex)
        }
    }

    /**
     * The utilities counters are cached for the chip counts, and they trigger the services badge
     * request in turn.
     */
    private fun loadTabsBadges() {
        notificationsRepository.getDebtsCounters(
            { utilitiesDebtsCounters ->
                cachedUtilitiesDebtsCounters = utilitiesDebtsCounters
                // The services badge request starts only after the utilities counters arrive.
                loadServicesDebtsCounters()
            },
            { errorModel ->
                handleError(errorModel!!, false, ::postLogout, ::hideErrorDialog)
            }
        )
    }

    /**
     * Counts only invoices waiting for payment; that number becomes the services tab badge.
     */
    private fun loadServicesDebtsCounters() {
        invoicesRepository.getBillingCount(
            listOf(InvoiceStatus.STATUS_PAYMENT_WAITING).map { it.statusName },
            { billingCount ->
                intent {
                    // Callbacks run outside Orbit, so each state change is wrapped in its own
                    // intent.
                    reduce {
                        state.copy(
                            tabsState = state.tabsState.copy(servicesBadgeCounter = billingCount.billingCount)
                        )
                    }
                }
            },
            { errorModel ->
                handleError(errorModel, false, ::postLogout, ::hideErrorDialog)
            }
        )
    }

    /**
     * Caches the properties before calling onSuccess, so every step started from onSuccess can
     * read them.
     */
    private fun loadProperties(onSuccess: () -> Unit) {
        propertiesModel.getProperties(
            { properties ->
                cachedProperties = properties
                onSuccess.invoke()
            },
            { errorModel -> handleError(errorModel!!, false, ::postLogout, ::hideErrorDialog) }
        )
    }

    /**
     * After the base item is cached, onSuccess starts the address list first, and then unfiltered
     * bills are requested.
     */
    private fun loadBaseConfigurationItem(onSuccess: () -> Unit) {
        configurationItemInfoModel.loadConfigurationItems(
            { configurationItemsList ->
                cachedBaseConfigurationItem = configurationItemsList?.basicConfigurationItem
                onSuccess.invoke()
                // Each loadBills result reassigns billsPager, so whichever callback arrives last
                // sets the pager. That may be this unfiltered one or the chip-filtered one started
                // after the addresses load.
                loadBills(null)
            },
            { errorModel ->
                handleError(
                    errorModel!!,
                    false,
                    ::postLogout,
                    ::hideErrorDialog
                )
            }
        )
    }

    /**
     * Both tabs show Loading before the request, so old cards are not shown while addresses
     * reload.
     */
    private fun loadConfigurationItemsList() {
        intent {
            reduce {
                state.copy(
                    debtsFragmentState = DebtsFragmentState.Loading,
                    servicesTabState = ServicesTabState.Loading
                )
            }
        }
        configurationItemInfoModel.loadConfigurationItemsList(
            { configurationItemsList ->
                onAddressesLoaded(configurationItemsList)
                // onAddressesLoaded runs first so cachedConfigurationItemsList is set before the
                // debts callback reads its isVerified flag.
                loadDebtsSummary()
                loadBillsDependingOnChips()
            },
            { errorModel ->
                handleError(errorModel!!, false, ::postLogout, ::hideErrorDialog)
            }
        )
    }

    /**
     * Shows the summary only for a verified user with at least one debt. A verified user with an
     * empty list, or an unverified one with debts, gets Gone.
     */
    private fun loadDebtsSummary() {
        configurationItemInfoModel.getDebts(
            { debtsList ->
                cachedDebtsList = debtsList
                intent {
                    reduce {
                        state.copy(
                            summaryFragmentState = if (cachedConfigurationItemsList?.isVerified == true && debtsList?.isNotEmpty() == true) {
                                SummaryPaymentsState.Loaded(debtsList)
                            } else {
                                SummaryPaymentsState.Gone
                            }
                        )
                    }
                }
            },
            { errorModel ->
                handleError(errorModel!!, false, ::postLogout, ::hideErrorDialog)
            }
        )
    }

    /**
     * Caches the list, rebuilds the utilities chips, then picks the verified or unverified view.
     */
    private fun onAddressesLoaded(configurationItemsList: ConfigurationItemsList?) {
        cachedConfigurationItemsList = configurationItemsList
        cachedConfigurationItems = configurationItemsList?.configurationItems
        initUtilitiesFilterChipsList()
        if (configurationItemsList?.isVerified == true) {
            showChipsAndDebts(configurationItemsList)
        } else {
            showVerificationScreen()
        }
    }

    /**
     * Rebuilds the utilities chips from scratch; clearing first keeps repeated loads and refreshes
     * from adding duplicates. The All chip is focused and shows utilities plus repair bills, e.g.
     * 3 + 2 gives 5. Each address gets a chip only if it has a short location. Its count is that
     * address's two counts from the cached counters, or 0 if the counters have not arrived or hold
     * no entry for it.
     */
    private fun initUtilitiesFilterChipsList() {
        val utilitiesBillsCount = cachedUtilitiesDebtsCounters?.utilitiesBillsCount ?: 0L
        val repairBillsCount = cachedUtilitiesDebtsCounters?.repairBillsCount ?: 0L
        utilitiesFilterChipsList.clear()
        utilitiesFilterChipsList.add(ChipState(UiText.StringResource(R.string.summary_screen_utilities_tab_all), utilitiesBillsCount + repairBillsCount, true))
        cachedConfigurationItems?.forEach { configurationItem ->
            val count = cachedUtilitiesDebtsCounters?.configurationItemsDebtCounters?.firstOrNull { it.configurationItemId == configurationItem.id }
            val configBillsCount = count?.utilitiesBillsCount ?: 0L
            val configRepairCount = count?.repairBillsCount ?: 0L
            configurationItem.address?.shortLocation?.let { shortLocation ->
                utilitiesFilterChipsList.add(
                    ChipState(UiText.DynamicString(shortLocation), configBillsCount + configRepairCount, false)
                )
            }
        }
    }

    /**
     * An unverified user sees the empty state with the profile icon and the not-verified texts.
     */
    private fun showVerificationScreen() {
        showDebtsEmpty(false)
    }

    /**
     * A verified user with no addresses gets the verified empty state; otherwise the tabs, chips
     * and all debts are shown unfiltered.
     */
    private fun showChipsAndDebts(configurationItemsList: ConfigurationItemsList) {
        if (configurationItemsList.configurationItems.isNullOrEmpty()) {
            showDebtsEmpty(isUserVerified = configurationItemsList.isVerified)
        } else {
            // show chips
            showAddressesChips()
            // show debts
            showDebtsFragment(null)
        }
    }

    /**
     * toList copies the chip lists, so later in-place focus edits do not change state that was
     * already emitted.
     */
    private fun showAddressesChips() {
        intent {
            reduce {
                state.copy(
                    isTabsShown = true,
                    tabsState = state.tabsState.copy(isAddressesTabShown = true),
                    servicesFilterChipsState = FilterChipsState.Loaded(mutableStateOf(servicesFilterChipsList.toList())),
                    utilitiesFilterChipsState = FilterChipsState.Loaded(mutableStateOf(utilitiesFilterChipsList.toList()))
                )
            }
        }
    }

    /**
     * Sets the services tab to Loading, then builds a pager from the repository flow. cachedIn
     * keeps the loaded pages in viewModelScope, so recollecting the pager does not refetch them.
     * The tab becomes Loaded on the first emitted page, or, through onEmpty, when the flow
     * completes without emitting. A null filter sends no status filter.
     */
    private fun loadBills(invoiceFilter: List<InvoiceStatus>?) {
        intent {
            reduce {
                state.copy(servicesTabState = ServicesTabState.Loading)
            }
        }
        invoicesRepository.getBillings(
            invoiceFilter?.map { it.statusName },
            { billsFlow ->
                billsPager = billsFlow
                    .cachedIn(viewModelScope)
                    .onEach {
                        // Reads the current state directly, so pages after the first do not queue
                        // another reduce.
                        val areBillsNotLoaded = container.stateFlow.value.servicesTabState !is ServicesTabState.Loaded
                        if (areBillsNotLoaded) {
                            intent {
                                reduce { state.copy(servicesTabState = ServicesTabState.Loaded) }
                            }
                        }
                    }
                    .onEmpty {
                        // Covers a flow that completes with no PagingData at all, which would
                        // otherwise leave the tab on Loading.
                        val areBillsNotLoaded = container.stateFlow.value.servicesTabState !is ServicesTabState.Loaded
                        if (areBillsNotLoaded) {
                            intent {
                                reduce { state.copy(servicesTabState = ServicesTabState.Loaded) }
                            }
                        }
                    }
            },
            { errorModel ->
                handleError(errorModel, false, ::postLogout, ::hideErrorDialog)
            }
        )
    }

    /**
     * With a null id every cached address gets a map; with an id only that address does, if it is
     * found. An address without a personal account still adds an empty map, so for a focused id
     * the personalAccount check is what sends such an address to the empty state.
     */
    private fun showDebtsFragment(focusedAddressId: Long?) {
        val mapWrapperList: MutableList<Map<ConfigurationItem, Map<PaymentInfo.Type, PaymentType>>> = ArrayList()
        if (focusedAddressId == null) {
            cachedConfigurationItems?.forEach {
                mapWrapperList.add(getDebtsMapItem(it))
            }
        } else {
            focusedAddressId.let { addressId ->
                cachedConfigurationItems?.firstOrNull { it.id == addressId }
                    ?.let {
                        mapWrapperList.add(getDebtsMapItem(it))
                    }
            }
        }
        val personalAccount = cachedConfigurationItems
            ?.firstOrNull { it.id == focusedAddressId }
            ?.personalAccount
        // The list is empty only when no addresses are cached or the focused id matches none of
        // them.
        if (mapWrapperList.isEmpty()) {
            showDebtsEmpty(cachedConfigurationItemsList?.isVerified == true)
        } else {
            if (focusedAddressId == null) {
                intent {
                    reduce {
                        state.copy(debtsFragmentState = DebtsFragmentState.Loaded(mapWrapperList))
                    }
                }
            } else {
                personalAccount?.let {
                    intent {
                        reduce {
                            state.copy(debtsFragmentState = DebtsFragmentState.Loaded(mapWrapperList))
                        }
                    }
                } ?: showDebtsEmpty(cachedConfigurationItemsList?.isVerified == true)
            }
        }
    }

    /**
     * Returns a one-entry map from the address to its payment types, or an empty map when it has
     * no personal account. UTILITIES always comes first; REPAIR follows only when properties are
     * cached and repair is active, and LinkedHashMap keeps that order. Missing account fields
     * default to an empty number, false flags and a 0.0 balance.
     */
    private fun getDebtsMapItem(configurationItem: ConfigurationItem): Map<ConfigurationItem, Map<PaymentInfo.Type, PaymentType>> {
        val configurationItemPaymentInfoMap =
            LinkedHashMap<ConfigurationItem, Map<PaymentInfo.Type, PaymentType>>()
        if (configurationItem.personalAccount != null) {
            val paymentTypeMap =
                LinkedHashMap<PaymentInfo.Type, PaymentType>()
            paymentTypeMap[PaymentInfo.Type.UTILITIES] = PaymentType(
                accountNumber = configurationItem.personalAccount?.number ?: "",
                isReceiptSendingByMail = configurationItem.personalAccount?.receiveReceiptByMail ?: false,
                isAutoPaymentActivated = configurationItem.personalAccount?.getAutoPayment(PaymentInfo.Type.UTILITIES)?.isOn ?: false,
                paymentInfo = PaymentInfo().apply {
                    serviceType = PaymentInfo.Type.UTILITIES
                    balanceDouble = configurationItem.personalAccount?.utilitiesBalance ?: 0.0
                }
            )
            // If properties have not been cached, the REPAIR entry is left out.
            cachedProperties?.let { properties ->
                if (properties.isRepairActive) {
                    paymentTypeMap[PaymentInfo.Type.REPAIR] = PaymentType(
                        accountNumber = configurationItem.personalAccount?.number ?: "",
                        isReceiptSendingByMail = configurationItem.personalAccount?.receiveReceiptByMail ?: false,
                        isAutoPaymentActivated = configurationItem.personalAccount?.getAutoPayment(PaymentInfo.Type.REPAIR)?.isOn ?: false,
                        paymentInfo = PaymentInfo().apply {
                            serviceType = PaymentInfo.Type.REPAIR
                            balanceDouble = configurationItem.personalAccount?.repairsBalance ?: 0.0
                        }
                    )
                }
            }
            configurationItemPaymentInfoMap[configurationItem] = paymentTypeMap
        }
        return configurationItemPaymentInfoMap
    }

    /**
     * Keeps the addresses tab visible and picks icon, title and text together from isUserVerified:
     * upset smile and the account texts when verified, profile icon and the not-verified texts
     * otherwise.
     */
    private fun showDebtsEmpty(isUserVerified: Boolean) {
        intent {
            reduce {
                state.copy(
                    tabsState = state.tabsState.copy(isAddressesTabShown = true),
                    debtsFragmentState = DebtsFragmentState.Empty(
                        iconResId = if (isUserVerified) {
                            R.drawable.ic_upset_smile
                        } else {
                            R.drawable.ic_profile
                        },
                        title = if (isUserVerified) {
                            UiText.StringResource(R.string.summary_screen_account)
                        } else {
                            UiText.StringResource(R.string.summary_screen_empty_hint_title_not_verified)
                        },
                        text = if (isUserVerified) {
                            UiText.StringResource(R.string.summary_screen_empty_hint)
                        } else {
                            UiText.StringResource(R.string.summary_screen_empty_hint_not_verified)
                        }
                    )
                )
            }
        }
    }

    /**
     * A null sum pays 0.0, and the payment is tied to the first item of the status, or to none if
     * it has no items.
     */
    private fun onBulkPayButtonClicked(accountPaymentStatus: AccountPaymentStatus) {
        PaymentInfo().let { payment ->
            payment.serviceType = accountPaymentStatus.type
            payment.balanceDouble = accountPaymentStatus.sum?.toDouble() ?: 0.0
            navController?.navigateToPayScreen(payment, configurationItemId = accountPaymentStatus.items?.firstOrNull()?.id)
        }
    }

    /**
     * Rebuilds the utilities chips at once from whatever counters and addresses are cached, then
     * reruns the same chain as init without the once-only check.
     */
    private fun onRefresh() {
        initUtilitiesFilterChipsList()
        initServicesFilterChipsList(cachedFocusedServiceChipsIndex)
        loadProperties {
            loadTabsBadges()
            loadBaseConfigurationItem { loadConfigurationItemsList() }
        }
    }

    private fun onPayClick(configurationItemId: Long?, paymentType: PaymentInfo.Type, balance: Double) {
        val paymentInfo = PaymentInfo()
        paymentInfo.serviceType = paymentType
        paymentInfo.balanceDouble = balance
        navController?.navigateToPayScreen(paymentInfo, configurationItemId = configurationItemId)
    }

    /**
     * Invoice payments use the bill sum as the balance and pass the invoice itself to the pay
     * screen.
     */
    private fun onServiceReceiptPayButtonClick(bill: Invoice, configurationItemId: Long?) {
        val paymentInfo = PaymentInfo()
        paymentInfo.serviceType = PaymentInfo.Type.INVOICE
        paymentInfo.balanceDouble = bill.sum
        navController?.navigateToPayScreen(paymentInfo, configurationItemId = configurationItemId, invoice = bill)
    }

    /**
     * Opens the invoice card for the bill id with an INVOICE payment built from the bill sum.
     */
    private fun onServiceReceiptsClick(bill: Invoice, configurationItemId: Long?) {
        val paymentInfo = PaymentInfo()
        paymentInfo.serviceType = PaymentInfo.Type.INVOICE
        paymentInfo.balanceDouble = bill.sum
        navController?.navigateToInvoicePayCard(bill.id, paymentInfo, configurationItemId)
    }

    /**
     * Navigation to services goes out as a side effect carrying the base item id; it does nothing
     * until that item is loaded.
     */
    private fun onToServicesButtonClick() {
        cachedBaseConfigurationItem?.let { baseConfigurationItem ->
            val id = baseConfigurationItem.id
            intent {
                postSideEffect(PaymentsScreenSideEffect.NavigateToServicesScreenSideEffect(id))
            }
        }
    }

    private fun onReceiptsButtonClick(configurationItemId: Long?, paymentInfo: PaymentInfo) {
        // The receipts screen: the receipts by year, each month's receipt as PDF, the charge details.
        navController?.navigateToReceiptsScreen(paymentInfo, configurationItemId)
    }

    /**
     * Only flips the calendar flag; the picked date arrives later as an OnYearMonthPick event.
     */
    private fun showCalendar() {
        intent {
            reduce {
                state.copy(isCalendarShown = true)
            }
        }
    }

    private fun hideCalendar() {
        intent {
            reduce {
                state.copy(isCalendarShown = false)
            }
        }
    }

    /**
     * The calendar closes first, and receipts load only when an address id is cached.
     */
    private fun onYearMonthPick(date: Date) {
        hideCalendar()
        cachedConfigurationItemId?.let { loadReceiptsByPeriod(date, it) }
    }

    /**
     * Finds the address's personal account id and names the file from the date as two-digit month,
     * space, four-digit year and .pdf, formatted with a Russian locale. Each `?: return` leaves
     * the whole method, so a missing payment type or server date opens nothing.
     */
    private fun loadReceiptsByPeriod(
        selectedDate: Date,
        configurationItemId: Long
    ) {
        cachedConfigurationItems?.firstOrNull { it.id == configurationItemId }?.personalAccount?.id?.let { accountId ->
            val attachment = HashAttachment()
            attachment.fileHash = ""
            attachment.name = SimpleDateFormat("MM yyyy", Locale("ru")).format(selectedDate) + ".pdf"
            val serverDate = DatesHelper.getFormattedServerDate(selectedDate)
            val url = getReceiptSmorodinaUrlUseCase.getUrl(
                cachedPaymentInfo?.serviceType?.name ?: return,
                serverDate ?: return,
                accountId
            )
            attachment.absoluteUrl = url
            openPdfViewerScreen(attachment)
        }
    }

    /**
     * A missing url or name is sent as an empty string rather than null.
     */
    private fun openPdfViewerScreen(hashAttachment: HashAttachment) {
        intent {
            postSideEffect(
                PaymentsScreenSideEffect.OpenPdfViewerScreenSideEffect(hashAttachment.absoluteUrl ?: "", hashAttachment.name ?: "")
            )
        }
    }

    /**
     * With a null model the dialog gets a null title and message.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                state.copy(
                    errorDialogState = ErrorDialogState.Visible(errorModel?.title, errorModel?.errorMessage)
                )
            }
        }
    }

    override fun hideErrorDialog() {
        intent {
            reduce {
                state.copy(errorDialogState = ErrorDialogState.Hidden)
            }
        }
    }

    /** A 401 (the session ended): the NavHost hands over to the start. */
    private fun postLogout() {
        intent { postSideEffect(PaymentsScreenSideEffect.Logout) }
    }

    /**
     * Dispatches UI events; navigation is safe-called on navController, and events not listed fall
     * into the empty else branch.
     */
    override fun onEvent(event: PaymentsScreenEvent) {
        when (event) {
            is OnServiceReceiptReceiptButtonClick -> {
                // Opens the PDF straight from the URL and name carried by the event, with no
                // lookup here.
                intent {
                    postSideEffect(PaymentsScreenSideEffect.OpenPdfViewerScreenSideEffect(event.fileUrl, event.fileName))
                }
            }

            is OnServiceReceiptsCardClick -> onServiceReceiptsClick(
                bill = event.invoice,
                configurationItemId = event.configurationItemId,
            )

            is OnQrButtonClick -> navController?.navigateToQrScanScreen()
            is OnPayClick -> onPayClick(
                configurationItemId = event.configurationItemId,
                paymentType = event.paymentType,
                balance = event.balance
            )

            is OnRefresh -> onRefresh()
            is OnServiceReceiptPayButtonClick -> onServiceReceiptPayButtonClick(
                bill = event.invoice,
                configurationItemId = event.configurationItemId
            )

            is OnBulkPayButtonClick -> onBulkPayButtonClicked(event.accountPaymentStatus)
            is OnServicesFilterChipClick -> onServicesFilterChipClicked(event.clickedChip)
            is OnUtilitiesFilterChipClick -> onUtilitiesFilterChipClicked(event.clickedChip)
            is OnHideErrorDialog -> hideErrorDialog()
            is OnToServicesButtonClick -> onToServicesButtonClick()
            is OnInfoButtonClick -> {
                navController?.navigateToPaymentInfoScreen(event.configurationItemId, event.paymentInfo)
            }

            is OnReceiptsButtonClick -> onReceiptsButtonClick(event.configurationItemId, event.paymentInfo)
            is OnSettingsButtonClick -> {
                navController?.navigateToPaymentSettingsScreen(event.paymentInfo, event.configurationItemId)
            }

            is OnSendVerificationRequestButtonClicked -> {
                // Passes the cached source and the base item id to the new request screen.
                navController?.navigateToNewRequest(
                    5L,
                    null,
                    cachedSource,
                    cachedConfigurationItemId = cachedBaseConfigurationItem?.id
                )
            }

            is OnServicesListEmpty -> {
                // Set when the UI reports that the services list came back empty, since the pager
                // alone does not show that.
                setServicesListStateEmpty()
            }
            is OnYearMonthPick -> onYearMonthPick(event.date)
            is OnCalendarCancelClick -> hideCalendar()
            else -> {}
        }
    }

    private fun setServicesListStateEmpty() {
        intent {
            reduce {
                state.copy(servicesTabState = ServicesTabState.Empty)
            }
        }
    }

    /**
     * Moves focus to the clicked chip, remembers its index for later refreshes, republishes the
     * chips, and reloads bills for the new filter.
     */
    override fun onServicesFilterChipClicked(chipsPosition: Int) {
        servicesFilterChipsList.forEachIndexed { i, _ ->
            if (i == chipsPosition) servicesFilterChipsList[i] = servicesFilterChipsList[i].copy(isFocused = true)
            else servicesFilterChipsList[i] = servicesFilterChipsList[i].copy(isFocused = false)
        }
        cachedFocusedServiceChipsIndex = chipsPosition
        showServicesChipsList()
        loadBillsDependingOnChips()
    }

    /**
     * Chip 0 loads all bills, 1 those waiting for payment, 2 those already paid; any other index
     * starts no load.
     */
    private fun loadBillsDependingOnChips() {
        when (cachedFocusedServiceChipsIndex) {
            0 -> loadBills(null)
            1 -> loadBills(listOf(InvoiceStatus.STATUS_PAYMENT_WAITING))
            2 -> loadBills(listOf(InvoiceStatus.STATUS_PAYMENT_EXIST))
        }
    }

    /**
     * Publishes a copy of the services chips so the emitted state is not edited in place.
     */
    override fun showServicesChipsList() {
        intent {
            reduce {
                state.copy(servicesFilterChipsState = FilterChipsState.Loaded(mutableStateOf(servicesFilterChipsList.toList())))
            }
        }
    }

    /**
     * Returns early while no chips exist, since the list is built only after addresses load.
     */
    override fun onUtilitiesFilterChipClicked(chipsPosition: Int) {
        if (utilitiesFilterChipsList.isEmpty()) return
        utilitiesFilterChipsList.forEachIndexed { i, _ ->
            if (i == chipsPosition) utilitiesFilterChipsList[i] = utilitiesFilterChipsList[i].copy(isFocused = true)
            else utilitiesFilterChipsList[i] = utilitiesFilterChipsList[i].copy(isFocused = false)
        }
        // Chip 0 is "All". Chip n maps to the n-th item that has a chip (items without a short
        // location get none), e.g. chip 2 focuses the second such item.
        val focusedAddressId = if (chipsPosition == 0) {
            // show all debts by default
            null
        } else {
            // Uses the same short-location filter as the chip builder so positions line up. A
            // position past the end gives null, which shows all debts; e.g. chip 5 with 3 chipped
            // addresses.
            cachedConfigurationItems?.filter { it.address?.shortLocation != null }?.getOrNull(chipsPosition - 1)?.id
        }
        showUtilitiesChipsList()
        showDebtsFragment(focusedAddressId)
    }

    /**
     * Publishes a copy of the utilities chips, like the services version.
     */
    override fun showUtilitiesChipsList() {
        intent {
            reduce {
                state.copy(utilitiesFilterChipsState = FilterChipsState.Loaded(mutableStateOf(utilitiesFilterChipsList.toList())))
            }
        }
    }

    /**
     * False until the first init; it lives as long as the view model, so later inits without
     * forceRefresh do nothing.
     */
    private var isRestored: Boolean = false
    /**
     * The order of these three chips is what the indices 0, 1 and 2 in loadBillsDependingOnChips
     * refer to.
     */
    private val servicesFilterChipsList = mutableListOf(
        ChipState(UiText.StringResource(R.string.summary_screen_service_tab_all), 0L, true),
        ChipState(UiText.StringResource(R.string.summary_screen_service_tab_not_paid), 0L, false),
        ChipState(UiText.StringResource(R.string.summary_screen_service_tab_paid), 0L, false)
    )
    /**
     * Empty until addresses load; filled only by initUtilitiesFilterChipsList.
     */
    private val utilitiesFilterChipsList = mutableListOf<ChipState>()
    /**
     * Starts as a flow that completes without emitting and is reassigned by each loadBills result;
     * collectors of an earlier flow do not see the new one.
     */
    var billsPager: Flow<PagingData<Invoice>> = flow { }
}
