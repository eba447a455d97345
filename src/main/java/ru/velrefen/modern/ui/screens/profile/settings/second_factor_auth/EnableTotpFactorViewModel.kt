/*
 * Confirms a TOTP second factor and reports the outcome in Orbit state held by this view model.
 * checkConfirmCode sends the code through confirm2Fa. On success it calls the caller's callback.
 * On failure it writes the error text into controlError, then lets handleError choose between
 * posting a Logout side effect and showing the error dialog. resetError, showErrorDialog and
 * hideErrorDialog each launch an intent that copies one field of the state.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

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
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel

@HiltViewModel
class EnableTotpFactorViewModel @Inject constructor(
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle
) : BaseComposeViewModel<EnableTotpFactorEvent>(loginModel),
    ContainerHost<EnableTotpFactorState, EnableTotpFactorSideEffect> {
    override fun onEvent(event: EnableTotpFactorEvent) {

    }

    /**
     * The container starts from the default state and is given the SavedStateHandle, so Orbit can
     * restore state after the process is recreated.
     */
    override val container = container<EnableTotpFactorState, EnableTotpFactorSideEffect>(
        initialState = EnableTotpFactorState(), savedStateHandle = savedStateHandle
    )

    /**
     * Success changes no state here; only onSuccessCode reacts to it.
     */
    fun checkConfirmCode(code: String, onSuccessCode: () -> Unit) {
        loginModel.confirm2Fa(
            FactorLoginData(
                factorType = SecondFactorAuthType.TOTP,
                factorCode = code
            ), onSuccess = {
                onSuccessCode()
            }, onError = { emn ->
                intent {
                    reduce {
                        // A null message becomes the empty string, which resetError also uses to
                        // mean no error, so such a failure leaves the field clear.
                        state.copy(controlError = emn.errorMessage ?: "")
                    }
                }
                handleError(
                    errorModel =  emn,
                    onLogout = {
                        intent { postSideEffect(EnableTotpFactorSideEffect.Logout) }
                    },
                    onError = { showErrorDialog(emn) }
                )
            }
        )
    }

    fun resetError() {
        intent {
            reduce {
                state.copy(controlError = "")
            }
        }
    }

    /**
     * The dialog becomes Visible even for a null model, with a null title and message.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                state.copy(errorDialogState = ErrorDialogState.Visible(errorModel?.title, errorModel?.errorMessage))
            }
        }
    }

    override fun hideErrorDialog() {
        intent {
            reduce {
                state.copy(errorDialogState = ErrorDialogState.Gone)
            }
        }
    }
}
