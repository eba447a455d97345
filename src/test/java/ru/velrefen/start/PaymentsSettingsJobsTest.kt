/*
 * Drives the app under Robolectric through the payment-settings and QR jobs, checking both the
 * screen and the backend's JSON state. Each test resets the shared backend and the list of opened
 * activities in reset(), then reaches the bills section through bills(): it signs in, launches a
 * Device and opens "Счета". Taps and typing run through the Device, and see() waits until the
 * expected words appear. tapIconAt() finds icons by content description across every Compose root,
 * and pay() completes the payment widget: it marks the gateway paid, reads the page the web view
 * was asked to load and then imitates the return to RETURN_URL.
 */
package ru.velrefen.start

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView
import java.net.URL
import android.app.NotificationManager
import ru.velrefen.notifications.NotificationDisplayOperations
import ru.velrefen.app.screens.payment_widget.PaymentWidgetActivity
import ru.velrefen.app.screens.payment_widget.qr.PaymentQrWidgetActivity
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.QrData
import ru.velrefen.data.LocalRepository
import ru.velrefen.stubs.backend.BackendStandIn

/** The payment settings and QR jobs (P8-P13), each run from the start, section "Счета". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi") // tall: the address cards' list composes them all
class PaymentsSettingsJobsTest {

    /**
     * One backend serves every test of the class; it is obtained once before the first test and
     * reset before each one.
     */
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun backend() {
            backend = BackendStandIn.shared()
        }
    }

    /** The activities the program opened, in order (the widgets finish at once here). */
    private val opened = mutableListOf<Activity>()

    /**
     * Runs before each test so that no test sees another's changes, such as a stopped auto-payment
     * or a saved e-mail.
     */
    @Before
    fun reset() {
        backend.reset()
        // Only onActivityCreated records anything, so opened lists every activity created after
        // this point in creation order, including widgets that finish at once and so never show up
        // as device.top.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { opened += a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
    }

    /**
     * Sets the token before launch so the app starts signed in, and waits for the account number
     * so that the cards are loaded before any icon is searched for.
     */
    private fun bills(): Device {
        LocalRepository.getInstance().authToken = backend.signIn()
        val device = Device().launch()
        device.tap("Счета")
        device.see("ЛС 7700123456")
        return device
    }

    /**
     * Passes when every text is a substring of some shown text, retried through waitFor; for
     * example, see("Автоплатёж") also passes on "Автоплатёж отключён". On timeout it fails with
     * the wanted texts and what was shown.
     */
    private fun Device.see(vararg texts: String) {
        if (!waitFor { texts().let { shown -> texts.all { t -> shown.any { it.contains(t) } } } }) fail("${texts.toList()} not all in ${texts()}")
    }

    /** Taps the [index]th icon (top to bottom) whose description is [description]. */
    private fun Device.tapIconAt(description: String, index: Int = 0) {
        // Collects the unmerged semantics nodes, so an icon's description is found on its own node
        // even inside a clickable row that merges its children.
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(v: View) {
            if (v is ViewRootForTest) nodes += v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .filter { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it == description } == true }
            // Recurses into view groups because Compose roots can sit anywhere in a window's view
            // tree.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach { walk(it) }
        // Sorted top to bottom, then left to right, so index 1 is the second icon from the top,
        // such as the second card's gear. An index past the end throws.
        var node: SemanticsNode? = nodes.sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))[index]
        // Icons often carry no click action themselves, so the walk climbs to the nearest
        // clickable ancestor; if there is none, the !! on the next line throws.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click's recomposition and any navigation finish before the caller looks at the
        // screen.
        settle()
    }

    /** The gateway's page that the widget shows, as the web view would load it (it loads nothing here). */
    private fun gatewayPage(device: Device): String {
        // Takes the first child of the widget's content view as its WebView; the cast throws if
        // the layout differs.
        val web = device.top!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // Waits until the widget has asked its web view to load an address, which happens after
        // the order is made.
        assertTrue(device.waitFor { shadowOf(web).lastLoadedUrl != null })
        // Fetches that address directly with java.net.URL, because the shadow web view loads
        // nothing; this request is the one the backend answers as the gateway.
        return URL(shadowOf(web).lastLoadedUrl).readText()
    }

    /** The user pays on the gateway's page that the widget shows. */
    private fun pay(device: Device) {
        // Must come before the page is read, so that the gateway answers with a paid state.
        backend.setGatewayPaid(true)
        gatewayPage(device)
        // Looks the web view up again instead of keeping it from gatewayPage, which returns only
        // the text.
        val web = device.top!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // Starting a page at RETURN_URL imitates the gateway sending the user back, which is what
        // the widget's client reacts to.
        shadowOf(web).webViewClient.onPageStarted(web, PaymentWidgetActivity.RETURN_URL, null)
        device.settle()
    }

    /**
     * Reads the live backend state on every call, so conditions passed to waitFor see updates. It
     * throws if no configuration item holds an account with this id.
     */
    private fun account(id: Long) = backend.state().getAsJsonArray("configurationItems").map { it.asJsonObject }
        .first { it.getAsJsonObject("personalAccount").get("id").asLong == id }.getAsJsonObject("personalAccount")

    @Test
    fun p8_autoPaymentSettings_stopAfterConfirm_start_createThroughPayScreen() {
        val device = bills()
        // the first card, utilities of account 501, pays automatically
        device.tapIconAt("ic_gear")
        device.see("Автоплатёж", "Получение квитанций")
        device.tap("Автоплатёж")
        device.see("Отключить автоплатёж")
        device.tap("Отключить автоплатёж")
        device.see("Платежи больше не будут списываться автоматически.")
        device.tap("ОК")
        device.see("Автоплатёж отключён")
        // Checked at once: the confirmation dialog is shown only after the backend has stored
        // STOPPED.
        assertEquals("STOPPED", account(501).getAsJsonObject("utilitiesAutoPayment").get("status").asString)
        device.tap("ОК")
        device.tap("Продолжить")
        // The switch from STOPPED to WAITING_FOR_RECALCULATION comes after "Продолжить" and is not
        // immediate, so it is polled.
        assertTrue(device.waitFor { account(501).getAsJsonObject("utilitiesAutoPayment").get("status").asString == "WAITING_FOR_RECALCULATION" })
        device.see("Отключить автоплатёж")

        // the repair of account 501 has none yet: the pay screen creates it with the first payment
        device.back()
        device.back()
        // Index 1 picks the second gear from the top, the repairs card of the same account.
        device.tapIconAt("ic_gear", 1)
        device.tap("Автоплатёж")
        device.see("условия автоплатежа")
        device.tap("Продолжить")
        device.tap("Оплатить 320,50")
        // The pay screen hands the first payment to the single-utilities widget, which is shown as
        // the top activity.
        assertEquals("PaymentSingleUtilitiesWidgetActivity", device.top?.javaClass?.simpleName)
        pay(device)
        // paid: back on the auto-payment settings, which the first payment switched on
        device.see("Автоплатёж подключён.")
        device.tap("ОК")
        device.see("Отключить автоплатёж")
        assertEquals("WAITING_FOR_RECALCULATION", account(501).getAsJsonObject("repairsAutoPayment").get("status").asString)
    }

    @Test
    fun p9_receiptDelivery_byEmail_thenByMail_malformedEmailRefused() {
        val device = bills()
        device.tapIconAt("ic_gear")
        device.tap("Получение квитанций")
        device.see("По почте", "По e-mail")
        device.tap("По e-mail")
        // An address missing its domain is refused on screen, and the backend keeps mail delivery,
        // as the next two checks show.
        device.type("ivan@")
        device.tap("Сохранить")
        device.see("Обязательное поле")
        assertEquals(true, account(501).get("receiveReceiptByMail").asBoolean)
        // The typed text follows the malformed address, and the save succeeds only once the field
        // holds a full address.
        device.type("ivan@home.ru")
        device.tap("Сохранить")
        assertTrue(device.waitFor { !account(501).get("receiveReceiptByMail").asBoolean })
        assertEquals("ivan@home.ru", account(501).get("receiptsEmail").asString)
        device.see("Настройки платежей")

        // Delivery by mail needs no address, so saving switches the flag back without typing
        // anything.
        device.tap("Получение квитанций")
        device.tap("По почте")
        device.tap("Сохранить")
        assertTrue(device.waitFor { account(501).get("receiveReceiptByMail").asBoolean })
    }

    @Test
    fun p9_emailDeliveryWithNoAddressKnown_refusedOnScreen() {
        // neither the user nor the account has an e-mail: the empty address is refused on screen
        backend.state().getAsJsonArray("users")[0].asJsonObject.apply { remove("email"); remove("mainEmail") }
        val device = bills()
        device.tapIconAt("ic_gear")
        device.tap("Получение квитанций")
        device.tap("По e-mail")
        device.tap("Сохранить")
        device.see("Обязательное поле")
        // The refusal leaves the backend's delivery setting unchanged.
        assertEquals(true, account(501).get("receiveReceiptByMail").asBoolean)
    }

    @Test
    fun p10_qrScanEntry_scanOrEnterManually() {
        val device = bills()
        device.tapIconAt("startIcon") // the QR icon
        device.see("Сканировать QR-код", "Ввести вручную")
        device.tap("Сканировать QR-код")
        assertEquals("ScanQrActivity", device.top?.javaClass?.simpleName)
        // The scanner screen takes the QR payload as typed text; its PayerAddress matches one of
        // the user's addresses.
        device.type("ST00012|Name=ООО Ромашка|PersonalAcc=40702810000000000001|BankName=Банк|BIC=044525000|" +
            "CorrespAcc=30101810400000000225|PayeeINN=7700000000|Purpose=Водоснабжение|PaymPeriod=112026|Sum=150050|" +
            "PayerAddress=Moscow, Sadovaya st., 5, apt. 7")
        device.tap("Продолжить")
        device.see("ООО Ромашка", "Водоснабжение", "7700654321") // the account of the scanned address
        device.back()
        // Using tap as the waitFor condition retries it until "Ввести вручную" is on screen again
        // after going back.
        device.waitFor { device.tap("Ввести вручную") }
        device.see("Test Bank", "Management company")
    }

    @Test
    fun p11_qrPaymentForm_typedFields_pay() {
        val device = bills()
        device.tapIconAt("startIcon")
        device.tap("Ввести вручную")
        device.see("Test Bank", "Management company", "7701000000")
        device.tap("Название услуги")
        device.tap("Водоснабжение")
        device.tap("Сумма")
        // A lone "." and then "5*" are each refused before a valid sum is typed.
        device.type(".") // no sum: refused, as "5*"
        device.type("5*")
        device.type("150.50")
        device.tap("Оплатить")
        // The widget finishes at once, so it is read from the opened list rather than from
        // device.top.
        val widget = opened.last()
        assertEquals("PaymentQrWidgetActivity", widget.javaClass.simpleName)
        val info = widget.intent.getParcelableExtra<PaymentInfo>(PaymentQrWidgetActivity.EXTRA_PAYMENT_INFO)!!
        val qr = widget.intent.getSerializableExtra(PaymentQrWidgetActivity.EXTRA_QR_DATA) as QrData
        // The typed 150.50 arrives in the extra as 15050.0, a factor of 100 between the form and
        // balanceDouble.
        assertEquals(15050.0, info.balanceDouble, 0.0)
        assertEquals("Водоснабжение", qr.purpose)
        assertEquals("Management company", qr.recipientName)
        // signed in, the widget makes the order; the gateway answers unpaid, and back the form stays
        assertTrue(gatewayPage(device).contains("Sum 150.5"))
        device.back()
        device.see("Test Bank", "Водоснабжение")
        // signed out, the router's widget takes the form's sum
        LocalRepository.getInstance().authToken = ""
        device.tap("Оплатить")
        assertTrue(gatewayPage(device).contains("Sum 150.5"))
    }

    @Test
    fun p12_qrCustomFieldValue_blankRefused() {
        val device = bills()
        device.tapIconAt("startIcon")
        device.tap("Ввести вручную")
        device.see("Test Bank")
        device.tap("Название услуги")
        device.tap("Другое")
        device.see("Услуга", "Продолжить")
        device.tap("Продолжить") // a blank name: the screen stays
        device.see("Продолжить")
        assertTrue(device.texts().none { it.contains("Test Bank") })
        device.type("Вывоз снега")
        device.tap("Продолжить")
        device.see("Вывоз снега", "Test Bank")
    }

    @Test
    fun p13_legacyInvoicePayment_fromTheRequestsInvoices() {
        LocalRepository.getInstance().authToken = backend.signIn()
        val device = Device().launch()
        // an existing request's details (with its invoices) open from a push about it, nowhere else
        val app = RuntimeEnvironment.getApplication()
        // The anonymous object uses the interface's own showNotification; "TICKET" and the request
        // id "7001" lead the push to that request's details.
        object : NotificationDisplayOperations {}.showNotification(app, "TICKET", "Faucet replacement", "An invoice", "7001", null)
        // Sends the newest notification's content intent, just as tapping the notification would.
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent.send()
        device.settle()
        device.see("Счета по заявке")
        device.tap("Счета по заявке")
        device.see("Счёт № B-9001")
        device.tap("Счёт № B-9001")
        assertEquals("InvoicePaymentActivity", device.top?.javaClass?.simpleName)
        device.tap("Оплатить")
        pay(device)
        // After payment the flow ends back on MainActivity, which is polled because the widgets
        // close on their own.
        assertTrue(device.waitFor { device.top?.javaClass?.simpleName == "MainActivity" })
        // The paid invoice 9001 is marked PAYMENT_EXIST in the backend.
        assertEquals("PAYMENT_EXIST", backend.state().getAsJsonArray("invoices").map { it.asJsonObject }
            .first { it.get("id").asLong == 9001L }.get("status").asString)
    }
}
