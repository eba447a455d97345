/*
 * Runs the auto-payment settings screen. init fetches the configuration item and then the user's
 * info, and from these builds the status, button and offer state. If a non-zero payment-check
 * result was passed in, it first reloads payment statistics and then shows an info dialog. The
 * cached configuration item, payment info and offer text are shared by all callbacks and turned
 * back into state after every server change. User actions arrive through onEvent: continue either
 * navigates to the pay screen to create an auto payment, starts a stopped one, or asks for
 * confirmation before stopping. The confirmation's OK button runs stopAutoPayment.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings

import dagger.hilt.android.lifecycle.HiltViewModel
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.components.loading.loadingforeground.LoadingForegroundState
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components.AutoPaymentStatusFragmentState
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.components.OfferFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController

import javax.inject.Inject

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.domain.models.AutoPaymentStartStopRequest
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.PaymentStatistics
import ru.velrefen.modern.domain.data.repository.payments.AutoPaymentRepository
import ru.velrefen.modern.domain.data.repository.payments.PaymentsRepository
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase
import ru.velrefen.modern.ui.navigation.payments.navigateToPayScreen
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.utils.UiText

/**
 * Hilt supplies the repositories and use case; loginModel is only passed on to the base class for
 * its own use.
 */
@HiltViewModel
class AutoPaymentSettingsScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userModel: UserModelOperations,
    private val autoPaymentRepository: AutoPaymentRepository,
    private val paymentsRepository: PaymentsRepository,
    private val getConfigurationItemByIdUseCase: GetConfigurationItemByIdUseCase,
    loginModel: LoginModelOperations
) : BaseComposeViewModel<AutoPaymentSettingsScreenEvent>(loginModel),
    ContainerHost<AutoPaymentSettingsScreenState, AutoPaymentSettingsScreenSideEffect> {
    /**
     * Starts from a default state, and because savedStateHandle is passed, Orbit can save and
     * restore the state along with the saved-state registry.
     */
    override val container = container<AutoPaymentSettingsScreenState, AutoPaymentSettingsScreenSideEffect>(
        AutoPaymentSettingsScreenState(),
        savedStateHandle = savedStateHandle
    )
    /**
     * Filled by init and refreshed after statistics load or start/stop responses; every state
     * rebuild reads it.
     */
    internal var cachedConfigurationItem: ConfigurationItem? = null
    internal var cachedPaymentInfo: PaymentInfo? = null
    /**
     * Zero means no payment-check result to act on; any other value makes onUserInfoLoaded reload
     * statistics instead of building the screen directly.
     */
    private var cachedPaymentResult = 0
    /**
     * Kept so the offer fragment can be shown again with the same text.
     */
    internal var cachedOfferText = AnnotatedString("")

    /**
     * Must run before any event is handled, since navController and the caches are only assigned
     * here.
     */
    fun init(
        navController: NavHostController,
        configurationItemId: Long?,
        paymentInfo: PaymentInfo?,
        checkPaymentResult: Int?
    ) {
        this.navController = navController
        // Both ids are required; with either missing, the loading overlay is just hidden and the
        // screen keeps its default state.
        if (configurationItemId != null && paymentInfo != null) {
            cachedPaymentInfo = paymentInfo
            // A null check result counts as 0, so the plain settings path is taken.
            cachedPaymentResult = checkPaymentResult ?: 0
            // On success the item is cached before loadUserInfo runs, because later steps read the
            // auto payment from it.
            getConfigurationItemByIdUseCase(configurationItemId, {
                cachedConfigurationItem = it
                loadUserInfo()
            }, {
                handleError(
                    it,
                    onLogout = LogoutAction(this@AutoPaymentSettingsScreenViewModel),
                    onError = { hideErrorDialog() }
                )
            })
        } else {
            intent {
                reduce { state.copy(loadingForegroundState = LoadingForegroundState.Gone) }
            }
        }
    }

    internal fun initAutoPaymentSettingScreen(
        paymentInfo: PaymentInfo?,
        configurationItem: ConfigurationItem?,
        needToShowInfoDialog: Boolean
    ) {
        // A missing payment info or configuration item returns without touching the state, so any
        // loading overlay stays as it was.
        paymentInfo ?: return
        configurationItem ?: return

        val serviceType = paymentInfo.serviceType
        val personalAccount = configurationItem.personalAccount
        // No personal account or no auto payment for this service type both count as off.
        val autoPayment = personalAccount?.getAutoPayment(serviceType)
        val on = autoPayment?.isOn ?: false
        val buttonText: UiText = if (on) {
            UiText.StringResource(R.string.auto_payment_cancel)
        } else {
            UiText.StringResource(R.string.button_continue)
        }

        // Rebuilt on each call from resources: the agreement sentence, a space, then the link text
        // in link colour.
        cachedOfferText = buildAnnotatedString {
            append(App.context.getString(R.string.summary_settings_autopayment_activate_agreement) + " ")
            // The link part is tagged so that clicks on it can be recognised by the screen
            pushStringAnnotation(tag = "URL", annotation = "")
            withStyle(SpanStyle(color = ColorVelrefen.basicOnBgLink)) {
                append(App.context.getString(R.string.summary_settings_autopayment_activate_agreement_link))
            }
            pop()
        }

        intent {
            reduce {
                state.copy(
                    loadingForegroundState = LoadingForegroundState.Gone,
                    autoPaymentStatusFragmentState = AutoPaymentStatusFragmentState.Loaded(on),
                    buttonState = ButtonState.Loaded(buttonText),
                    offerFragmentState = if (autoPayment == null || !autoPayment.isOn) OfferFragmentState.Loaded(cachedOfferText)
                        else OfferFragmentState.Gone
                )
            }

            // Runs inside the same intent, after the reduce, so the dialog comes with the freshly
            // built state.
            if (needToShowInfoDialog) {
                showInfoDialog(if (on) {
                    UiText.StringResource(R.string.need_to_show_cancel_autopayment_dialog)
                } else {
                    UiText.StringResource(R.string.need_to_show_create_autopayment_dialog)
                })
            }
        }
    }

    private fun loadUserInfo() {
        // Fills the payment's email before the screen is built. A non-empty email wins; otherwise
        // newNotConfirmedEmail is used whenever it is non-null, even if empty; otherwise mainEmail
        // or "". For example, email "" with newNotConfirmedEmail "a@b" gives "a@b".
        userModel.getUserInfo({ userInfo ->
            val paymentInfo = cachedPaymentInfo
            // With no cached payment info the email step is skipped, but onUserInfoLoaded still
            // runs.
            paymentInfo?.let { pi ->
                pi.email = when {
                    !userInfo.user?.email.isNullOrEmpty() -> userInfo.user?.email
                    userInfo.user?.newNotConfirmedEmail != null -> userInfo.user?.newNotConfirmedEmail
                    else -> userInfo.user?.mainEmail ?: ""
                }
            }
            onUserInfoLoaded()
        }, {
            handleError(
                it,
                onLogout = LoadUserInfoLogoutAction(this@AutoPaymentSettingsScreenViewModel),
                onError = { hideErrorDialog() }
            )
        })
    }

    private fun onUserInfoLoaded() {
        // Example: a result of 1 goes through initAutoPayment and later shows the info dialog; 0
        // builds the screen with no dialog.
        if (cachedPaymentResult != 0) initAutoPayment()
        else initAutoPaymentSettingScreen(cachedPaymentInfo, cachedConfigurationItem, false)
    }

    private fun onContinueButtonClick() {
        val configurationItem = cachedConfigurationItem
        val paymentInfo = cachedPaymentInfo
        // A null payment info passes a null service type to getAutoPayment.
        val autoPayment = configurationItem?.personalAccount?.getAutoPayment(paymentInfo?.serviceType)
        // Only an auto payment that already exists on the server can be started or stopped here;
        // anything else goes to the creation flow.
        if (autoPayment != null && autoPayment.isExistsOnServer) {
            setExistingAutoPayment(autoPayment)
        } else {
            createAutoPayment(configurationItem, paymentInfo)
        }
    }

    private fun setExistingAutoPayment(autoPayment: AutoPayment) {
        // With no id nothing happens: no request and no dialog.
        autoPayment.id?.let { id ->
            val autoPaymentStartStopRequest = AutoPaymentStartStopRequest(id, autoPayment.email)
            if (autoPayment.isOn) {
                // Turning off needs confirmation; the dialog's OK button leads to stopAutoPayment.
                showDisableAutoPaymentDialog()
            } else {
                startAutoPayment(autoPaymentStartStopRequest)
            }
        }
    }

    private fun createAutoPayment(configurationItem: ConfigurationItem?, paymentInfo: PaymentInfo?) {
        // A draft with no id and status on, handed to the pay screen together with the payment
        // info.
        val payment = AutoPayment(
            id = null,
            nextPayDate = null,
            serviceType = paymentInfo?.serviceType?.name,
            status = AutoPayment.AUTO_PAYMENT_STATUS_ON,
            email = null
        )
        // The pay screen needs the payment info; without it an error dialog is shown instead.
        if (paymentInfo != null) {
            navController?.navigateToPayScreen(
                paymentInfo,
                payment,
                configurationItem?.id
            )
        } else {
            showErrorDialog()
        }
    }

    private fun startAutoPayment(autoPaymentStartStopRequest: AutoPaymentStartStopRequest) {
        intent {
            // Closes the dialog and shows the overlay before the network call starts.
            reduce { state.copy(autoPaymentDialogState = DialogState.Gone, loadingForegroundState = LoadingForegroundState.Visible) }
        }
        autoPaymentRepository.remoteDataSource.startAutoPayments(autoPaymentStartStopRequest, { autoPayment ->
            intent {
                reduce { state.copy(loadingForegroundState = LoadingForegroundState.Gone) }
                // A null response skips the cache update, but the screen is still rebuilt from the
                // existing caches.
                autoPayment?.let { payment ->
                    cachedPaymentInfo?.serviceType?.let { serviceType ->
                        cachedConfigurationItem?.personalAccount?.setAutoPayment(payment, serviceType)
                    }
                }
                initAutoPaymentSettingScreen(cachedPaymentInfo, cachedConfigurationItem, false)
            }
        }, {
            handleError(
                it,
                onLogout = StartAutoPaymentLogoutAction(this@AutoPaymentSettingsScreenViewModel),
                onError = { hideErrorDialog() }
            )
        })
    }

    private fun stopAutoPayment() {
        // Returns quietly if the payment info or the auto payment is missing.
        val paymentInfo = cachedPaymentInfo ?: return
        val autoPayment =
            cachedConfigurationItem?.personalAccount?.getAutoPayment(paymentInfo.serviceType) ?: return
        autoPayment.id?.let { autoPaymentId ->
            val autoPaymentStartStopRequest = AutoPaymentStartStopRequest(autoPaymentId, paymentInfo.email ?: "")

            autoPaymentRepository.remoteDataSource.stopAutoPayments(autoPaymentStartStopRequest, {
                // A non-null response updates the cached account, rebuilds the screen and shows a
                // success message; a null one only hides the overlay.
                if (it != null) {
                    cachedPaymentInfo?.serviceType?.let { serviceType ->
                        cachedConfigurationItem?.personalAccount?.setAutoPayment(it, serviceType)
                    }
                    initAutoPaymentSettingScreen(cachedPaymentInfo, cachedConfigurationItem, false)
                    showInfoDialog(UiText.StringResource(R.string.auto_payment_disabled_success_dialog))
                } else {
                    intent {
                        reduce { state.copy(loadingForegroundState = LoadingForegroundState.Gone) }
                    }
                }
            }, {
                handleError(
                    it,
                    onLogout = StopAutoPaymentLogoutAction(this@AutoPaymentSettingsScreenViewModel),
                    onError = { hideErrorDialog() }
                )
            })
        }
    }

    private fun initAutoPayment() {
        intent {
            // The overlay stays visible until the statistics path rebuilds the screen or the error
            // handler runs.
            reduce { state.copy(loadingForegroundState = LoadingForegroundState.Visible) }
        }
        cachedConfigurationItem?.let {
            paymentsRepository.loadPaymentStatistics(it.id, { statistics ->
                onPaymentStatisticsLoaded(statistics)
            }, { error ->
                handleError(
                    error,
                    onLogout = AutoPaymentLogoutAction(this@AutoPaymentSettingsScreenViewModel),
                    onError = { hideErrorDialog() }
                )
            })
        }
    }

    private fun onPaymentStatisticsLoaded(paymentStatistics: PaymentStatistics?) {
        // The account from the statistics replaces the cached one, so the status reflects the
        // result of the payment just checked. Null statistics or account return with no change.
        val personalAccount = paymentStatistics?.personalAccount ?: return
        cachedConfigurationItem?.personalAccount = personalAccount
        // true makes the rebuild show the create or cancel info dialog.
        initAutoPaymentSettingScreen(cachedPaymentInfo, cachedConfigurationItem, true)
    }

    private fun onOfferClicked() {
        val personalAccount = cachedConfigurationItem?.personalAccount
        // A missing URL becomes "", which closes the dialogs but posts no side effect.
        val offerAutoPayUrl = personalAccount?.offerAutoPayUrl ?: ""

        intent {
            reduce { state.copy(autoPaymentDialogState = DialogState.Gone, loadingForegroundState = LoadingForegroundState.Gone) }
            if (offerAutoPayUrl.isNotEmpty()) {
                postSideEffect(AutoPaymentSettingsScreenSideEffect.OnOfferClicked(offerAutoPayUrl))
            }
        }
    }

    private fun onAutoPaymentDialogOkButtonClicked() {
        intent {
            // The overlay is shown here rather than in stopAutoPayment, so it also covers the
            // request's lifetime.
            reduce { state.copy(autoPaymentDialogState = DialogState.Gone, loadingForegroundState = LoadingForegroundState.Visible) }
        }
        stopAutoPayment()
    }

    private fun showDisableAutoPaymentDialog() {
        intent {
            reduce(ShowDisableAutoPaymentDialogReducer)
        }
    }

    private fun hideAutoPaymentDialog() {
        intent {
            reduce { state.copy(autoPaymentDialogState = DialogState.Gone) }
        }
    }

    internal fun showInfoDialog(mainText: UiText) {
        intent {
            setInfoDialogState(mainText)
        }
    }

    private fun hideInfoDialog() {
        intent {
            reduce { state.copy(infoDialogState = DialogState.Gone) }
        }
    }

    /**
     * After the error state is set, the screen is rebuilt from the caches so status and button
     * stay consistent; if either cache is null the rebuild returns without change.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce { state.copy(loadingForegroundState = LoadingForegroundState.Gone) }
            setErrorDialogState(errorModel)
        }
        initAutoPaymentSettingScreen(cachedPaymentInfo, cachedConfigurationItem, false)
    }

    override fun hideErrorDialog() {
        intent { reduce { state.copy(errorDialogState = ErrorDialogState.Hidden) } }
    }

    /**
     * Maps each UI event to its handler; back navigation does nothing if init has not set
     * navController.
     */
    override fun onEvent(event: AutoPaymentSettingsScreenEvent) {
        when (event) {
            is AutoPaymentSettingsScreenEvent.OnBackPressed -> {
                navController?.popBackStack()
            }

            is AutoPaymentSettingsScreenEvent.OnContinueButtonClick -> onContinueButtonClick()

            is AutoPaymentSettingsScreenEvent.OnOfferClicked -> onOfferClicked()

            is AutoPaymentSettingsScreenEvent.OnHideErrorDialog -> hideErrorDialog()

            is AutoPaymentSettingsScreenEvent.OnAutoPaymentDialogOkButtonClicked -> onAutoPaymentDialogOkButtonClicked()

            is AutoPaymentSettingsScreenEvent.OnAutoPaymentDialogCancelButtonClicked -> hideAutoPaymentDialog()

            is AutoPaymentSettingsScreenEvent.OnInfoDialogOkClicked -> hideInfoDialog()
        }
    }
}
