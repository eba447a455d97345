/*
 * Drives the login controller against a proxied login model and a view that records what it is
 * told, to check how a phone number is accepted and routed. The model proxy answers tenant-status
 * lookups synchronously and reports as registered only one known number. The configuration manager
 * is built from real use cases whose repositories get do-nothing proxies, with the auth settings
 * preset to a phone contact. The test sets phones on the controller, sends them, and reads each
 * outcome from the view's fields.
 */
package ru.velrefen.app.screens.login.login

import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.domain.models.TenantStatus
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.ContactType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository
import ru.velrefen.modern.data.repository.toggles.TogglesRepository
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager
import ru.velrefen.modern.domain.usecase.configuration.AuthSettingsUseCase
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.modern.domain.usecase.configuration.TogglesUseCase

@RunWith(RobolectricTestRunner::class)
class LoginControllerTest {

    /**
     * Returns a proxy of T whose every method returns null. It fills constructor slots that the
     * test never exercises. Calling through it a method that returns a primitive type throws,
     * because null cannot be unboxed.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The backend knows only REGISTERED_PHONE. */
    private val loginModel = Proxy.newProxyInstance(
        LoginModelOperations::class.java.classLoader, arrayOf(LoginModelOperations::class.java)
    ) { _, method, args ->
        if (method.name == "getTenantStatus") {
            // args[0] is the phone and args[1] the listener. The listener is called at once, so
            // the view is updated before sendPhone returns.
            @Suppress("UNCHECKED_CAST")
            (args[1] as SuccessListener<TenantStatus>).onSuccess(TenantStatus(isRegistered = args[0] == REGISTERED_PHONE))
        }
        // Null is returned for every method, and calls other than getTenantStatus do nothing.
        null
    } as LoginModelOperations

    private val settings = AppSettingsManager().apply {
        // The contact the controller offers for an unknown phone. The test expects it both in the
        // registration request and in the call to the manager.
        authSettings = AuthSettings(contactType = ContactType.PHONE, contactValue = COMPANY_PHONE)
    }
    private val configManager = ConfigurationManager(
        AuthSettingsUseCase(AuthSettingsRepository(unused(), unused(), settings), settings),
        TogglesUseCase(TogglesRepository(unused())),
        settings
    )

    /**
     * Records only what the assertions read; the other view callbacks are empty.
     */
    private class View : LoginViewOperations {
        var sendEnabled = false
        var confirmed: RegistrationData? = null
        var registrationRequest: AuthSettings? = null
        var called: String? = null
        override fun setSendButtonEnabled(enable: Boolean) { sendEnabled = enable }
        override fun showLoadingDialog() {}
        override fun hideLoadingDialog() {}
        override fun confirm(registrationData: RegistrationData) { confirmed = registrationData }
        override fun showRegistrationWithVerification(registrationData: RegistrationData?, isLsDefineApiUri: Boolean?) {}
        override fun openRegistrationScreen(registrationData: RegistrationData) {}
        override fun showRegistrationRequest(response: AuthSettings) { registrationRequest = response }
        override fun callToManager(contactValue: String) { called = contactValue }
        override fun mailToManager(contactValue: String) {}
        override fun openRegistrationAddressesScreen(response: AuthSettings, registrationData: RegistrationData) {}
        override fun showIconMessage(text: String?) {}
        override fun showIconMessage(title: String?, message: String?, messageId: Int) {}
        override fun logout() {}
    }

    @Test
    fun aKnownPhoneGoesOnToTheCodeAndAnUnknownOneToTheCompany() {
        val controller = LoginController(configManager, loginModel)
        val view = View()
        controller.onTakeView(view, false)

        // Setting phone alone updates the button, so the controller pushes the enable state to the
        // view on each change. Four digits keep it off; eleven turn it on.
        controller.phone = "7900"
        assertFalse("a short phone cannot be sent", view.sendEnabled)
        controller.phone = REGISTERED_PHONE
        assertTrue(view.sendEnabled)
        controller.sendPhone()
        assertEquals(REGISTERED_PHONE, view.confirmed?.phone)

        // The model reports this phone as unregistered. Instead of a confirmation, the view gets
        // the registration request carrying the company contact, and the not-found button then
        // calls that contact.
        controller.phone = "79007654321"
        controller.sendPhone()
        // Drains the main looper so that work queued on it has run before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(COMPANY_PHONE, view.registrationRequest?.contactValue)
        controller.userNotFoundButtonClicked()
        assertEquals(COMPANY_PHONE, view.called)
    }

    private companion object {
        const val REGISTERED_PHONE = "79001234567"
        const val COMPANY_PHONE = "+74950000000"
    }
}
