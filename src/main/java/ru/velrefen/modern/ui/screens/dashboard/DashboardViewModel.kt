/*
 * Runs the dashboard screen through an Orbit container: it loads data in a chain, folds each
 * result into DashboardState with intents and reducers, and turns payment taps into side effects
 * that open payment details. The chain starts in init and runs user, then properties, then
 * adverts, toggles, popular services and configuration item, then debts. Each step starts only
 * when the step before it succeeds. Results are kept in the internal cached fields before the
 * matching intent runs, because the reducer classes are given this view model and read those
 * fields. Failures go to handleError with a logout action and an error-dialog action.
 */
package ru.velrefen.modern.ui.screens.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.ConfigurationItems
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.Properties
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.Toggle
import ru.velrefen.domain.models.ToggleType
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.modern.data.model.AccountPaymentStatus
import ru.velrefen.modern.data.model.Advert
import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.modern.data.model.PaymentTerminalCommission
import ru.velrefen.modern.domain.data.AdvertsDataSource
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository
import ru.velrefen.modern.ui.components.cards.WarningMessageType
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState

/**
 * Besides the Orbit container, the view model keeps its own mutable state: the cached fields and
 * the empty-section flags.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val serviceModel: ServiceModelOperations,
    private val userModel: UserModelOperations,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    private val advertsRepository: AdvertsRepository,
    private val propertiesModel: PropertiesModelOperations,
    loginModel: LoginModelOperations,
) : BaseComposeViewModel<DashboardScreenEvent>(loginModel), ContainerHost<DashboardState, DashboardSideEffect> {

    companion object {
        /**
         * Used as the advert pager's page size, so each page requests three adverts.
         */
        const val VISIBLE_ADVERTS_COUNT = 3
    }

    /**
     * Passing savedStateHandle lets Orbit save the state to the handle and restore it from there,
     * starting from a fresh DashboardState otherwise.
     */
    override val container = container<DashboardState, DashboardSideEffect>(
        initialState = DashboardState(), savedStateHandle = savedStateHandle
    )

    /**
     * Internal so reducers built with this view model can read it; it is also checked for
     * verification in loadToggles and for debtor status in loadDebts.
     */
    internal var cachedUserInfo: UserInfo? = null
    internal var cachedConfigurationItem: ConfigurationItem? = null
    internal var cachedPopularServicesList: List<Service>? = null
    internal var cachedDebtsList: List<AccountPaymentStatus>? = null

    /**
     * Set only by setEmptyFragment and cleared only by init; the empty-dashboard placeholder
     * appears once all three are true.
     */
    private var isPaymentsListEmpty: Boolean = false
    private var isAdvertsListEmpty: Boolean = false
    private var isPopularServicesListEmpty: Boolean = false

    // Replaced by a real pager once initAdverts() runs
    private var _advertPager: Flow<PagingData<Advert>> = flow {
        // Until initAdverts runs, a collector gets this single empty page.
        emit(PagingData.empty())
    }

    /**
     * The getter reads the backing field on every access, so a flow taken before initAdverts stays
     * the empty one; collectors must fetch it again after the user chain succeeds.
     */
    val advertPager: Flow<PagingData<Advert>>
        get() = _advertPager

    /**
     * Flags and state are reset before the chain starts, so reopening the dashboard needs all
     * three sections to report empty again before the placeholder shows.
     */
    fun init() {
        isPaymentsListEmpty = false
        isAdvertsListEmpty = false
        isPopularServicesListEmpty = false
        intent { reduce { DashboardState() } }
        loadUser()
    }

    internal fun initAdverts() {
        // The factory runs on each invalidation, so every refresh builds a new AdvertsDataSource
        // with the same sort and repository; its callback posts a Logout side effect whenever the
        // source invokes it.
        _advertPager = Pager(
            config = PagingConfig(pageSize = VISIBLE_ADVERTS_COUNT),
            pagingSourceFactory = {
                AdvertsDataSource(
                    "postDate,desc", advertsRepository
                ) {
                    intent { postSideEffect(DashboardSideEffect.Logout) }
                }
            }).flow
    }

    internal fun loadToggles() {
        // Only the INTERCOM toggle is used, and only for a verified user. cachedUserInfo is
        // already set because this runs after loadUser succeeds. A null list or a missing toggle
        // changes nothing.
        loginModel.loadToggleList({ response: List<Toggle>? ->
            response?.find { toggle -> toggle.name == ToggleType.INTERCOM.toggleName }?.also { toggle ->
                if (cachedUserInfo?.user?.isVerified == true) {
                    intent { loadTogglesIntercom(toggle) }
                }
            }
        }, { error: ErrorModelNew ->
            // An auth error logs out; any other error shows the error dialog.
            handleError(error, false, TogglesLogout(this), TogglesErrorDialog(this))
        })

        // Starts right after the toggle request, without waiting for its answer.
        loadPopularServices()
    }

    private fun loadProperties(onSuccess: () -> Unit) {
        // onSuccess runs only in the success callback, so a properties failure stops adverts,
        // toggles, popular services and the configuration item from loading.
        propertiesModel.getProperties({ properties: Properties ->
            val mobileItemInfoUIenable = properties.isMobileItemInfoUIenable
            intent {
                loadPropertiesMobileItemInfo(mobileItemInfoUIenable)
            }
            // Called after the intent is queued, so the rest of the chain does not wait for the
            // reducer.
            onSuccess()
        }, { error: ErrorModelNew ->
            handleError(error, false, PropertiesLogout(this), PropertiesErrorDialog(this))
        })
    }

    internal fun loadPopularServices() {
        // The loading state is queued before the request, so the section shows loading while the
        // request is pending.
        intent { loadPopularServicesState() }

        serviceModel.getPopularServices({ popularServices: MutableList<Service> ->
            cachedPopularServicesList = popularServices

            // The cache is assigned first, because PopularServicesLoadedReducer reads it rather
            // than the argument.
            intent { loadPopularServicesDone(popularServices) }
        }, { error ->
            handleError(error, false, PopularServicesLogout(this), PopularServicesErrorDialog(this))
        })
    }

    private fun loadUser() {
        intent { loadUserState() }

        userModel.getUserInfo({ userInfo: UserInfo ->
            cachedUserInfo = userInfo

            // When the user or its id is missing, -1 is stored.
            LocalRepository.setUserId(userInfo.user?.id ?: -1L)
            // Adverts, toggles and the configuration item start in this order, and only after
            // properties arrive.
            loadProperties {
                initAdverts()
                loadToggles()
                loadConfigurationItem()
            }
        }) { error: ErrorModelNew ->
            handleError(error, false, UserLogout(this), {
                showErrorDialog()
            })
        }
    }

    internal fun loadConfigurationItem() {
        // A null response clears cachedConfigurationItem, and the id is saved as a string only
        // when one exists.
        configurationItemInfoModel.loadConfigurationItems({ configurationItems: ConfigurationItems? ->
            cachedConfigurationItem = configurationItems?.basicConfigurationItem

            if (cachedConfigurationItem?.id != null) {
                LocalRepository.getInstance().saveUserBaseConfigurationItemId(cachedConfigurationItem?.id?.toString())
            }

            // Debts are requested only after the configuration item succeeds, and before its state
            // intent is queued.
            loadDebts()

            this@DashboardViewModel.intent {
                loadConfigurationItemState(configurationItem = cachedConfigurationItem)
            }
        }, { error: ErrorModelNew ->
            handleError(error, false, ConfigurationItemLogoutAction(this), ConfigurationItemErrorAction(this))
        })
    }

    private fun loadDebts() {
        intent { loadDebtsState() }

        configurationItemInfoModel.getDebts({ debtList: List<AccountPaymentStatus>? ->
            cachedDebtsList = debtList

            // The debtor warning depends on the cached user info, not on the debt list, so it
            // shows even when the list is empty or null.
            if (cachedUserInfo?.debtorInfo?.isDebtor == true) {
                setWarningMessageType(WarningMessageType.IS_USER_DEBTOR)
            }

            this@DashboardViewModel.intent {
                loadDebtsCached(debtList = cachedDebtsList)
            }
        }, { error: ErrorModelNew ->
            intent { loadDebtsErrorState() }

            handleError(error, false, DebtsLogoutAction(this), DebtsErrorAction(this))
        })

    }

    /**
     * The analytics event is sent on every tap, whatever the payment type.
     */
    fun createPayment(paymentStatus: AccountPaymentStatus) {
        AnalyticsHelper.sendEvent(
            "Меню 'Финансы'-'Адреса'", "fin_main: Оплата с главного экрана"
        )

        // REPAIR and UTILITIES open the single-account flow. Every other type, including null,
        // goes to the bulk flow.
        when (val type = paymentStatus.type) {
            PaymentInfo.Type.REPAIR, PaymentInfo.Type.UTILITIES -> singlePayment(paymentStatus, type)

            else -> bulkPayment(paymentStatus, type)
        }
    }

    /**
     * Only the first item is used. Its balance is made positive with abs and then negated, so
     * 150.0 or -150.0 both become -150.0, and a null balance becomes -0.0. With no items the
     * configuration item stays null and nothing opens. With no personal account the item is kept,
     * but the balance is not set and autoPayment is null.
     */
    private fun singlePayment(paymentStatus: AccountPaymentStatus, serviceType: PaymentInfo.Type) {
        var configurationItem: ConfigurationItem? = null

        val paymentInfo = PaymentInfo().apply {
            this.serviceType = serviceType
        }

        val items = paymentStatus.items
        val autoPayment = if (!items.isNullOrEmpty()) {
            configurationItem = items[0]
            configurationItem?.personalAccount?.let { personalAccount ->
                val balance = abs(personalAccount.getBalance(serviceType) ?: 0.0)
                val personalAutoPayment = personalAccount.getAutoPayment(serviceType)

                paymentInfo.setBalance(-balance)
                personalAutoPayment
            }
        } else null

        intent {
            singlePaymentState(configurationItem, autoPayment, paymentInfo)
        }
    }

    private fun bulkPayment(paymentStatus: AccountPaymentStatus, serviceType: PaymentInfo.Type?) {
        val paymo = paymentStatus.paymoInfo
        // The same sign rule applies: a sum of 320.5 or -320.5 is stored as -320.5.
        val balance = abs(paymentStatus.sum ?: 0.0)
        val paymentInfo = PaymentInfo().apply {
            this.serviceType = serviceType
            setBalance(-balance)
        }

        // Without paymoInfo no bulk payment details are opened.
        paymo?.let { paymoInfo ->
            intent {
                bulkPaymentState(paymentInfo, paymoInfo)
            }
        }
    }

    /**
     * A null errorModel still shows the dialog, with a null title and a null message.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            showErrorDialogState(errorModel)
        }
    }

    override fun hideErrorDialog() {
        intent {
            reduce { state.copy(errorDialogState = ErrorDialogState.Gone) }
        }
    }

    override fun onEvent(event: DashboardScreenEvent) {

    }

    private fun setWarningMessageType(warningMessageType: WarningMessageType) {
        intent {
            setWarningMessageState(warningMessageType)
        }
    }

    /**
     * Each value only raises its own flag, and other values are ignored. Repeated reports of the
     * same section have no further effect, and the placeholder intent fires on every call once all
     * three flags are set.
     */
    fun setEmptyFragment(emptyDashboardScreenFragment: EmptyDashboardScreenFragment) {
        when (emptyDashboardScreenFragment) {
            EmptyDashboardScreenFragment.PAYMENTS_FRAGMENT -> isPaymentsListEmpty =
                true

            EmptyDashboardScreenFragment.ADVERTS_FRAGMENT -> isAdvertsListEmpty =
                true

            EmptyDashboardScreenFragment.POPULAR_SERVICES_FRAGMENT -> isPopularServicesListEmpty =
                true

            else -> {}
        }

        if (checkIfEmptyDashboardScreenShouldBeShown()) {
            intent {
                setEmptyFragmentState()
            }
        }
    }

    private fun checkIfEmptyDashboardScreenShouldBeShown() =
        isPaymentsListEmpty && isAdvertsListEmpty && isPopularServicesListEmpty

    /**
     * Builds an IntercomToggleUpdate for the toggle and invokes it inside this Orbit syntax scope.
     */
    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadTogglesIntercom(toggle: Toggle) =
        with(IntercomToggleUpdate(toggle)) { invoke() }

    /**
     * HouseInfoIconReduce receives the properties flag isMobileItemInfoUIenable.
     */
    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadPropertiesMobileItemInfo(isEnabled: Boolean) =
        reduce(HouseInfoIconReduce(isEnabled))

    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadPopularServicesState() =
        reduce(PopularServicesLoadingReducer)

    // The reducer reads the list from cachedPopularServicesList, set just before.
    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadPopularServicesDone(
        @Suppress("UNUSED_PARAMETER") popularServices: List<Service>
    ) = reduce(PopularServicesLoadedReducer(this@DashboardViewModel))

    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadUserState() =
        reduce(UserLoadingReduce)

    // The reducer reads the item from cachedConfigurationItem, set just before.
    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadConfigurationItemState(
        @Suppress("UNUSED_PARAMETER") configurationItem: ConfigurationItem?
    ) = reduce(ConfigurationItemReducer(this@DashboardViewModel))

    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadDebtsState() =
        reduce(DebtsLoadingReducer)

    // The reducer reads the list from cachedDebtsList, set just before.
    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadDebtsCached(
        @Suppress("UNUSED_PARAMETER") debtList: List<AccountPaymentStatus>?
    ) = reduceDebtsLoaded(this@DashboardViewModel)

    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.loadDebtsErrorState() =
        reduce(DebtsGoneReducer)

    // The payment sheet needs the configuration item; without one nothing opens.
    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.singlePaymentState(
        configurationItem: ConfigurationItem?,
        autoPayment: AutoPayment?,
        paymentInfo: PaymentInfo
    ) {
        configurationItem?.let {
            postSideEffect(DashboardSideEffect.OpenSinglePaymentDetailsSideEffect(paymentInfo, autoPayment, it))
        }
    }

    /**
     * The payment terminal commission passed in is the status's paymoInfo.
     */
    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.bulkPaymentState(
        paymentInfo: PaymentInfo,
        paymentTerminalCommission: PaymentTerminalCommission
    ) = postSideEffect(DashboardSideEffect.OpenBulkPaymentDetailsSideEffect(paymentInfo, paymentTerminalCommission))

    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.showErrorDialogState(errorModel: ErrorModelNew?) =
        reduce { state.copy(errorDialogState = ErrorDialogState.Visible(errorModel?.title, errorModel?.errorMessage)) }

    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.setWarningMessageState(type: WarningMessageType) =
        reduce { state.copy(warningMessageState = WarningMessageState.Visible(type)) }

    /**
     * The flag is only ever set to true here; only the state reset in init clears it.
     */
    private suspend fun SimpleSyntax<DashboardState, DashboardSideEffect>.setEmptyFragmentState() =
        reduce { state.copy(isEmptyDashboardScreenPlaceholderShown = true) }
}
