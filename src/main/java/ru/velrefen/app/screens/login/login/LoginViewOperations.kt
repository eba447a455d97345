package ru.velrefen.app.screens.login.login

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.RegistrationData

interface LoginViewOperations : MVC.ViewOperations {
    fun setSendButtonEnabled(enable: Boolean)

    fun showLoadingDialog()

    fun hideLoadingDialog()

    /** A known phone: on to the confirmation code. */
    fun confirm(registrationData: RegistrationData)

    fun showRegistrationWithVerification(registrationData: RegistrationData?, isLsDefineApiUri: Boolean?)

    fun openRegistrationScreen(registrationData: RegistrationData)

    /** An unknown phone: the "user not found" question with the management company's contact. */
    fun showRegistrationRequest(response: AuthSettings)

    fun callToManager(contactValue: String)

    fun mailToManager(contactValue: String)

    fun openRegistrationAddressesScreen(response: AuthSettings, registrationData: RegistrationData)
}
