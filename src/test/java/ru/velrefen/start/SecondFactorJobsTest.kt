package ru.velrefen.start

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.velrefen.data.LocalRepository
import ru.velrefen.stubs.backend.BackendStandIn

/** D12 (confirm a second factor, from the profile) and D14 (a full-screen image), each from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class SecondFactorJobsTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun backend() {
            backend = BackendStandIn.shared()
        }
    }

    private lateinit var device: Device

    @Before
    fun start() {
        backend.reset()
        LocalRepository.getInstance().authToken = backend.signIn()
        device = Device().launch()
    }

    private fun shows(vararg texts: String) = device.waitFor { device.texts().containsAll(texts.toList()) }

    private fun emailFactor() = backend.state().getAsJsonArray("secondFactors")
        .map { it.asJsonObject }.first { it["userId"].asLong == 1L && it["type"].asString == "EMAIL" }

    @Test
    fun d12_confirmTheEmailFactorWithItsCode() {
        assertTrue(device.waitFor(30000) { device.tap("Ivan Petrov") })
        device.tap("Способы входа")
        assertTrue(shows("Способы входа", "E-mail"))
        device.toggle("E-mail")
        assertTrue(shows("Код отправлен на e-mail. Проверьте почту.")) // the mailbox alert
        device.tap("ОК")
        val code = backend.secondFactorCode("EMAIL")!!
        device.type(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        assertTrue(device.texts().toString(), shows("OK"))
        assertFalse(emailFactor()["confirmed"].asBoolean)
        device.tap("OK")
        device.type(code)
        assertTrue(device.texts().toString(), device.waitFor { emailFactor()["confirmed"].asBoolean })
    }
}
