package ru.velrefen.app.screens.login.confirm_code

import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository
import ru.velrefen.modern.data.repository.toggles.TogglesRepository
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager
import ru.velrefen.modern.domain.usecase.configuration.AuthSettingsUseCase
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.modern.domain.usecase.configuration.TogglesUseCase

@RunWith(RobolectricTestRunner::class)
class ConfirmCodeControllerTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The backend accepts only ACCEPTED_CODE and answers any other code with INCORRECT_CODE. */
    private var loginCalls = 0
    private val loginModel = Proxy.newProxyInstance(
        LoginModelOperations::class.java.classLoader, arrayOf(LoginModelOperations::class.java)
    ) { _, method, args ->
        if (method.name == "login") {
            loginCalls++
            if (args[1] == ACCEPTED_CODE) (args[2] as MVC.ModelOperations.OnSuccessListener).onSuccess()
            else (args[3] as MVC.ModelOperationsNew.OnErrorListener).onError(ErrorModelNew(errorCode = "INCORRECT_CODE"))
        }
        null
    } as LoginModelOperations

    private val settings = AppSettingsManager().apply { authSettings = AuthSettings() }
    private val configManager = ConfigurationManager(
        AuthSettingsUseCase(AuthSettingsRepository(unused(), unused(), settings), settings),
        TogglesUseCase(TogglesRepository(unused())),
        settings
    )

    private class View : ConfirmCodeViewOperations {
        var codeIncorrect = 0
        var closed = false
        override fun showLoadingDialog() {}
        override fun hideLoadingDialog() {}
        override fun closeWithSuccess() { closed = true }
        override fun showCodeIncorrect() { codeIncorrect++ }
        override fun showIconMessage(title: String?, message: String?) {}
        override fun showPassword(password: String) {}
        override fun showResentCodeQuestion(errorCode: String) {}
        override fun showIconMessage(text: String?) {}
        override fun showIconMessage(title: String?, message: String?, messageId: Int) {}
        override fun logout() {}
    }

    @Test
    fun anEmptyOrWrongCodeIsRefusedAndTheRightOneSignsIn() {
        val registrationData = RegistrationData(phone = "79001234567", alreadySendConfirmCode = true)
        val controller = CoroutineConfirmCodeForLoginController<ConfirmCodeViewOperations>(registrationData, loginModel, configManager)
        val view = View()
        controller.onTakeView(view, false)
        shadowOf(Looper.getMainLooper()).idle()

        controller.onCodeEntered("   ")
        assertEquals(1, view.codeIncorrect)
        assertEquals("an empty code is not sent", 0, loginCalls)

        controller.onCodeEntered("1111")
        assertEquals(2, view.codeIncorrect)
        assertEquals(1, loginCalls)

        controller.onCodeEntered(" $ACCEPTED_CODE ")
        assertTrue(view.closed)
        assertEquals(2, view.codeIncorrect)
    }

    private companion object {
        const val ACCEPTED_CODE = "1234"
    }
}
