package ru.velrefen.start

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import ru.velrefen.R
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeActivity
import ru.velrefen.app.screens.login.login.LoginActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.data.LocalRepository
import ru.velrefen.stubs.backend.BackendStandIn

/** Phone login (ST2) and the end of the session (ST3), from the program's start. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun backend() {
            backend = BackendStandIn.shared()
        }
    }

    @Before
    fun reset() = backend.reset()

    private var device: Device? = null

    /** The screens close while frames are paused (their last frame runs), then frames run as before. */
    @After
    fun resume() {
        repeat(5) { device?.top?.finish(); device?.settle(300) }
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun st2_phoneLogin_wrongAndEmptyCodeRefused() {
        val device = Device().launch()
        assertTrue(device.top is LoginActivity)
        device.type("+79990001122")
        device.tap("Продолжить")
        assertTrue(device.waitFor { device.top is ConfirmCodeActivity })
        val activity = device.top!!
        val code = activity.findViewById<EditText>(R.id.code)
        // the field's error popup covers the screen for Device: the code goes in through the views
        fun confirm(value: String) {
            code.error = null
            code.setText(value)
            activity.findViewById<View>(R.id.confirm_button).performClick()
        }
        val sent = backend.confirmationCode("+79990001122")
        for (wrong in listOf("", if (sent == "0000") "1111" else "0000")) {
            confirm(wrong)
            assertTrue(device.waitFor { code.error?.toString() == "Неверный код" })
            assertTrue(device.top is ConfirmCodeActivity)
        }
        confirm(sent)
        assertTrue(device.waitFor(30000) { device.top is MainActivity })
        assertTrue(device.waitFor { "Ivan Petrov" in device.texts() })
    }

    /** A tall screen: the profile's last row (logout) is laid out without scrolling. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun st3_logoutFromProfile_and401_returnToTheStart() {
        LocalRepository.getInstance().authToken = backend.signIn()
        val device = Device().launch().also { this.device = it }
        assertTrue(device.waitFor(30000) { device.tap("Ivan Petrov") })
        // logging out shows a spinner until the start takes over: frames only as time passes
        ShadowChoreographer.setPaused(true)
        assertTrue(device.waitFor { device.tap("Выйти") })
        assertTrue(device.waitFor { device.top is LoginActivity })
        assertEquals(null, LocalRepository.getInstance().authToken)
        // a session the backend no longer knows: its 401 ends it
        LocalRepository.getInstance().authToken = "ended-session"
        device.launch()
        assertTrue(device.waitFor { device.top is LoginActivity })
        // a section opened after the backend forgot the session: the start once, no request loop
        LocalRepository.getInstance().authToken = backend.signIn()
        device.launch()
        assertTrue(device.waitFor(30000) { device.tap("Услуги") })
        assertTrue(device.waitFor { "All services" in device.texts() })
        backend.reset() // it forgets its sessions
        val asked = backend.requests()
        assertTrue(device.tap("Счета"))
        assertTrue(device.waitFor { device.top is LoginActivity })
        val atLogin = backend.requests()
        device.settle(3000)
        assertTrue(device.top is LoginActivity)
        assertTrue("${atLogin - asked} requests", atLogin - asked < 10 && backend.requests() == atLogin)
    }
}
