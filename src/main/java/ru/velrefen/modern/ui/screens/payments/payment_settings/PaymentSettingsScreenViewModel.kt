/*
 * Drives the payment settings screen. init checks the passed payment info and configuration id,
 * loads the configuration item through a use case, and moves the Orbit state to Loaded or Error.
 * It caches the loaded item and payment info in fields so later click events can navigate to the
 * auto-payment and receipt settings screens. Load failures go through the base class handleError,
 * which either posts a Logout side effect or shows the error dialog. init must run first, because
 * it sets the navController that every event uses.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.navigation.payments.navigateToAutoPaymentSettingScreen
import ru.velrefen.modern.ui.navigation.payments.navigateToReceiptReceiptsSettingsScreen
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.payments.payment_settings.components.PaymentSettingsFragmentState

@HiltViewModel
class PaymentSettingsScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    loginModel: LoginModelOperations,
    private val getConfigurationItemByIdUseCase: GetConfigurationItemByIdUseCase
) : BaseComposeViewModel<PaymentSettingsScreenEvent>(loginModel),
    ContainerHost<PaymentSettingsScreenState, PaymentSettingScreenSideEffect> {

    /**
     * The state starts from a default PaymentSettingsScreenState, and savedStateHandle is passed
     * so Orbit can save and restore it.
     */
    override val container: Container<PaymentSettingsScreenState, PaymentSettingScreenSideEffect> =
        container(
            PaymentSettingsScreenState(),
            savedStateHandle
        )

    /**
     * These are set only by init and stay null until it runs and the use case succeeds.
     */
    private var cachedConfigurationItem: ConfigurationItem? = null
    private var cachedPaymentInfo: PaymentInfo? = null

    fun init(navController: NavHostController, paymentInfo: PaymentInfo?, configurationItemId: Long?) {
        super.navController = navController

        // If either argument is missing, nothing is loaded: the screen shows Error and a dialog
        // whose title and message are null.
        if (paymentInfo == null || configurationItemId == null) {
            intent { reduce { state.copy(paymentSettingsFragmentState = PaymentSettingsFragmentState.Error) } }
            showErrorDialog()
            return
        }

        cachedPaymentInfo = paymentInfo
        getConfigurationItemByIdUseCase(
            configurationItemId,
            { configurationItem ->
                cachedConfigurationItem = configurationItem
                // The payment type comes from the init argument paymentInfo, not from the loaded
                // item.
                intent { reduce { state.copy(paymentSettingsFragmentState = PaymentSettingsFragmentState.Loaded(paymentType = paymentInfo.serviceType)) } }
            },
            { errorModel ->
                handleError(
                    errorModel = errorModel,
                    onLogout = {
                        intent { postSideEffect(PaymentSettingScreenSideEffect.Logout) }
                    },
                    onError = ::showErrorDialog
                )
            }
        )
    }

    /**
     * A null errorModel still makes the dialog Visible, just with a null title and message.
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

    override fun onEvent(event: PaymentSettingsScreenEvent) {
        when (event) {
            is PaymentSettingsScreenEvent.OnBackPressed -> navController?.popBackStack()
            is PaymentSettingsScreenEvent.OnAutoPaymentClicked -> onAutoPaymentClick()
            is PaymentSettingsScreenEvent.OnReceiptReceiptsClicked -> {
                // Does nothing until the configuration item has loaded.
                cachedConfigurationItem?.let {
                    navController?.navigateToReceiptReceiptsSettingsScreen(it.id)
                }
            }
        }
    }

    private fun onAutoPaymentClick() {
        // Only the payment info is required here; configurationItemId is passed as null if loading
        // has not finished or failed.
        cachedPaymentInfo?.let {
            navController?.navigateToAutoPaymentSettingScreen(
                configurationItemId = cachedConfigurationItem?.id,
                paymentInfo = it
            )
        }
    }
}
