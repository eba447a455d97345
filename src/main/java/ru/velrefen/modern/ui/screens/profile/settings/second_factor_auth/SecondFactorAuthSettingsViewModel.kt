/*
 * Backs the second-factor authentication settings screen. It loads the user profile, then the list
 * of bound factors, and keeps both in an Orbit state container along with loading, error and
 * dialog fields. Loading is chained: getUserInfo stores the profile in cachedUser and only then
 * calls getSecondFactors, which publishes the factors, the user and any unconfirmed email
 * together. Binding, removing and email actions call the user or login interactors with success
 * and failure callbacks. Failures go through handleError, which can post a Logout side effect or
 * show the error dialog.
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
import ru.velrefen.R
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.utils.UiText

@HiltViewModel
class SecondFactorAuthSettingsViewModel @Inject constructor(
    private val userModel: UserModelOperations,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle,
) : BaseComposeViewModel<SecondFactorAuthSettingsEvent>(loginModel),
    ContainerHost<SecondFactorAuthSettingsState, SecondFactorAuthSettingsSideEffect> {

    /**
     * Set only when a profile load succeeds. Factor loading, email cancelling and email resending
     * read it, so before the first successful load those actions have no user to work with.
     */
    private var cachedUser: User? = null

    /**
     * Passing savedStateHandle lets Orbit save the screen state and restore it when the process is
     * recreated.
     */
    override val container = container<SecondFactorAuthSettingsState, SecondFactorAuthSettingsSideEffect>(
        initialState = SecondFactorAuthSettingsState(),
        savedStateHandle = savedStateHandle
    )

    /**
     * Starts the profile-then-factors loading chain; nothing is fetched until this is called.
     */
    fun init() {
        getUserInfo()
    }

    /**
     * Ignores every event; the screen's actions go through the public methods below.
     */
    override fun onEvent(event: SecondFactorAuthSettingsEvent) {}

    fun cancelEmailChanging() {
        // getUserInfo is the success callback, so cancelling the pending email change reloads both
        // the profile and the factors.
        userModel.cancelUpdateEmail(cachedUser, this::getUserInfo) {
            handleError(
                it,
                onLogout = { intent { postSideEffect(SecondFactorAuthSettingsSideEffect.Logout) } },
                onError = ::showErrorDialog
            )
        }
    }

    fun resendEmail() {
        // Does nothing when there is no cached user or no pending unconfirmed email. Otherwise it
        // resends the update request to that same address.
        cachedUser?.newNotConfirmedEmail?.let { email ->
            userModel.updateEmail(
                email,
                {
                    // On success, opens a dialog whose text has the email inserted as its format
                    // argument.
                    intent {
                        reduce {
                            state.copy(
                                resendEmailDialogState = DialogState.Visible(
                                    title = UiText.StringResource(R.string.edit_email_dialog_title),
                                    text = UiText.StringResource(R.string.check_edit_email_text, args = listOf(email)),
                                    positiveButtonText = UiText.StringResource(R.string.button_understand)
                                )
                            )
                        }
                    }
                },
                {
                    handleError(
                        it,
                        onLogout = { intent { postSideEffect(SecondFactorAuthSettingsSideEffect.Logout) } },
                        onError = ::showErrorDialog
                    )
                }
            )
        }
    }

    private fun getUserInfo() {
        // On success, getSecondFactors clears isLoading, so the flag stays on until both requests
        // have succeeded. A failed profile load clears it here.
        intent { reduce { state.copy(isLoading = true) } }
        userModel.getUserInfo(
            {
                cachedUser = it.user
                getSecondFactors()
            },
            {
                // Shows the error dialog and clears isLoading before handleError runs, so the
                // spinner stops even when handleError takes the logout path.
                intent {
                    reduce {
                        state.copy(isLoading = false, errorDialogState = ErrorDialogState.Visible(it.title, it.errorMessage))
                    }
                }
                handleError(
                    it,
                    onLogout = { intent { postSideEffect(SecondFactorAuthSettingsSideEffect.Logout) } },
                    onError = ::showErrorDialog
                )
            }
        )
    }

    /**
     * Public so the screen can reload the factor list on its own. It relies on cachedUser being
     * set by an earlier profile load.
     */
    fun getSecondFactors() {
        intent { reduce { state.copy(isLoading = true) } }
        loginModel.getSecondFactorAuths(
            { list ->
                // Factors are shown only once the user profile is known
                if (cachedUser != null) {
                    intent {
                        // Resets isLoading to false once the factors are loaded.
                        reduce { state.copy(isLoading = false, factors = list, user = cachedUser) }
                    }
                    // A non-empty newNotConfirmedEmail goes into state; null or empty clears it.
                    setNotConfirmedEmailMessage(cachedUser?.newNotConfirmedEmail)
                }
            },
            {
                intent {
                    reduce {
                        state.copy(errorDialogState = ErrorDialogState.Visible(it.title, it.errorMessage))
                    }
                }
                handleError(
                    it,
                    onLogout = { intent { postSideEffect(SecondFactorAuthSettingsSideEffect.Logout) } },
                    onError = ::showErrorDialog
                )
            }
        )
    }

    private fun setNotConfirmedEmailMessage(email: String?) {
        // An empty string is treated like null, so notConfirmedEmail in state is either null or
        // non-empty.
        if (email.isNullOrEmpty()) {
            intent { reduce { state.copy(notConfirmedEmail = null) } }
        } else {
            intent { reduce { state.copy(notConfirmedEmail = email) } }
        }
    }

    /**
     * The caller gets the response's TOTP secret key and confirmation flag, or two nulls when the
     * response body is null. Neither the factor list nor isLoading is touched on success.
     */
    fun bindFactor(factor: SecondFactorAuthType, onSuccessCode: (secretKey: String?, confirmed: Boolean?) -> Unit) {
        intent { reduce { state.copy(isLoading = true) } }
        loginModel.bindAuthFactor(
            FactorRequest(factor),
            {
                // Passes the values straight to the caller, which decides what to do next, such as
                // showing a code-entry step.
                onSuccessCode(it?.totpSecretKey, it?.confirmed)
            },
            {
                intent {
                    reduce {
                        state.copy(errorDialogState = ErrorDialogState.Visible(it.title, it.errorMessage))
                    }
                }
                handleError(
                    it,
                    onLogout = { intent { postSideEffect(SecondFactorAuthSettingsSideEffect.Logout) } },
                    onError = ::showErrorDialog
                )
            }
        )
    }

    fun removeFactor(factor: SecondFactorAuthType) {
        intent { reduce { state.copy(isLoading = true) } }
        loginModel.removeSecondFactorAuth(
            FactorRequest(factor),
            {
                // Closes the delete dialog first. The reload that follows clears isLoading once
                // the factors come back.
                intent { reduce { state.copy(factorToDelete = null) } }
                getSecondFactors()
            },
            {
                // On failure, a single reduce shows the error, closes the delete dialog and stops
                // loading.
                intent {
                    reduce {
                        state.copy(
                            errorDialogState = ErrorDialogState.Visible(it.title, it.errorMessage),
                            factorToDelete = null,
                            isLoading = false
                        )
                    }
                }
                handleError(
                    it,
                    onLogout = { intent { postSideEffect(SecondFactorAuthSettingsSideEffect.Logout) } },
                    onError = ::showErrorDialog
                )
            }
        )
    }

    /**
     * Remembers which factor the user asked to delete. removeFactor and hideDeleteFactorDialog
     * both reset it to null.
     */
    fun onDeleteFactor(factor: SecondFactorAuthType) {
        intent { reduce { state.copy(factorToDelete = factor) } }
    }

    /**
     * Holds the factor whose personal data is being edited until hideEditPersonalDataDialog clears
     * it.
     */
    fun onEditPersonalData(factor: SecondFactorAuthType) {
        intent { reduce { state.copy(factorToEdit = factor) } }
    }

    fun hideDeleteFactorDialog() {
        intent { reduce { state.copy(factorToDelete = null) } }
    }

    fun hideEditPersonalDataDialog() {
        intent { reduce { state.copy(factorToEdit = null) } }
    }

    fun hideResendEmailDialog() {
        intent { reduce { state.copy(resendEmailDialogState = DialogState.Gone) } }
    }

    /**
     * A null errorModel still opens the dialog, with a null title and a null message.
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
            reduce { state.copy(errorDialogState = ErrorDialogState.Gone) }
        }
    }
}
