package ru.velrefen.app.screens.login.confirm_code

import android.os.Looper
import android.widget.EditText
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.velrefen.R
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
import ru.velrefen.stubs.backend.BackendStandIn

/** The code screen of the phone sign-in, with the models the component would set. */
@RunWith(RobolectricTestRunner::class)
class ConfirmCodeActivityTest {

    companion object {
        /** The injected models are built on the endpoints that BuildConfig reads: the stand-in's. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.shared()
        }
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val loginModel = Proxy.newProxyInstance(
        LoginModelOperations::class.java.classLoader, arrayOf(LoginModelOperations::class.java)
    ) { _, method, args ->
        if (method.name == "login") {
            if (args[1] == "1234") (args[2] as MVC.ModelOperations.OnSuccessListener).onSuccess()
            else (args[3] as MVC.ModelOperationsNew.OnErrorListener).onError(ErrorModelNew(errorCode = "INCORRECT_CODE"))
        }
        null
    } as LoginModelOperations

    @Test
    fun theCodeIsCheckedOnConfirm() {
        val settings = AppSettingsManager().apply { authSettings = AuthSettings() }
        val intent = ConfirmCodeActivity.getIntent(
            RuntimeEnvironment.getApplication(),
            RegistrationData(phone = "79001234567", alreadySendConfirmCode = true),
            ConfirmCodeActivity::class.java
        )
        // A Hilt screen: the component injects it first, then the test's models take the
        // injected ones' place.
        val controller = Robolectric.buildActivity(ConfirmCodeActivity::class.java, intent)
        controller.get().apply {
            addOnContextAvailableListener {
                loginModel = this@ConfirmCodeActivityTest.loginModel
                configManager = ConfigurationManager(
                    AuthSettingsUseCase(AuthSettingsRepository(unused(), unused(), settings), settings),
                    TogglesUseCase(TogglesRepository(unused())),
                    settings
                )
            }
        }
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val code = activity.findViewById<EditText>(R.id.code)
        val confirm = activity.findViewById<android.view.View>(R.id.confirm_button)
        val incorrect = activity.getString(R.string.confirm_code_incorrect)

        confirm.performClick()
        assertEquals("an empty code is refused", incorrect, code.error?.toString())

        code.setText("1111")
        code.error = null
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a wrong code is refused", incorrect, code.error?.toString())
        assertFalse(activity.isFinishing)

        code.setText("1234")
        code.error = null
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(code.error)
        assertTrue("the right code signs in", activity.isFinishing)
    }
}
