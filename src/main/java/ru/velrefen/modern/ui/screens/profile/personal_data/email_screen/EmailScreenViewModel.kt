/*
 * Runs the email-editing screen through an Orbit container whose EmailScreenState is saved in the
 * SavedStateHandle. init seeds the email and enables the save button. saveEmail checks the input
 * locally against the email given to init, then calls userModel.updateEmail. Each callback returns
 * the button to its loaded save label and adds either a confirmation dialog or an error text. On
 * failure the error also goes to handleError, whose logout path posts the Logout side effect for
 * the screen to handle.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.email_screen

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.EmailValidationResult
import ru.velrefen.utils.UiText
import ru.velrefen.utils.Validators

@HiltViewModel
class EmailScreenViewModel @Inject constructor(
    private val userModel: UserModelOperations,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle
) : BaseComposeViewModel<EmailScreenEvent>(loginModel),
    ContainerHost<EmailScreenState, EmailScreenSideEffect> {
    override val container: Container<EmailScreenState, EmailScreenSideEffect> =
        container(EmailScreenState(), savedStateHandle)

    /**
     * Holds the email passed to the last init call that was not a recreation; saveEmail rejects
     * input equal to it. As a plain field it is not part of the saved state.
     */
    private var previousEmail: String = ""

    fun init(email: String, isRecreated: Boolean) {
        // On recreation the state restored from SavedStateHandle already holds the email and
        // button, so reseeding is skipped.
        if (isRecreated) return
        previousEmail = email
        intent {
            reduce {
                state.copy(
                    email = email,
                    buttonState = ButtonState.Loaded(UiText.StringResource(R.string.save)),
                )
            }
        }
    }

    override fun onEvent(event: EmailScreenEvent) {

    }

    override fun hideErrorDialog() {

    }

    override fun showErrorDialog(errorModel: ErrorModelNew?) {

    }

    /**
     * Clears only the error text and leaves the button and dialog as they are.
     */
    fun resetErrorState() {
        intent { reduce { state.copy(errorText = "") } }
    }

    fun saveEmail(email: String) {
        // The button shows loading first, and every path below sets it back to Loaded with the
        // save label.
        intent { reduce { state.copy(buttonState = ButtonState.Loading) } }

        // An empty string means the input is valid; any other value is the message to show. For
        // example, an unchanged email yields the email_exist text.
        val validationResult: String = emailValidationResult(email, previousEmail)
        // Invalid input is reported locally without calling the server
        if (validationResult.isNotEmpty()) {
            intent {
                reduce {
                    state.copy(
                        errorText = validationResult,
                        buttonState = ButtonState.Loaded(UiText.StringResource(R.string.save))
                    )
                }
            }
            return
        }

        // The first lambda handles success, and the second receives the error model on failure.
        userModel.updateEmail(
            email,
            {
                // The confirmation dialog formats the submitted email into its text.
                intent {
                    reduce {
                        state.copy(
                            buttonState = ButtonState.Loaded(UiText.StringResource(R.string.save)),
                            requestSuccessDialogState = DialogState.Visible(
                                title = UiText.StringResource(R.string.edit_email_dialog_title),
                                text = UiText.StringResource(R.string.check_edit_email_text, listOf(email)),
                                positiveButtonText = UiText.StringResource(R.string.ok)
                            )
                        )
                    }
                }
            },
            { emn ->
                intent {
                    // A null error model leaves the error text empty.
                    reduce {
                        state.copy(
                            errorText = emn?.errorMessage ?: "",
                            buttonState = ButtonState.Loaded(UiText.StringResource(R.string.save)),
                        )
                    }
                }
                // handleError picks either the logout path, which posts Logout, or the
                // showErrorDialog path.
                handleError(emn!!,
                    onLogout = {
                        intent {
                            postSideEffect(EmailScreenSideEffect.Logout)
                        }
                    },
                    onError = ::showErrorDialog
                )
            }
        )
    }

    /**
     * Maps each validation result to a message: an empty string for VALID, or otherwise a string
     * resource read through App.context.
     */
    private fun emailValidationResult(email: String, previousEmail: String) =
        when (Validators.validateEmail(email, previousEmail)) {
            EmailValidationResult.VALID -> ""
            EmailValidationResult.EQUAL_TO_PREVIOUS_EMAIL -> App.context.getString(R.string.email_exist)
            EmailValidationResult.WRONG_FORMAT -> App.context.getString(R.string.email_format_error)
            EmailValidationResult.EMPTY -> App.context.getString(R.string.required_field_error)
        }
}
