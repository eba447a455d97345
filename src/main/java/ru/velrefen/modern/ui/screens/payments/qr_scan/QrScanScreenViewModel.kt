/*
 * Runs the QR scan screen with Orbit MVI. onEvent turns each UI event into navigation, an error
 * dialog change, or a side effect that asks the screen to start scanning. The container keeps
 * state only for the error dialog. init must supply a NavHostController first, because every
 * navigation call goes through getNavController() with a safe call and does nothing while it
 * returns null. A scan result or manual entry leads to the QR payment screen.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan

import androidx.activity.result.ActivityResult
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
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.navigation.payments.navigateToQrScanPaymentScreen
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel

@HiltViewModel
class QrScanScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    loginModel: LoginModelOperations
) : BaseComposeViewModel<QrScanScreenEvent>(loginModel),
    ContainerHost<QrScanScreenState, QrScanScreenSideEffect> {

    /**
     * Passing savedStateHandle lets Orbit restore the state after the process is recreated.
     */
    override val container: Container<QrScanScreenState, QrScanScreenSideEffect> = container(
        initialState = QrScanScreenState(),
        savedStateHandle = savedStateHandle
    )

    fun init(navController: NavHostController) {
        setNavController(navController)
    }

    /**
     * A null result, null data or missing "qr_code_raw_value" extra gives a null qrCode, which is
     * still passed on. So manual entry and an empty scan both open the payment screen without a
     * code.
     */
    private val sendResult: (ActivityResult?) -> Unit = {
        val qrCode = it?.data?.getStringExtra("qr_code_raw_value")
        getNavController()?.navigateToQrScanPaymentScreen(qrCode)
    }

    /**
     * Declared as a ContainerHost extension so that intent resolves. It only posts the side effect
     * and leaves the state unchanged.
     */
    private val startQrCodeScanProcess: ContainerHost<QrScanScreenState, QrScanScreenSideEffect>.() -> Unit = {
        intent { postSideEffect(QrScanScreenSideEffect.StartQrCodeScanProcess) }
    }

    /**
     * A null errorModel still shows the dialog, with null title and message.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                state.copy(
                    errorDialogState = ErrorDialogState.Visible(
                        title = errorModel?.title,
                        message = errorModel?.errorMessage,
                    )
                )
            }
        }
    }

    override fun hideErrorDialog() {
        intent {
            reduce { state.copy(errorDialogState = ErrorDialogState.Hidden) }
        }
    }

    override fun onEvent(event: QrScanScreenEvent) {
        // Any other event type is ignored.
        when (event) {
            is QrScanScreenEvent.OnScanQrCodeButtonClick -> startQrCodeScanProcess()
            is QrScanScreenEvent.OnQrCodeScanFinished -> sendResult(event.result)
            is QrScanScreenEvent.OnBackPressed -> getNavController()?.popBackStack()
            is QrScanScreenEvent.OnEnterManuallyButtonClick -> sendResult(null)
            is QrScanScreenEvent.OnHideErrorDialog -> hideErrorDialog()
            else -> Unit
        }
    }

}
