package ru.velrefen.app.screens.login.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.velrefen.app.screens._base.controller.BaseController
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.helpers.ValidationHelper
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.ContactType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

/**
 * Phone sign-in: asks the backend what it knows of the phone and sends the screen on to the code
 * confirmation, a registration, or the management company's contact. It outlives the activity
 * (StateSaver), so an answer that arrives while no view is attached is dropped.
 */
class LoginController(
    private val configManager: ConfigurationManager,
    loginModel: LoginModelOperations
) : BaseController<LoginViewOperations>(loginModel), LoginControllerOperations<LoginViewOperations> {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var authSettings: AuthSettings? = null

    override var phone: String = ""
        set(value) {
            field = value
            updateSendButton()
        }

    override fun onTakeView(view: LoginViewOperations, firstTake: Boolean) {
        super.onTakeView(view, firstTake)
        updateSendButton()
    }

    private fun updateSendButton() {
        if (isViewAttached) {
            view.setSendButtonEnabled(ValidationHelper.init().validateMinPhoneLength(phone.length))
        }
    }

    override fun sendPhone() {
        val phone = phone
        if (isViewAttached) view.showLoadingDialog()
        loginModel.getTenantStatus(phone, { tenantStatus ->
            // A known tenant signs in with a code; anyone else is told to contact the
            // management company.
            if (tenantStatus?.isRegistered == true) {
                showOnView { confirm(RegistrationData(phone = phone)) }
            } else {
                withAuthSettings { settings -> showRegistrationRequest(settings) }
            }
        }) { error -> onError(error) }
    }

    private fun withAuthSettings(action: LoginViewOperations.(AuthSettings) -> Unit) {
        scope.launch {
            val settings = try {
                configManager.getAuthSettings()
            } catch (error: ErrorModelNew) {
                onError(error)
                return@launch
            }
            authSettings = settings
            showOnView { action(settings) }
        }
    }

    private fun showOnView(action: LoginViewOperations.() -> Unit) {
        if (isViewAttached) {
            view.hideLoadingDialog()
            view.action()
        }
    }

    private fun onError(error: ErrorModelNew) {
        if (isViewAttached) view.hideLoadingDialog()
        handleError(error)
    }

    /**
     * The action of the "user not found" question: call or write to the management company.
     */
    override fun userNotFoundButtonClicked() {
        val settings = authSettings ?: return
        val contact = settings.contactValue ?: return
        if (!isViewAttached) return
        when (settings.contactType) {
            ContactType.PHONE -> view.callToManager(contact)
            ContactType.EMAIL -> view.mailToManager(contact)
            null -> {}
        }
    }
}
