/*
 * Drives a screen where the user replaces their phone number. init loads the auth settings on the
 * IO dispatcher, picks the confirmation type from them and seeds the Orbit state with the parsed
 * old number. The screen passes each edit to changePhoneNumber. getConfirmationCode then checks
 * the input against the old number and, if it passes, calls updatePhone. Success posts a side
 * effect that opens code confirmation with getRegistrationData. Failure writes errorText and hands
 * a non-null error to the base class's handleError, whose logout path posts Logout.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.io.IOException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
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
import ru.velrefen.helpers.PhoneNumberHelper
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.modern.domain.usecase.registration.CodeConfirmationChooserImpl
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.PhoneNumberValidationResult
import ru.velrefen.utils.UiText
import ru.velrefen.utils.Validators

/**
 * Works both as a BaseComposeViewModel over PhoneNumberScreenEvent and as an Orbit ContainerHost,
 * so UI changes go through intents on container.
 */
@HiltViewModel
class PhoneNumberScreenViewModel @Inject constructor(
    private val userModel: UserModelOperations,
    private val configurationManager: ConfigurationManager,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle
) : BaseComposeViewModel<PhoneNumberScreenEvent>(loginModel), ContainerHost<PhoneNumberScreenState, PhoneNumberScreenSideEffect> {

    /**
     * Both are set once init's coroutine has finished, on a restore too; getConfirmationCode reads
     * confirmType, so calling it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var authSettings: AuthSettings
    private lateinit var confirmType: CodeConfirmationType

    /**
     * Because the container is built with savedStateHandle, state is written there and comes back
     * from it on a restore, which is why init skips seeding in that case.
     */
    override val container: Container<PhoneNumberScreenState, PhoneNumberScreenSideEffect> = container(
        PhoneNumberScreenState(),
        savedStateHandle = savedStateHandle,
    )

    private val codeConfirmationChooser: CodeConfirmationChooserImpl = CodeConfirmationChooserImpl

    /**
     * Holds only the text passed to changePhoneNumber, not the seeded state number, so until the
     * first edit, validation and updatePhone see an empty string.
     */
    private var _phoneNumber = ""
    private var _countryCode = ""
    /**
     * Set by init to the number shown on entry, so validation can reject an unchanged number.
     */
    private var previousPhoneNumber = ""

    fun init(phoneNumber: String, isRestored: Boolean) {
        previousPhoneNumber = phoneNumber
        viewModelScope.launch(Dispatchers.IO) {
            // The deferred is awaited at once, so confirmType is chosen only after the settings
            // have arrived.
            val authSettingsDeferred = async {
                configurationManager.getAuthSettings()
            }
            authSettings = authSettingsDeferred.await()
            confirmType = codeConfirmationChooser.chooseConfirmationTypeForResetPhone(authSettings)
            // This country code is used to parse the incoming number into the state.
            _countryCode = "ru"
            // On restore the state comes back from savedStateHandle and is not seeded again.
            if (isRestored) return@launch
            intent {
                reduce {
                    state.copy(
                        phoneNumber = PhoneNumberHelper.parse(phoneNumber, _countryCode),
                        buttonState = ButtonState.Loaded(UiText.StringResource(R.string.save))
                    )
                }
            }
        }
    }

    fun changePhoneNumber(newValue: String) {
        _phoneNumber = newValue
    }

    fun resetError() {
        intent {
            reduce { state.copy(errorText = "") }
        }
    }

    fun getConfirmationCode() {
        intent {
            // Orbit runs intents in order, so this Loading state is applied before the intents
            // below reset the button to Loaded with the save label.
            reduce { state.copy(buttonState = ButtonState.Loading) }
        }
        // Runs on the caller's thread. An empty result means valid, and any other string is the
        // message shown.
        val validationResult = phoneNumberValidationResult(_phoneNumber, previousPhoneNumber)
        if (validationResult.isNotEmpty()) {
            intent {
                reduce {
                    state.copy(
                        errorText = validationResult,
                        buttonState = ButtonState.Loaded(UiText.StringResource(R.string.save))
                    )
                }
            }
        } else {
            // Only the digits of the entered number are sent
            userModel.updatePhone(_phoneNumber.filter { it.isDigit() }, confirmType, {
                // The button is reset first, then the side effect carries registration data built
                // from _phoneNumber as it is at that moment.
                intent {
                    reduce {
                        state.copy(
                            buttonState = ButtonState.Loaded(UiText.StringResource(R.string.save))
                        )
                    }
                }
                intent {
                    postSideEffect(PhoneNumberScreenSideEffect.OpenCodeConfirmationScreenSideEffect(getRegistrationData()))
                }
            }, { modelError ->
                intent {
                    // A null error clears errorText and only resets the button, because
                    // handleError below runs only for a non-null error.
                    reduce {
                        state.copy(
                            errorText = modelError?.errorMessage ?: "",
                            buttonState = ButtonState.Loaded(UiText.StringResource(R.string.save))
                        )
                    }
                }
                // Logout from handleError surfaces to the UI as a side effect rather than a state
                // change.
                if (modelError != null) handleError(modelError, onLogout = {
                    intent { postSideEffect(PhoneNumberScreenSideEffect.Logout) }
                }) {
                    // showErrorDialog is empty in this class, so the user sees the error only
                    // through errorText.
                    showErrorDialog()
                }
            })
        }
    }

    /**
     * The phone here is the digits-only form sent to updatePhone, which the code confirmation
     * sends again.
     */
    internal fun getRegistrationData() = RegistrationData().apply {
        // For example, "+7 (912) 345-67-89" becomes "79123456789".
        this.phone = _phoneNumber.filter { it.isDigit() }
        // Set true because this object is built only after updatePhone has succeeded.
        this.isAlreadySendConfirmCode = true
    }

    @Throws(IOException::class)
    private fun phoneNumberValidationResult(phoneNumber: String, previousPhoneNumber: String): String {
        // The when covers each result, so every outcome maps either to "" or to a string resource
        // read through App.context.
        return when(Validators.validatePhoneNumber(phoneNumber, previousPhoneNumber)) {
            PhoneNumberValidationResult.VALID -> ""
            PhoneNumberValidationResult.EQUAL_TO_PREVIOUS_NUMBER -> App.context.getString(R.string.phone_exist)
            PhoneNumberValidationResult.WRONG_FORMAT -> App.context.getString(R.string.phone_format_error)
            PhoneNumberValidationResult.EMPTY -> App.context.getString(R.string.no_phone_error)
            PhoneNumberValidationResult.WRONG_LENGTH -> App.context.getString(R.string.phone_length_error)
        }
    }

    override fun hideErrorDialog() {}

    /**
     * All events are ignored, and the screen calls the public methods directly.
     */
    override fun onEvent(event: PhoneNumberScreenEvent) {}

    override fun showErrorDialog(errorModel: ErrorModelNew?) {}
}
