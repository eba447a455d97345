/*
 * Signs in through loginModel with the phone and the entered code, and sends codes to that phone.
 * The isAlreadySendConfirmCode flag decides whether the first code is sent, and a successful send
 * also sets that flag. Results come back in callbacks that touch the view only while it is
 * attached.
 */
package ru.velrefen.app.screens.login.confirm_code

import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

/**
 * Sign-in by a code sent to the phone. The backend answers a wrong or expired code with 400
 * (error code INCORRECT_CODE in its body, or the bare status when the body has none).
 */
class CoroutineConfirmCodeForLoginController<V : ConfirmCodeViewOperations>(
    registrationData: RegistrationData,
    loginModel: LoginModelOperations,
    configManager: ConfigurationManager
) : CoroutineConfirmCodeController<V>(registrationData, loginModel, configManager) {

    override fun auth() {
        if (isViewAttached) view.showLoadingDialog()
        loginModel.login(
            registrationData.phone.orEmpty(),
            cachedPassword,
            {
                if (isViewAttached) {
                    view?.hideLoadingDialog()
                    view?.closeWithSuccess()
                }
            }
        ) { responseError ->
            if (isViewAttached) {
                view?.hideLoadingDialog()
                // For example, "INCORRECT_CODE" or "400" marks the field and keeps the code for
                // editing. "500" or a null error shows a message and clears the field.
                if (responseError?.errorCode in CODE_INCORRECT) {
                    view?.showCodeIncorrect()
                } else {
                    view?.showIconMessage(responseError?.title, responseError?.errorMessage)
                    resetPassword()
                }
            }
        }
    }

    override fun sendConfirmationCode() {
        // Skipped when an earlier step already sent a code, so the user is not sent a second one.
        if (!registrationData.isAlreadySendConfirmCode) {
            getConfirmationCodeAgain()
        }
    }

    override fun getConfirmationCodeAgain() {
        loginModel.sendConfirmationCode(
            registrationData.phone.orEmpty(),
            {
                registrationData.isAlreadySendConfirmCode = true
                resetPassword()
                if (isViewAttached) view?.hideLoadingDialog()
            }
        ) { responseError ->
            if (isViewAttached) {
                view?.hideLoadingDialog()
                // A missing error code becomes an empty string, since the view method takes a
                // non-null String.
                view?.showResentCodeQuestion(responseError?.errorCode ?: "")
            }
        }
    }

    private companion object {
        val CODE_INCORRECT = setOf("INCORRECT_CODE", "400")
    }
}
