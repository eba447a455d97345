/*
 * Runs seven end-to-end scenarios on a Device. In each, the app is launched signed in against an
 * in-process backend, the test taps and types by visible text, and it then checks both the screen
 * and the backend's JSON state. The backend is created once per class and reset before each test.
 * Every test goes through start, which stores a fresh auth token, launches the app and waits for
 * the user's name. end closes the device after each test. personalData extends start by opening
 * the profile's personal data section.
 */
package ru.velrefen.start

import android.view.ViewGroup
import android.webkit.WebView
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.velrefen.R
import ru.velrefen.app.screens.esialogin.EsiaLoginActivity
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeForUpdatePhoneActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity
import ru.velrefen.data.LocalRepository
import ru.velrefen.modern.ui.components.bars.APP_TOP_BAR_TRAILING_ICON_TAG
import ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew
import ru.velrefen.stubs.backend.BackendStandIn

/** The dashboard and profile jobs D1-D7, each run from the start as the stand-in's signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class DashboardJobsTest {

    companion object {
        /**
         * Shared by all tests of the class; reset before each test.
         */
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun backend() {
            backend = BackendStandIn.shared()
        }
    }

    /**
     * Set in start; end() reads it, so each test has to reach start before it can fail.
     */
    private lateinit var device: Device

    @Before
    fun reset() = backend.reset()

    @After
    fun end() = device.close()

    /**
     * Asks backend.state() again on each call, so it reflects the backend's latest changes.
     */
    private fun user() = backend.state().getAsJsonArray("users")[0].asJsonObject

    /** Waits until each of [texts] is on screen (as a text or a part of one). */
    private fun Device.sees(vararg texts: String) =
        assertTrue(texts().toString(), waitFor(30000) { texts().let { shown -> texts.all { t -> shown.any { t in it } } } })

    private fun start(): Device {
        // The token is stored in LocalRepository before the launch, so the launched app finds it.
        LocalRepository.getInstance().authToken = backend.signIn()
        device = Device().launch()
        return device.apply { sees("Ivan Petrov") }
    }

    private fun personalData() = start().apply {
        tap("Ivan Petrov")
        tap("Личные данные")
        sees("Petrov Ivan Sergeevich", "+79990001122", "ivan.petrov@example.com")
    }

    @Test
    fun d1_dashboardPaysADebtAndBackClosesThePanel() {
        start()
        device.sees("Оплата ЖКУ", "Оплата капремонта по всем адресам") // two addresses owe repairs: one bulk card
        // Assumes the top activity is MainActivity with the dashboard in main_container.
        val dashboard = (device.top as MainActivity).supportFragmentManager
            .findFragmentById(R.id.main_container) as DashboardFragmentNew
        assertTrue(device.tap("Оплатить")) // the first debt card
        assertEquals(PanelState.EXPANDED, dashboard.getSlidingPanelState())
        device.sees("Lenina st., 1, apt. 12")
        assertTrue(device.tap("Оплатить")) // the panel's button: the payment widget
        val widget = device.top as PaymentSingleUtilitiesWidgetActivity
        val web = widget.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // The order id is the last path segment of the URL the widget loaded.
        val orderId = shadowOf(web).lastLoadedUrl.substringAfterLast('/')
        // Fetches the order page from the backend over HTTP on the test thread.
        val order = URL(shadowOf(web).lastLoadedUrl).readText() // the gateway's page
        assertTrue(order, order.contains("UNPAID") && order.contains("Sum 1534.2"))
        // the gateway's page answers unpaid and sends the widget to its failure page
        shadowOf(web).webViewClient.onPageStarted(web, backend.url() + "gateway/fail/" + orderId, null)
        // Lets the widget finish, and lets Device pop it off its stack back to MainActivity.
        device.settle()
        assertTrue(device.top is MainActivity)
        val account = backend.state().getAsJsonArray("configurationItems")[0].asJsonObject.getAsJsonObject("personalAccount")
        // A negative balance is a debt; after the failed payment it is the same 1534.2 shown on
        // the gateway page.
        assertEquals(-1534.2, account.get("utilitiesBalance").asDouble, 0.0) // still owed
        // back closes the panel
        device.back()
        assertEquals(PanelState.HIDDEN, dashboard.getSlidingPanelState())
        assertTrue(device.top is MainActivity)
    }

    @Test
    fun d2_houseInformationFromTheDashboardIcon() {
        start()
        assertTrue(device.tapIcon(APP_TOP_BAR_TRAILING_ICON_TAG))
        device.sees("Lenina 1", "Brick house with a courtyard")
    }

    @Test
    fun d3_profileEsiaUnbindBindAndDeleteTheAccount() {
        // Gives the user an ESIA id before the launch, so the profile offers to unbind it.
        user().addProperty("esiaId", "esia-42")
        start()
        device.tap("Ivan Petrov")
        device.sees("С нами с 14.03.2023")
        device.tap("Отвязать Госуслуги")
        device.sees("Внимание", "Отвязать учётную запись Госуслуг?")
        // tapExact, because the word also appears in the dialog's message.
        assertTrue(device.tapExact("Отвязать"))
        device.sees("Привязать Госуслуги")
        // The backend cleared the field to JSON null.
        assertTrue(user().get("esiaId").isJsonNull)
        // the ESIA sign-in stand-in answers "not signed in": the account stays unbound
        device.tap("Привязать Госуслуги")
        assertTrue(device.top is EsiaLoginActivity)
        device.tap("ОК")
        device.sees("Привязать Госуслуги")
        assertTrue(user().get("esiaId").isJsonNull)

        device.tap("Удалить профиль")
        device.sees("Удалить профиль? Восстановить его будет нельзя.")
        // The confirming button repeats words of the dialog's text, so only an exact match is
        // tapped.
        assertTrue(device.tapExact("Удалить профиль"))
        device.sees("Профиль удалён")
        assertTrue(user().get("deleted").asBoolean)
    }

    @Test
    fun d4_personalDataHubCancelsAPendingEmail() {
        // A pending, unconfirmed e-mail is seeded before the launch.
        user().addProperty("newNotConfirmedEmail", "ivan.new@example.com")
        personalData()
        device.sees("ivan.new@example.com")
        assertTrue(device.tapExact("Отмена"))
        // Here the check is whole-string membership in the list of texts, not substring.
        assertTrue(device.waitFor { "ivan.new@example.com" !in device.texts() })
        assertTrue(user().get("newNotConfirmedEmail").isJsonNull)
    }

    @Test
    fun d5_editFullNameRefusesAnEmptyName() {
        personalData()
        device.tap("Petrov Ivan Sergeevich")
        // Device.texts shows fields as [text], so these are the edit fields' current values.
        device.sees("[Ivan]", "[Petrov]")
        // type replaces the text of the focused field, or the first field; the assertions show it
        // is the first name that becomes blank.
        device.type(" ")
        device.tap("Сохранить")
        device.sees("Обязательное поле")
        // The refused save leaves the backend unchanged.
        assertEquals("Ivan", user().get("firstName").asString)
        device.type("Pyotr")
        device.tap("Сохранить")
        device.sees("Petrov Pyotr Sergeevich")
        assertEquals("Pyotr", user().get("firstName").asString)
    }

    @Test
    fun d6_editEmailRefusesAMalformedOne() {
        personalData()
        device.tap("ivan.petrov@example.com")
        device.sees("[ivan.petrov@example.com]")
        device.type("ivan.petrov@")
        device.tap("Сохранить")
        device.sees("Неверный формат e-mail")
        device.type("ivan@new.example")
        device.tap("Сохранить")
        device.sees("Подтвердите e-mail")
        device.tap("ОК")
        device.sees("ivan@new.example", "Отправить повторно") // pending until confirmed
        // The old e-mail stays until the new one is confirmed; the new one waits in
        // newNotConfirmedEmail.
        assertEquals("ivan.petrov@example.com", user().get("email").asString)
        assertEquals("ivan@new.example", user().get("newNotConfirmedEmail").asString)
    }

    @Test
    fun d7_editPhoneWithTheCodeSentToIt() {
        personalData()
        device.tap("+79990001122")
        // Too few digits for a phone number.
        device.type("+7 999 000")
        device.tap("Сохранить")
        device.sees("Неверная длина номера")
        device.type("+7 999 000 33 44")
        device.tap("Сохранить")
        assertTrue(device.waitFor { device.top is ConfirmCodeForUpdatePhoneActivity })
        // The backend holds the code it issued for this number.
        device.type(backend.confirmationCode("+79990003344"))
        device.tap("Продолжить")
        device.sees("+79990003344")
        // The backend stores the number without the plus sign.
        assertEquals("79990003344", user().get("phone").asString)
    }
}
