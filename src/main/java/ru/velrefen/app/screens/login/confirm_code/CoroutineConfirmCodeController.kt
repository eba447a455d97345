package ru.velrefen.app.screens.login.confirm_code

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.velrefen.app.screens._base.controller.BaseController
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.modern.domain.usecase.registration.CodeConfirmationChooserImpl

/**
 * Confirmation by a code sent to registrationData.phone. On the first attach it loads the
 * backend's sign-in settings (they decide how the code is sent) and then sends the code; an empty
 * code is refused without asking the backend. Subclasses say what sends and what checks the code.
 */
abstract class CoroutineConfirmCodeController<V : ConfirmCodeViewOperations>(
    protected val registrationData: RegistrationData,
    loginModel: LoginModelOperations,
    protected val configManager: ConfigurationManager
) : BaseController<V>(loginModel), ConfirmCodeControllerOperations<V> {

    protected val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The code as last entered. */
    protected var cachedPassword: String = ""

    private var authSettings: AuthSettings? = null
    private var started = false

    override fun onTakeView(view: V, firstTake: Boolean) {
        super.onTakeView(view, firstTake)
        if (!started) {
            started = true
            coroutineScope.launch {
                authSettings = runCatching { configManager.getAuthSettings() }.getOrNull()
                sendConfirmationCode()
            }
        }
    }

    override fun onCodeEntered(code: String) {
        cachedPassword = code.trim()
        if (cachedPassword.isEmpty()) {
            if (isViewAttached) view.showCodeIncorrect()
        } else {
            auth()
        }
    }

    protected fun chooseConfirmType(): CodeConfirmationType =
        authSettings?.let { CodeConfirmationChooserImpl.chooseConfirmationTypeForResetPhone(it) }
            ?: CodeConfirmationType.SMS

    protected fun resetPassword() {
        cachedPassword = ""
        if (isViewAttached) view.showPassword(cachedPassword)
    }

    /** Checks cachedPassword with the backend. */
    abstract fun auth()

    /** Sends the first code unless it was already sent. */
    abstract fun sendConfirmationCode()

    abstract override fun getConfirmationCodeAgain()
}
