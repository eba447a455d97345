/*
 * Runs the profile jobs under Robolectric. Each test first resets the shared backend and signs in,
 * then launches a Device and taps the user's name to reach the profile. Tests change profile data
 * through taps and typing and then poll the backend's users, configurationItems and secondFactors
 * arrays. Methods run in ascending name order, so "d09_", "d10_" and "d11_" sort before "d8_",
 * because '0' and '1' come before '8'.
 */
package ru.velrefen.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.velrefen.app.screens.pdf_viewer.PdfViewerActivity
import ru.velrefen.data.LocalRepository
import ru.velrefen.stubs.backend.BackendStandIn

/** The profile's jobs D8-D14, each from the start: dashboard, the user's name, the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi") // a tall phone: the profile's rows all on screen
// D8 runs last: a test after it in this JVM finds the dashboard empty (static state the added property leaves)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ProfileJobsTest {

    /**
     * One backend for the class, obtained once and reset before each test.
     */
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
        // The first launch gets a 30-second wait, and tap is retried as the condition until the
        // name appears. The failure message holds the top activity and the shown texts.
        assertTrue("${device.top} ${device.texts()}", device.waitFor(30000) { device.tap("Ivan Petrov") })
        // Waits for the profile's row "Настройки приложения" so that every test starts on a loaded
        // profile.
        assertTrue(device.texts().toString(), device.waitFor { "Настройки приложения" in device.texts() })
    }

    /**
     * Requires whole-text matches, unlike a substring search, and returns the result for the
     * caller to assert.
     */
    private fun shows(vararg texts: String) = device.waitFor { device.texts().containsAll(texts.toList()) }

    /**
     * The first user in the backend state, the signed-in user that the tests check.
     */
    private fun user() = backend.state().getAsJsonArray("users")[0].asJsonObject

    @Test
    fun d8_propertiesAndAddingOne() {
        device.tap("Объекты недвижимости")
        assertTrue(shows("Lenina st., 1, apt. 12", "Sadovaya st., 5, apt. 7"))
        device.tap("Добавить объект")
        device.tap("Номер лицевого"); device.type("7700999888")
        device.tap("Сумма последней"); device.type("1540")
        device.tap("Продолжить") // no month yet: nothing is sent
        // Without a receipt month the form sends nothing, so user 1 keeps 2 items.
        assertEquals(2, backend.state().getAsJsonArray("configurationItems").count { it.asJsonObject["userId"].asLong == 1L })
        // Picking a year fills the month field, after which "Продолжить" sends the new property.
        device.tap("Месяц квитанции"); device.tap("2026")
        device.tap("Продолжить")
        assertTrue(shows("Объекты недвижимости", "Mira ave., 20, apt. 40"))
        // The added property makes 3 items for user 1, and its address shows in the list.
        assertEquals(3, backend.state().getAsJsonArray("configurationItems").count { it.asJsonObject["userId"].asLong == 1L })
    }

    @Test
    fun d09_documentsListedAndOneOpened() {
        device.tap("Документы")
        assertTrue(shows("Management contract.pdf", "Meter verification act.pdf", "Фотографии", "Entrance after repair.png"))
        device.tap("Management contract.pdf")
        assertTrue(device.waitFor { device.top is PdfViewerActivity })
    }

    @Test
    fun d10_settingsAndNotificationToggles() {
        device.tap("Настройки приложения")
        device.tap("Уведомления")
        assertTrue(shows("Push-уведомления", "Статус заявок", "Рекламные рассылки"))
        device.toggle("Рекламные рассылки")
        // Turning off advertising stores DECLINE; the change is polled because it is saved after
        // the toggle.
        assertTrue(device.waitFor { user()["advertisingMailing"].asString == "DECLINE" })
        device.toggle("Статус заявок")
        // The request-status toggle clears needSendEmail.
        assertTrue(device.waitFor { !user()["needSendEmail"].asBoolean })
    }

    /**
     * Returns null when user 1 has no factor of this type, which is how the removed phone factor
     * is detected.
     */
    private fun factor(type: String) = backend.state().getAsJsonArray("secondFactors")
        .map { it.asJsonObject }.firstOrNull { it["userId"].asLong == 1L && it["type"].asString == type }

    @Test
    fun d11_d13_secondFactorSettingsTurnOffThePhoneAndEnableATotpFactor() {
        device.tap("Способы входа")
        assertTrue(shows("Способы входа", "E-mail", "Телефон", "Приложение-аутентификатор"))
        device.toggle("Телефон")
        assertTrue(shows("Отключить этот способ входа?"))
        device.tap("Отключить")
        assertTrue(device.waitFor { factor("PHONE") == null })
        device.toggle("Приложение-аутентификатор")
        // Toggling the authenticator creates an unconfirmed TOTP factor; its secret must then
        // appear in some shown text.
        val secret = factor("TOTP")!!["secret"].asString
        assertTrue(device.waitFor { device.texts().any { secret in it } })
        val code = backend.secondFactorCode("TOTP")!!
        // A wrong code shows an error dialog and leaves the factor unconfirmed.
        device.type(wrong(code))
        assertTrue(shows("OK")) // the error dialog; the factor stays unconfirmed
        assertFalse(factor("TOTP")!!["confirmed"].asBoolean)
        device.tap("OK")
        device.type(code)
        assertTrue(device.texts().toString(), device.waitFor { factor("TOTP")!!["confirmed"].asBoolean })
    }

    /**
     * Shifts each digit by one, wrapping 9 to 0, so "1290" becomes "2301". For a code made only of
     * digits, every position differs, so the result never equals the code.
     */
    private fun wrong(code: String) = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
}
