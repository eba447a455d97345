/*
 * Drives the payment info screen as an Orbit container host whose PaymentInfoScreenState is
 * restored through SavedStateHandle. init runs a chain of callbacks: it loads the configuration
 * item, then properties, then sets tab visibility, the summary header and the payments pager. Each
 * step runs only after the previous one succeeded. The chain shares plain mutable cache fields,
 * which the navigation handlers also read later. Every load failure goes to handleError with a
 * logout callback that posts Logout and a fallback that shows the error dialog. UI actions arrive
 * through onEvent, and tab index 1 lazily fetches tariffs.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Payment
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.Properties
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.domain.data.repository.payments.PaymentsRepository
import ru.velrefen.modern.domain.data.repository.payments.TariffsRepository
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.navigation.payments.navigateToPayScreen
import ru.velrefen.modern.ui.navigation.payments.navigateToTariffDescriptionScreen
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.payments.payment_info.components.formulas_tab.CalculationFormulasTabState
import ru.velrefen.modern.ui.screens.payments.payment_info.components.history_tab.component.SumTitleSubtitleFragmentState

private const val SERVICE_TYPE_TICKET = "TICKET"

@HiltViewModel
class PaymentInfoScreenViewModel @Inject constructor(
    private val propertiesModel: PropertiesModelOperations,
    private val tariffsRepository: TariffsRepository,
    private val paymentsRepository: PaymentsRepository,
    private val getConfigurationItemByIdUseCase: GetConfigurationItemByIdUseCase,
    savedStateHandle: SavedStateHandle,
    loginModel: LoginModelOperations,
) : BaseComposeViewModel<PaymentInfoScreenEvent>(loginModel),
    ContainerHost<PaymentInfoScreenState, PaymentInfoScreenSideEffect> {

    /**
     * Caches filled during the init chain and read by setSumTitleSubtitle and the navigation
     * handlers; each stays null until its load succeeds or a caller sets it.
     */
    private var cachedConfigurationItem: ConfigurationItem? = null
    private var cachedPaymentInfo: PaymentInfo? = null
    private var cachedProperties: Properties? = null

    /**
     * Starts from default PaymentInfoScreenState(), and SavedStateHandle lets Orbit keep the state
     * across recreation.
     */
    override val container =
        container<PaymentInfoScreenState, PaymentInfoScreenSideEffect>(
            PaymentInfoScreenState(),
            savedStateHandle
        )

    /**
     * Starts as a flow that emits nothing and is replaced only when loadPaymentsList succeeds. The
     * state is not updated, so a collector that read the getter earlier keeps the empty flow.
     */
    private var paymentsPager: Flow<PagingData<Payment>> = flow { }

    /**
     * Public accessors let outside code read or swap the cached configuration item and pager
     * without going through the state.
     */
    fun getCachedConfigurationItem() = cachedConfigurationItem
    fun setCachedConfigurationItem(cachedConfigurationItem: ConfigurationItem?) {
        this.cachedConfigurationItem = cachedConfigurationItem
    }

    fun getPaymentsPager() = paymentsPager
    fun setPaymentsPager(paymentsPager: Flow<PagingData<Payment>>) {
        this.paymentsPager = paymentsPager
    }

    /**
     * Инициализирует экран: загружает объект конфигурации, пропертиз и список платежей
     */
    fun init(
        navController: NavHostController,
        configurationItemId: Long?,
        paymentInfo: PaymentInfo?,
    ) {
        // Stored before any load starts: the navigation handlers need the controller, and
        // setSumTitleSubtitle later reads cachedPaymentInfo.
        setNavController(navController)
        cachedPaymentInfo = paymentInfo
        // A null id skips every load, so the state keeps its defaults and the pager stays empty.
        if (configurationItemId != null) {
            getConfigurationItemByIdUseCase.invoke(
                configurationItemId = configurationItemId,
                onSuccess = { configurationItem ->
                    cachedConfigurationItem = configurationItem

                    loadProperties {
                        // loadProperties assigns cachedProperties before calling back, so this let
                        // runs on success and copies isTariffsEnabled into the formulas-tab flag.
                        cachedProperties?.let {
                            intent {
                                reduce {
                                    state.copy(
                                        isCalculationFormulasTabShown = it.isTariffsEnabled
                                    )
                                }
                            }
                            // Without a personal account id, neither the header nor the payments
                            // list is loaded.
                            val personalAccountId = configurationItem?.personalAccount?.id
                            if (personalAccountId != null) {
                                // Runs here because it needs the address and account number that
                                // cachedConfigurationItem has just received.
                                setSumTitleSubtitle()
                                loadPaymentsList(
                                    personalAccountId = personalAccountId,
                                    serviceTypes = listOf(
                                        "UTILITIES", "UTILITIES_WITH_INSURANCE", "TICKET"
                                    )
                                )
                            }
                        }
                    }
                },
                onError = { emn ->
                    handleError(
                        emn,
                        onLogout = {
                            intent {
                                // Logout is delivered as a side effect rather than state, so the
                                // screen reacts to it once.
                                postSideEffect(PaymentInfoScreenSideEffect.Logout)
                            }
                        }
                    ) { showErrorDialog() }
                })
        }
    }

    /**
     * Загружает пропертиз и при успехе вызывает onSuccess
     */
    private fun loadProperties(onSuccess: () -> Unit) {
        // On success the properties are cached first and only then is onSuccess invoked, which is
        // the order init depends on.
        propertiesModel.getProperties({ properties ->
            cachedProperties = properties
            onSuccess.invoke()
        }, { emn: ErrorModelNew? ->
            handleError(
                emn!!,
                onLogout = {
                    intent {
                        postSideEffect(PaymentInfoScreenSideEffect.Logout)
                    }
                }
            ) {
                showErrorDialog()
            }
        })
    }

    /**
     * Builds the header from the cached payment info and configuration item. It returns without
     * touching state if the payment info, service type, short location or account number is
     * missing. Only a debt produces a total: a balance of -150.0 is passed to the formatter with
     * pattern "#0.00", while a balance of 0 or 200 gives a null totalSum.
     */
    internal fun setSumTitleSubtitle() {
        val totalSum: String?
        if (cachedPaymentInfo != null) {
            val balance = cachedPaymentInfo!!.balanceDouble
            totalSum = if (balance < 0) StringsHelper.getFormattedPriceNew(
                balance,
                "#0.00"
            ) else null
        } else {
            return
        }
        val type = cachedPaymentInfo?.serviceType ?: return
        val description = cachedConfigurationItem?.address?.shortLocation ?: return
        val number = cachedConfigurationItem?.personalAccount?.number ?: return
        intent {
            reduce {
                state.copy(
                    sumTitleSubtitleFragmentState = SumTitleSubtitleFragmentState.Loaded(
                        totalSum = totalSum,
                        paymentType = type,
                        personalAccountNumber = number,
                        address = description
                    )
                )
            }
        }
    }

    /**
     * Загружает список платежей для лицевого счёта,
     * принимает список кодов услуг для фильтрации
     */
    internal fun loadPaymentsList(personalAccountId: Long, serviceTypes: List<String>) {
        // Success only swaps the pager field; the failure path passes the error model to
        // showErrorDialog so its title and message appear, whereas the other handlers call it
        // without the model.
        paymentsRepository.loadUtilitiesAndTicketsPayments(
            personalAccountId = personalAccountId,
            serviceTypes = serviceTypes,
            onSuccess = {
                paymentsPager = it
            },
            onError = { emn ->
                handleError(
                    emn!!,
                    onLogout = {
                        intent {
                            postSideEffect(PaymentInfoScreenSideEffect.Logout)
                        }
                    }
                ) { showErrorDialog(emn) }
            }
        )
    }

    /**
     * Tariffs are fetched again on every call.
     */
    private fun loadCalculationFormulasTab() {
        // A null or empty tariff list sets the Empty state; otherwise the list goes into Loaded.
        tariffsRepository.remoteDataSource.loadTariffs(
            onSuccess = {
                if (!it.isNullOrEmpty())
                    intent {
                        reduce {
                            state.copy(
                                calculationFormulasTabState = CalculationFormulasTabState.Loaded(it),
                            )
                        }
                    }
                else
                    intent {
                        reduce {
                            state.copy(
                                calculationFormulasTabState = CalculationFormulasTabState.Empty
                            )
                        }
                    }
            },
            onErrorListener = { emn ->
                handleError(
                    emn!!,
                    onLogout = {
                        intent {
                            postSideEffect(PaymentInfoScreenSideEffect.Logout)
                        }
                    }
                ) { showErrorDialog() }
            }
        )
    }

    /**
     * Does nothing without cached payment info or a nav controller; the configuration item id may
     * be passed as null if that item never loaded.
     */
    private fun onPayClicked() {
        val paymentInfo = cachedPaymentInfo ?: return
        getNavController()?.let { navController ->
            navController.navigateToPayScreen(
                paymentInfo = paymentInfo,
                configurationItemId = cachedConfigurationItem?.id
            )
        }
    }

    /**
     * An unknown type name yields a null serviceType. The parsed sum is negated into a debt
     * balance, so a parsed 1500.0 becomes balanceDouble -1500.0, the same sign convention
     * setSumTitleSubtitle treats as an amount due.
     */
    private fun onRepeatClick(paymentType: String, sum: String) {
        val type = PaymentInfo.Type.entries.firstOrNull { it.name == paymentType }
        val paymentInfo = PaymentInfo().apply {
            serviceType = type
            balanceDouble = -StringsHelper.getDoubleValue(sum)
        }

        getNavController()?.let { navController ->
            navController.navigateToPayScreen(
                paymentInfo = paymentInfo,
                configurationItemId = cachedConfigurationItem?.id
            )
        }
    }

    /**
     * Only index 1 triggers a load, and it reloads tariffs on every click of that tab.
     */
    private fun onTabClicked(event: PaymentInfoScreenEvent.OnTabClicked) {
        if (event.tabIndex == 1) {
            loadCalculationFormulasTab()
        }
    }

    /**
     * With a null model the dialog is still made visible, with a null title and message.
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

    /**
     * Sets the dialog state to Hidden.
     */
    override fun hideErrorDialog() {
        intent {
            reduce {
                state.copy(errorDialogState = ErrorDialogState.Hidden)
            }
        }
    }

    /**
     * Navigation events act only while a controller is set; otherwise they are silently dropped.
     */
    override fun onEvent(event: PaymentInfoScreenEvent) {
        when (event) {
            is PaymentInfoScreenEvent.OnBackPressed -> {
                getNavController()?.let { navController ->
                    navController.popBackStack()
                }
            }

            is PaymentInfoScreenEvent.OnTabClicked -> onTabClicked(event)
            is PaymentInfoScreenEvent.OnTariffClicked -> {
                getNavController()?.let { navController ->
                    navController.navigateToTariffDescriptionScreen(event.tariffId)
                }
            }

            is PaymentInfoScreenEvent.OnRepeatClick -> {
                onRepeatClick(event.paymentType, event.sum)
            }

            is PaymentInfoScreenEvent.OnPayClicked -> onPayClicked()
            is PaymentInfoScreenEvent.OnHideErrorDialog -> hideErrorDialog()
            else -> {}
        }
    }
}
