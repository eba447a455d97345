/*
 * Runs the confirm-code step when a user changes their phone number. It reuses the base
 * confirm-code controller, but requests the code through userModel.updatePhone and checks it with
 * loginModel.confirmCodeForUpdatePhone. Each callback touches the view only while it is attached,
 * and hides the loading dialog before showing the outcome.
 */
package ru.velrefen.app.screens.login.confirm_code

import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

class CoroutineConfirmCodeForUpdatePhoneController<V : ConfirmCodeViewOperations> @Inject constructor(
    registrationData: RegistrationData,
    private val userModel: UserModelOperations,
    loginModel: LoginModelOperations,
    configManager: ConfigurationManager
) : CoroutineConfirmCodeController<V>(registrationData, loginModel, configManager) {
    override fun auth() {
        // Needs an attached view, because view!! throws otherwise. The second lambda handles a
        // wrong code and the trailing one a response error; only the error path calls
        // resetPassword.
        view!!.showLoadingDialog()
        loginModel.confirmCodeForUpdatePhone(
            registrationData.phone,
            cachedPassword,
            {
                if (isViewAttached) {
                    view?.hideLoadingDialog()
                    view?.closeWithSuccess()
                }
            },
            {
                if (isViewAttached) {
                    view?.hideLoadingDialog()
                    view?.showCodeIncorrect()
                }
            }
        ) { responseError ->
            if (isViewAttached) {
                view?.hideLoadingDialog()
                view?.showIconMessage(responseError.title, responseError.errorMessage)
                resetPassword()
            }
        }

    }

    override fun sendConfirmationCode() {
        // A code already sent for this registrationData is not requested again, so the first call
        // doesn't send a duplicate.
        if (!registrationData.isAlreadySendConfirmCode) {
            getConfirmationCodeAgain()
        }
    }

    override fun getConfirmationCodeAgain() {
        userModel.updatePhone(
            registrationData.phone,
            chooseConfirmType(),
            {
                // A new code makes earlier input stale, so the cached value is cleared and the now
                // empty field is pushed to the view.
                cachedPassword = ""
                if (isViewAttached) {
                    view?.hideLoadingDialog()
                    view?.showPassword(cachedPassword)
                }
            }
        ) { responseError ->
            if (isViewAttached) {
                view?.hideLoadingDialog()
                // A null errorCode is passed on as an empty string.
                view?.showResentCodeQuestion(responseError.errorCode ?: "")
            }
        }
    }
}
