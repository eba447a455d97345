/*
 * Drives the screen where the user confirms their phone as a second sign-in factor. It asks the
 * login model to send a code, checks the code the user enters, and keeps dialog, error and timer
 * data in an Orbit container state. Login-model callbacks are wrapped in Orbit intents, which
 * either reduce the state or post a Logout side effect for the UI.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

import androidx.lifecycle.SavedStateHandle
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
import ru.velrefen.domain.models.login.FactorLoginData
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel

@HiltViewModel
class ConfirmPhoneSecondFactorViewModel @Inject constructor(
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle,
) : BaseComposeViewModel<ConfirmPhoneSecondFactorEvent>(loginModel),
    ContainerHost<ConfirmPhoneSecondFactorState, ConfirmPhoneSecondFactorSideEffect> {

    /**
     * The container starts from the default state and is bound to savedStateHandle, so Orbit can
     * restore the state through the handle.
     */
    override val container: Container<ConfirmPhoneSecondFactorState, ConfirmPhoneSecondFactorSideEffect> =
        container<ConfirmPhoneSecondFactorState, ConfirmPhoneSecondFactorSideEffect>(
            ConfirmPhoneSecondFactorState(),
            savedStateHandle = savedStateHandle,
        )

    /**
     * Each call sends a new code request, so the screen should call this once on entry.
     */
    fun init() {
        sendConfirmationCode()
    }

    fun sendConfirmationCode() {
        // Both callbacks switch loading off first, so the spinner ends on success and on failure
        // alike.
        isLoading(true)
        loginModel.sendSecondFactorCode(
            FactorRequest(SecondFactorAuthType.PHONE),
            { response ->
                isLoading(false)
                intent {
                    // Runs inside an intent so the state change goes through the container.
                    sendConfirmationCodeSent(response)
                }
            },
            { emn ->
                isLoading(false)
                // handleError chooses the path: a logout case becomes a Logout side effect for the
                // UI to act on, and other errors show the error dialog.
                handleError(emn!!, onLogout = {
                    intent {
                        postSideEffect(ConfirmPhoneSecondFactorSideEffect.Logout)
                    }
                }, onError = {
                    showErrorDialog(emn)
                })
            })
    }

    fun stopTimer() {
        intent {
            runStopTimer()
        }
    }

    /**
     * On success only the caller's callback runs and the state is left as is.
     */
    fun checkConfirmCode(code: String, onSuccessCode: () -> Unit) {
        loginModel.confirm2Fa(FactorLoginData(SecondFactorAuthType.PHONE, code), {
            onSuccessCode()
        }, { emn ->
            intent {
                reduce {
                    // The inline error is set before handleError runs, so it can show alongside
                    // the dialog. orEmpty stores an empty string when there is no message.
                    state.copy(errorMessage = emn.errorMessage.orEmpty())
                }
            }
            handleError(emn!!, onLogout = {
                intent {
                    postSideEffect(ConfirmPhoneSecondFactorSideEffect.Logout)
                }
            }, onError = {
                showErrorDialog(emn)
            })
        })
    }

    fun onCantReceiveCodeDialog() {
        intent {
            runOnCantReceiveCodeDialog()
        }
    }

    fun hideCantReceiveCodeDialog() {
        intent {
            runHideCantReceiveCodeDialog()
        }
    }

    fun hideCheckEmailAlert() {
        intent {
            runHideCheckEmailAlert()
        }
    }

    /**
     * The dialog becomes Visible even when errorModel is null, with a null title and message.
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
        intent {
            runHideErrorDialog()
        }
    }

    fun resetError() {
        intent {
            runResetError()
        }
    }

    /**
     * Events are ignored, so the screen must call the public methods directly.
     */
    override fun onEvent(event: ConfirmPhoneSecondFactorEvent) {

    }
}
