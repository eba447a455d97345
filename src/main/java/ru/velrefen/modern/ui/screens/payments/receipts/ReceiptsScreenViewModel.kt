/*
 * Drives a receipts screen with two year-grouped tabs: monthly receipts and operation-history
 * details for one personal account. init caches the payment info, then loads the configuration
 * item, then user info, then the receipts count. A zero count shows the empty screen; otherwise a
 * year range from the user's creation year to the current year is handed to reducers. The details
 * tab follows the same count, years and load chain, but only when its tab is first opened.
 * Reducers receive this ViewModel and read or write its cached fields and year lists, while screen
 * state lives in the Orbit container.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import java.util.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.TurnoverStatement
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.data.model.PersonalAccountReceipt
import ru.velrefen.modern.domain.data.model.YearDetailsItemData
import ru.velrefen.modern.domain.data.model.YearReceiptsItemData
import ru.velrefen.modern.domain.data.repository.payments.PaymentsRepository
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase
import ru.velrefen.modern.domain.usecase.payments.GetUserCreationDateUseCase
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.navigation.payments.navigateToPayScreen
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.base.YearItemState

@HiltViewModel
class ReceiptsScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userInfo: UserModelOperations,
    private val paymentsRepository: PaymentsRepository,
    private val getUserCreationDateUseCase: GetUserCreationDateUseCase,
    private val getConfigurationItemByIdUseCase: GetConfigurationItemByIdUseCase,
    loginModel: LoginModelOperations,
) : BaseComposeViewModel<ReceiptsScreenEvent>(loginModel),
    ContainerHost<ReceiptsScreenState, ReceiptsScreenSideEffect> {

    /**
     * Filled in order by the init chain (payment info, then configuration item, then user info);
     * every later request returns early while the values it needs are still null.
     */
    internal var cachedConfigurationItem: ConfigurationItem? = null
    internal var cachedPaymentInfo: PaymentInfo? = null
    private var cachedUserInfo: UserInfo? = null
    /**
     * Starts from a default ReceiptsScreenState; passing savedStateHandle lets Orbit save and
     * restore the state through it.
     */
    override val container: Container<ReceiptsScreenState, ReceiptsScreenSideEffect> =
        container(ReceiptsScreenState(), savedStateHandle)

    /**
     * Shared with the reducers, which get this ViewModel; each list is cleared before its years
     * are rebuilt.
     */
    internal val receiptsYearsList = mutableListOf<YearReceiptsItemData>()
    internal val detailsYearsList = mutableListOf<YearDetailsItemData>()

    fun init(
        navController: NavHostController,
        paymentInfo: PaymentInfo?,
        configurationItemId: Long?
    ) {
        // Both arguments are required: if either is null, nothing runs, no nav controller is set
        // and the screen keeps its initial state.
        if (configurationItemId != null && paymentInfo != null) {
            setNavController(navController)
            this.cachedPaymentInfo = paymentInfo
            // On failure here, the dialog action only hides the dialog rather than retrying,
            // unlike the later steps.
            getConfigurationItemByIdUseCase(
                configurationItemId,
                { configurationItem ->
                    this.cachedConfigurationItem = configurationItem
                    loadUserInfo()
                },
                { emn ->
                    handleError(
                        emn,
                        false,
                        InitLogoutLauncher(this),
                        ::hideErrorDialog
                    )
                }
            )
        }
    }


    /**
     * On an error other than a 401 (which posts Logout), the dialog action repeats this request.
     */
    private fun loadUserInfo() {
        userInfo.getUserInfo(
            {
                // Cached before the count check because the year range needs the user's creation
                // date.
                cachedUserInfo = it
                checkReceiptsList()
            },
            { emn ->
                handleError(emn, false, LoadUserInfoLogoutLauncher(this), ::loadUserInfo)
            }
        )
    }

    private fun checkReceiptsList() {
        // A null personal account or account id ends the check silently, and no request is made.
        cachedConfigurationItem?.personalAccount?.let {
            paymentsRepository.getReceiptsCount(
                it.id ?: return@let,
                cachedPaymentInfo?.serviceType?.name,
                { count ->
                    if (count == 0) {
                        showReceiptsListEmptyScreen()
                    } else {
                        setReceiptsYearsList()
                    }
                },
                { emn -> handleError(emn, false, CheckReceiptsLogoutAction(this), ::checkReceiptsList) }
            )
        }
    }

    /**
     * The list is cleared before the creation date is parsed, so an unparsable date leaves it
     * empty and nothing is reduced.
     */
    private fun setReceiptsYearsList() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        receiptsYearsList.clear()
        val userCreationYear = DatesHelper.initDates(
            getUserCreationDateUseCase.getDate(cachedUserInfo?.user?.createdDate)
        )?.let {
            calendar.time = it
            calendar.get(Calendar.YEAR)
        } ?: return
        // Example: a user created in 2021 and a current year of 2024 pass 2021 and 2024 to the
        // reducer.
        intent { setReceiptsYearsList(userCreationYear, currentYear, this@ReceiptsScreenViewModel) }
    }

    private fun setDetailsYearList() {
        // The loading state is posted before any early return below.
        intent { reduce(DetailsYearListLoadingReducer) }
        val configurationItem = cachedConfigurationItem ?: return

        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val userCreationYear = DatesHelper.initDates(
            getUserCreationDateUseCase.getDate(cachedUserInfo?.user?.createdDate)
        )?.let {
            calendar.time = it
            calendar.get(Calendar.YEAR)
        } ?: return

        // Clearing runs inside the intent, just before the reducer refills the list, so the list
        // is not emptied while earlier intents may still read it.
        intent {
            detailsYearsList.clear()
            reduce(DetailsYearListLoadedReducer(userCreationYear, currentYear, configurationItem, this@ReceiptsScreenViewModel))
            // The first entry of the rebuilt list is loaded automatically, which opens that year
            // without a click.
            getDetailsList(detailsYearsList[0].year)
        }
    }

    /**
     * Guards run before the loading reducer, so a missing payment info, configuration item or
     * account posts no state change.
     */
    internal fun getReceiptsList(clickedYear: Int) {
        val paymentInfo = cachedPaymentInfo ?: return
        val configurationItem = cachedConfigurationItem ?: return
        val personalAccount = configurationItem.personalAccount ?: return

        intent { reduce(GetReceiptsListReducer(this@ReceiptsScreenViewModel, clickedYear)) }

        // A failure retries checkReceiptsList, which restarts from the count check instead of
        // reloading only this year.
        paymentsRepository.loadReceipts(
            personalAccount.id ?: return,
            paymentInfo.serviceType?.name ?: return,
            clickedYear,
            null,
            {
                // An empty year shows the empty screen only while there is a single year
                if (it == null || it.isNotEmpty() || receiptsYearsList.size >= 2) {
                    // A null result reaches the reducer as an empty list through orEmpty. Example:
                    // with years 2023 and 2024, an empty 2023 still shows as an empty year; with
                    // only 2024, the empty screen is shown instead.
                    onReceiptsLoaded(clickedYear, it)
                } else {
                    showReceiptsListEmptyScreen()
                }
            },
            { emn -> handleError(emn, false, GetReceiptsListLogoutAction(this), ::checkReceiptsList) }
        )
    }

    private fun showReceiptsListEmptyScreen() {
        intent {
            // Without a service type the intent exits and no state is reduced.
            reduce(ReceiptsListEmptyReducer(cachedPaymentInfo?.serviceType ?: return@intent, this@ReceiptsScreenViewModel))
        }
    }

    private fun onReceiptsLoaded(
        clickedYear: Int,
        receiptsList: List<PersonalAccountReceipt>?
    ) {
        intent { reduce(OnReceiptsLoadedReducer(this@ReceiptsScreenViewModel, receiptsList.orEmpty(), clickedYear)) }
    }

    private fun getDetailsList(clickedYear: Int) {
        val paymentInfo = cachedPaymentInfo ?: return
        val configurationItem = cachedConfigurationItem ?: return
        val personalAccount = configurationItem.personalAccount ?: return

        intent {
            val serviceType = cachedPaymentInfo?.serviceType ?: return@intent
            // The clicked year's entry is replaced with a copy holding a fresh Loading state
            // instead of being changed in place.
            val position = detailsYearsList.indexOfFirst { it.year == clickedYear }
            detailsYearsList[position] = detailsYearsList[position].copy(
                state = mutableStateOf(YearItemState.Loading())
            )
            // The reducer runs in the same intent, after the list entry is replaced, so it sees
            // the Loading entry.
            reduce(GetDetailsListReducer(serviceType, this@ReceiptsScreenViewModel))
        }

        // A failure retries checkDetailsList, restarting the whole details chain from its count.
        paymentsRepository.loadOperationHistory(
            personalAccount.id ?: return,
            paymentInfo.serviceType?.name ?: return,
            clickedYear,
            {
                // Same rule as receipts: an empty year falls back to the empty screen only when
                // the list has a single year.
                if (it == null || it.isNotEmpty() || detailsYearsList.size >= 2) {
                    onOperationHistoryLoaded(clickedYear, it)
                } else {
                    showDetailsListEmptyScreen()
                }
            },
            { emn -> handleError(emn, false, GetDetailsListLogoutAction(this), ::checkDetailsList) }
        )
    }

    private fun showDetailsListEmptyScreen() {
        intent {
            val serviceType = cachedPaymentInfo?.serviceType ?: return@intent
            reduce(DetailsListEmptyReducer(serviceType, this@ReceiptsScreenViewModel))
        }
    }

    private fun onOperationHistoryLoaded(
        clickedYear: Int,
        detailsList: List<TurnoverStatement>?
    ) {
        intent {
            reduce(OnOperationHistoryLoadedReducer(this@ReceiptsScreenViewModel, detailsList.orEmpty(), clickedYear))
        }
    }

    private fun hideReceiptsClickedYear(clickedYear: Int) {
        intent { reduce(HideReceiptsClickedYearReducer(this@ReceiptsScreenViewModel, clickedYear)) }
    }

    private fun hideDetailsClickedYear(clickedYear: Int) {
        intent { reduce(HideDetailsClickedYearReducer(this@ReceiptsScreenViewModel, clickedYear)) }
    }

    private fun openPdfViewerScreen(receipt: PersonalAccountReceipt) {
        // A receipt without a file is ignored; setReceiptUrl runs before url is read, and a null
        // url or name is sent as an empty string.
        val receiptFile = receipt.receiptFile ?: return
        receiptFile.setReceiptUrl()
        intent {
            postSideEffect(ReceiptsScreenSideEffect.OpenPdfViewerScreenSideEffect(receiptFile.url ?: "", receiptFile.name ?: ""))
        }
    }

    private fun onReceiptsYearClicked(event: ReceiptsScreenEvent.OnReceiptsYearClicked) {
        val year = event.year
        val yearData = receiptsYearsList.firstOrNull { it.year == year }

        // Only an Expanded year collapses; any other state, or a year missing from the list
        // (null), starts a load. Example: clicking an expanded 2023 hides it, while clicking it
        // again reloads it.
        when (yearData?.state?.value) {
            is YearItemState.Expanded -> hideReceiptsClickedYear(year)
            else -> getReceiptsList(year)
        }
    }

    private fun onDetailsYearClicked(event: ReceiptsScreenEvent.OnDetailsYearClicked) {
        val year = event.year
        val yearData = detailsYearsList.firstOrNull { it.year == year }

        when (yearData?.state?.value) {
            is YearItemState.Expanded -> hideDetailsClickedYear(year)
            else -> getDetailsList(year)
        }
    }

    /**
     * Set once by loadDetailsTab and never reset here, so the details tab loads at most once per
     * ViewModel.
     */
    private var detailsTabRequested = false

    private fun loadDetailsTab() {
        // The details tab loads only the first time it is opened: the screen sends this on every
        // composition of the tab, and a second load would rebuild its years while they show.
        if (!detailsTabRequested) {
            detailsTabRequested = true
            checkDetailsList()
        }
    }

    /**
     * Mirrors checkReceiptsList for operation history; this function is also the retry target for
     * details errors.
     */
    private fun checkDetailsList() {
        cachedConfigurationItem?.personalAccount?.let {
            paymentsRepository.getOperationHistoryCount(
                it.id ?: return@let,
                cachedPaymentInfo?.serviceType?.name,
                { count ->
                    if (count == 0) {
                        showDetailsListEmptyScreen()
                    } else {
                        setDetailsYearList()
                    }
                },
                { emn ->
                    handleError(
                        emn,
                        false,
                        CheckDetailsLogoutAction(this),
                        ::checkDetailsList
                    )
                }
            )
        }
    }

    private fun onPayClicked(balance: Double) {
        val paymentInfo = cachedPaymentInfo ?: return
        // The balance is written into the cached PaymentInfo instance itself, and that same object
        // is then passed to the pay screen.
        paymentInfo.balance = balance

        // With no nav controller set, for example when init returned early, the safe call skips
        // navigation.
        navController?.navigateToPayScreen(
            paymentInfo = paymentInfo,
            configurationItemId = cachedConfigurationItem?.id,
        )
    }

    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        // The explicit this binds to the intent's syntax receiver, so this resolves to a function
        // on that receiver and does not call this override again.
        intent { this.showErrorDialog(errorModel) }
    }

    override fun hideErrorDialog() {
        // Only the dialog field changes; the rest of the state is copied as it is.
        intent { reduce { state.copy(errorDialogState = ErrorDialogState.Hidden) } }
    }

    /**
     * Routes each screen event to its handler; OnBackPressed pops the back stack and does nothing
     * without a nav controller.
     */
    override fun onEvent(event: ReceiptsScreenEvent) {
        when (event) {
            is ReceiptsScreenEvent.OnMonthReceiptClicked -> openPdfViewerScreen(event.receipt)
            is ReceiptsScreenEvent.OnReceiptsYearClicked -> onReceiptsYearClicked(event)
            is ReceiptsScreenEvent.OnDetailsYearClicked -> onDetailsYearClicked(event)
            is ReceiptsScreenEvent.OnDetailsTabClicked -> loadDetailsTab()
            is ReceiptsScreenEvent.OnDetailsPayClicked -> onPayClicked(event.balance)
            is ReceiptsScreenEvent.OnBackPressed -> navController?.popBackStack()
            is ReceiptsScreenEvent.OnHideErrorDialog -> hideErrorDialog()
        }
    }
}
