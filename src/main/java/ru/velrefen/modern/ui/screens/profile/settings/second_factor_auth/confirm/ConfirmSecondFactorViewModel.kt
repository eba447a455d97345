/*
 * Drives the screen that confirms a second authentication factor, keeping its Orbit state in a
 * container restored through the SavedStateHandle. `init` must run first, because it stores the
 * factor that both the code-sending and code-checking calls read. Those calls go through the login
 * model's success and error callbacks, and each outcome becomes an `intent` that either reduces
 * state or posts a side effect. On errors, `handleError` chooses between posting a Logout side
 * effect and showing the error dialog.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.login.FactorLoginData
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel

@HiltViewModel
class ConfirmSecondFactorViewModel @Inject constructor(
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle,
) : BaseComposeViewModel<ConfirmSecondFactorEvent>(loginModel),
    ContainerHost<ConfirmSecondFactorState, ConfirmSecondFactorSideEffect> {

    override val container =
        container<ConfirmSecondFactorState, ConfirmSecondFactorSideEffect>(
            savedStateHandle = savedStateHandle,
            initialState = ConfirmSecondFactorState(),
        )

    /**
     * Set only by `init`; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var factor: SecondFactorAuthType

    fun init(factor: SecondFactorAuthType) {
        this.factor = factor
        // A code is requested as soon as the factor is known, so `init` also triggers the first
        // send.
        sendConfirmationCode()
    }

    fun sendConfirmationCode() {
        isLoading(true)
        loginModel.sendSecondFactorCode(FactorRequest(factor), { response ->
            isLoading(false)
            // TOTP skips both handlers, and other factors run the first one. EMAIL runs both, with
            // the generic handler before the email one.
            if (factor != SecondFactorAuthType.TOTP) {
                intent { handleSentCodeNotTotpState(response) }
            }
            if (factor == SecondFactorAuthType.EMAIL) {
                intent { handleSentCodeEmailState(response) }
            }
        }, { emn ->
            isLoading(false)
            // The first callback posts Logout and the second shows the dialog for this error.
            handleError(emn, false, {
                intent { postSideEffect(ConfirmSecondFactorSideEffect.Logout) }
            }, {
                showErrorDialog(emn)
            })
        })
    }

    fun stopTimer() {
        intent { stopTimerState() }
    }

    fun checkConfirmCode(code: String, onSuccessCode: () -> Unit) {
        loginModel.confirm2Fa(FactorLoginData(factor, code), {
            onSuccessCode()
        }, { emn ->
            intent {
                // The dialog state is filled from `emn` directly before `handleError` runs.
                reduce {
                    state.copy(
                        errorDialogState = ErrorDialogState.Visible(
                            title = emn.title,
                            message = emn.errorMessage
                        )
                    )
                }
            }

            handleError(emn!!, false, {
                intent {
                    postSideEffect(ConfirmSecondFactorSideEffect.Logout)
                }
            }, {
                showErrorDialog(emn)
            })
        })

    }

    fun onCantReceiveCodeDialog() {
        intent { onCantReceiveCodeDialogState() }
    }

    fun hideCantReceiveCodeDialog() {
        intent { hideCantReceiveCodeDialogState() }
    }

    fun hideCheckEmailAlert() {
        intent { hideCheckEmailAlertState() }
    }

    /**
     * Every event is ignored, because this screen is driven through the public methods instead.
     */
    override fun onEvent(event: ConfirmSecondFactorEvent) {}


    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                // A null model still makes the dialog visible, with a null title and message.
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
        intent { hideErrorDialogState() }
    }

    fun resetError() {
        intent { resetErrorState() }
    }
}
