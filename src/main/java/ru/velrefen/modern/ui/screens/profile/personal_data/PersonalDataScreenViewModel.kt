/*
 * Loads the user's personal data through the user model and exposes it as Orbit state, along with
 * a warning for an email change not yet confirmed and a success dialog. init starts the load. The
 * loaded user is cached so that cancelling or resending the email change can act on it later. Each
 * failure path hands the error to handleError with two callbacks: one posts a Logout side effect
 * and the other shows the error dialog. All state changes go through intent and reduce on the
 * container.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.velrefen.modern.ui.components.cards.WarningMessageType
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.R
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.utils.UiText

@HiltViewModel
class PersonalDataScreenViewModel @Inject constructor(
    private val userModel: UserModelOperations,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle
) : BaseComposeViewModel<PersonalDataScreenEvent>(loginModel), ContainerHost<PersonalDataScreenState, PersonalDataScreenSideEffect> {

    /**
     * The container starts from a default PersonalDataScreenState and is given the
     * SavedStateHandle, so Orbit can restore saved state from it instead of the default.
     */
    override val container: Container<PersonalDataScreenState, PersonalDataScreenSideEffect> = container(
        initialState = PersonalDataScreenState(),
        savedStateHandle = savedStateHandle
    )

    /**
     * Holds the last user that getUserInfo received. It is null before the first load or when a
     * response carried no user. A failed load keeps the previous value.
     */
    private var cachedUser: User? = null

    fun init() {
        getUserInfo()
    }

    /**
     * On success the user is cached first. Only if it is non-null does it become
     * buttonsFragmentState and drive the email warning. On failure the shown user is cleared to
     * null, but the cache is left as it was.
     */
    private fun getUserInfo() {
        userModel.getUserInfo({
            val user = it.user
            cachedUser = user
            user?.let {
                intent { reduce { state.copy(buttonsFragmentState = user) } }
                setNotConfirmedEmailMessage(it.newNotConfirmedEmail)
            }
        }, { errorModel ->
            intent { reduce { state.copy(buttonsFragmentState = null) } }
            handleError(errorModel, {
                intent { postSideEffect(PersonalDataScreenSideEffect.Logout) }
            }, { showErrorDialog() })
        })
    }

    /**
     * A pending address shows the EMAIL_NOT_CONFIRMED warning with that address. A null or
     * zero-length value hides the warning.
     */
    private fun setNotConfirmedEmailMessage(email: String?) {
        if (email.isNullOrEmpty().not()) {
            intent { reduce { state.copy(notConfirmedEmailMessageState = WarningMessageState.Visible(WarningMessageType.EMAIL_NOT_CONFIRMED, email)) } }
        } else {
            intent { reduce { state.copy(notConfirmedEmailMessageState = WarningMessageState.Gone) } }
        }
    }

    /**
     * The cached user is passed as it stands, so calling this before a load succeeds passes null.
     */
    fun cancelEmailChanging() {
        // On success the user info is reloaded
        userModel.cancelUpdateEmail(cachedUser, ::getUserInfo) { errorModel ->
            handleError(errorModel, {
                intent { postSideEffect(PersonalDataScreenSideEffect.Logout) }
            }, { showErrorDialog() })
        }
    }

    /**
     * Does nothing unless a user is cached and has a pending email. It re-sends that same address
     * and, on success, shows the dialog with the repeat description.
     */
    fun resendEmail() {
        cachedUser?.newNotConfirmedEmail?.let {
            userModel.updateEmail(it, {
                intent {
                    reduce {
                        state.copy(
                            successDialogState = DialogState.Visible(
                                title = UiText.StringResource(R.string.edit_email_dialog_title),
                                text = UiText.StringResource(R.string.edit_email_dialog_description_repeat),
                                positiveButtonText = UiText.StringResource(R.string.ok),
                            )
                        )
                    }
                }
            }, { errorModel ->
                handleError(errorModel, {
                    intent { postSideEffect(PersonalDataScreenSideEffect.Logout) }
                }, { showErrorDialog() })
            })
        }
    }

    /**
     * Sets the dialog to Hidden. Call this when the user dismisses the success dialog.
     */
    fun hideSuccessDialog() {
        intent { reduce { state.copy(successDialogState = DialogState.Hidden) } }
    }

    override fun hideErrorDialog() {}

    override fun onEvent(event: PersonalDataScreenEvent) {}

    override fun showErrorDialog(errorModel: ErrorModelNew?) {}

}
