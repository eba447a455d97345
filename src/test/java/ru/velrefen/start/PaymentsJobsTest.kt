package ru.velrefen.start

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import com.google.gson.JsonNull
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.velrefen.app.screens.ifame.IFrameActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.payment_widget.PaymentWidgetActivity
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity
import ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity
import ru.velrefen.app.screens.pdf_viewer.PdfViewerActivity
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.stubs.backend.BackendStandIn

/** The payments jobs P1-P7, each from the start: signed in, section "Счета" (BILLS). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PaymentsJobsTest {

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
    fun bills() {
        backend.reset()
        LocalRepository.getInstance().authToken = backend.signIn()
        device = Device().launch()
        assertTrue(device.tap("Счета"))
        assertTrue(shows("ЛС 7700654321"))
    }

    private fun shows(vararg texts: String) = device.waitFor { device.texts().let { all -> texts.all { t -> all.any { t in it } } } }
        .also { if (!it) println("screen: " + device.texts()) }

    private fun nodes(): List<Pair<ViewRootForTest, SemanticsNode>> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        device.windows().forEach(::walk)
        return roots.flatMap { root -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).map { root to it } }
    }

    /** Taps a Compose node: the tab "Услуги" shares its text with the bottom bar, icons have only a description. */
    private fun tapNode(last: Boolean = false, match: (SemanticsNode) -> Boolean): Boolean {
        val found = nodes().map { it.second }.filter(match)
        var node = if (last) found.lastOrNull() else found.firstOrNull()
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return false
        device.settle()
        return true
    }

    private fun tapTab(text: String) = tapNode { it.config.getOrNull(SemanticsProperties.Text)?.any { s -> s.text == text } == true }
    private fun tapIcon(description: String, last: Boolean = false) =
        tapNode(last) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

    /** Touches a text as a finger would (a link inside a text has no click action). */
    private fun touch(text: String) {
        val (root, node) = nodes().first { it.second.config.getOrNull(SemanticsProperties.Text)?.any { s -> text in s.text } == true }
        val at = node.boundsInRoot.center
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, at.x, at.y, 0))
            device.settle(200)
        }
        device.settle()
    }

    /** The web view of the payment widget follows the gateway stand-in's page to where it sends. */
    private fun gatewayAnswers() {
        val widget = device.top as PaymentWidgetActivity
        val web = widget.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertTrue(device.waitFor { shadowOf(web).lastLoadedUrl != null })
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        val target = Regex("url=([^\"]+)\"").find(page)!!.groupValues[1]
        shadowOf(web).webViewClient.onPageStarted(web, target, null)
        device.settle()
    }

    /** Pulls the screen down, as a finger would (SwipeRefresh has no semantics action). */
    private fun pullDown() {
        val view = device.windows().first().findViewById<View>(android.R.id.content)
        val x = view.width / 2f
        var y = view.height * 0.3f
        var time = android.os.SystemClock.uptimeMillis()
        fun send(action: Int) = view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN)
        repeat(12) { time += 16; y += view.height * 0.05f; send(MotionEvent.ACTION_MOVE); device.settle(30) }
        send(MotionEvent.ACTION_UP)
        device.settle()
    }

    @Test
    fun p1_overview() {
        // debts of both addresses, the bulk-debt cards; the address chip filters
        assertTrue(shows("ЛС 7700123456", "-1 534,20 ₽", "-210,00 ₽", "Оплата капремонта по всем адресам", "530,50 ₽"))
        assertTrue(device.tap("Sadovaya st., 5, apt. 7"))
        assertTrue(device.waitFor { "ЛС 7700123456" !in device.texts() } && shows("ЛС 7700654321"))
        // pull to refresh reads the backend again
        backend.state().getAsJsonArray("configurationItems")[1].asJsonObject
            .getAsJsonObject("personalAccount").addProperty("repairsBalance", -99.0)
        pullDown()
        assertTrue(shows("-99,00 ₽"))
        // the receipts of the address; a month's receipt opens as PDF
        assertTrue(device.tap("Квитанции") && shows("Ноябрь 2026"))
        assertTrue(device.tap("Ноябрь 2026"))
        val pdf = device.top as PdfViewerActivity
        assertTrue(pdf.intent.getStringExtra(PdfViewerActivity.EXTRA_URL)!!.endsWith("files/receipt-utilities-2026-11.pdf"))
        device.back().back()
        // invoices: All / Not paid / Paid
        assertTrue(tapTab("Услуги"))
        assertTrue(shows("B-9001", "B-9002", "B-9004"))
        assertTrue(device.tap("Не оплачены"))
        assertTrue(device.waitFor { "B-9002" !in device.texts() } && shows("B-9001", "B-9004"))
        assertTrue(device.tap("Оплачены"))
        assertTrue(device.waitFor { "B-9001" !in device.texts() } && shows("B-9002", "Оплата поступила"))
    }

    @Test
    fun p1_invoicesOfTheNextPage() {
        // 12 older bills: 16 in all, so the oldest comes on the second page of 10
        val invoices = backend.state().getAsJsonArray("invoices")
        for (n in 1..12) invoices.add(invoices[0].asJsonObject.deepCopy().apply {
            addProperty("id", 9100 + n)
            addProperty("billNumber", "B-91%02d".format(n))
            addProperty("creationDate", "2025-01-%02dT10:00:00".format(n))
        })
        assertTrue(tapTab("Услуги"))
        pullDown()
        assertTrue(shows("B-9001", "B-9112", "B-9101"))
    }

    @Test
    fun p2_payScreen() {
        assertTrue(device.tap("Оплатить"))
        assertTrue(shows("1 534,20 ₽", "15,34 ₽", "Оплатить 1 549,54 ₽", "Страхование"))
        // the insurance adds its 120 ₽
        assertTrue(tapNode { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        assertTrue(shows("Оплатить 1 669,54 ₽"))
        touch("условиями")
        assertTrue(device.top is IFrameActivity)
        assertTrue(device.top!!.intent.getStringExtra(IFrameActivity.EXTRA_URL)!!.endsWith("offers/utilities.html"))
        device.back()
        // pay: the widget opens; the gateway answers unpaid, the widget closes, the pay screen stays
        assertTrue(device.tap("Оплатить 1 669,54 ₽"))
        assertTrue(device.waitFor { device.top is PaymentSingleUtilitiesWidgetActivity })
        gatewayAnswers()
        assertTrue(device.waitFor { device.top is MainActivity } && shows("Оплатить 1 669,54 ₽"))
        assertEquals(-1534.2, backend.state().getAsJsonArray("configurationItems")[0].asJsonObject
            .getAsJsonObject("personalAccount")["utilitiesBalance"].asDouble, 0.001)
        // the insurance declined on the second try: the payment goes without it
        assertTrue(tapNode { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        assertTrue(device.tap("Оплатить 1 549,54 ₽"))
        assertTrue(device.waitFor { device.top is PaymentSingleUtilitiesWidgetActivity })
        assertEquals(PaymentInfo.Type.UTILITIES, IntentCompat.getParcelableExtra(device.top!!.intent,
            PaymentSingleUtilitiesWidgetActivity.EXTRA_PAYMENT_INFO, PaymentInfo::class.java)!!.serviceType)
        gatewayAnswers()
        // a lone comma counts as no sum
        assertTrue(device.waitFor { device.top is MainActivity } && device.type(","))
        assertTrue(shows("Оплатить 0,00 ₽"))
    }

    @Test
    fun p2_aTerminalWithNoPaymentSystemStillShowsTheSum() {
        backend.state().getAsJsonArray("terminals")[0].asJsonObject.add("paymentSystem", JsonNull.INSTANCE)
        assertTrue(device.tap("Оплатить"))
        assertTrue(shows("1 534,20 ₽", "Оплатить 1 549,54 ₽"))
    }

    @Test
    fun p3_invoiceCard() {
        assertTrue(tapTab("Услуги"))
        assertTrue(shows("B-9001"))
        assertTrue(device.tap("B-9001"))
        assertTrue(shows("Faucet replacement", "B-9001", "Ожидает оплаты"))
        // the receipt PDF
        assertTrue(tapIcon("startIcon", last = true))
        val pdf = device.top as PdfViewerActivity
        assertTrue(pdf.intent.getStringExtra(PdfViewerActivity.EXTRA_URL)!!.endsWith("files/bill-9001.pdf"))
        device.back()
        // pay while waiting for payment: the pay screen, then the invoice widget
        assertTrue(device.tap("Оплатить"))
        assertTrue(shows("1 200,00 ₽"))
        assertTrue(device.tap("Оплатить 1"))
        assertTrue(device.waitFor { device.top is PaymentInvoiceWidgetActivity })
    }

    @Test
    fun p4_paymentInfo() {
        // the history of the Sadovaya utilities account; repeat its payment
        assertTrue(device.tap("ЛС 7700654321"))
        assertTrue(shows("История платежей", "1 450,00", "Повторить"))
        assertTrue(device.tap("Повторить"))
        assertTrue(shows("Оплатить 1 464,50 ₽"))
        device.back()
        assertTrue(device.waitFor { device.tap("Тарифы") }) // once the pay screen has gone
        assertTrue(shows("Cold water", "Heating", "Capital repair"))
    }

    @Test
    fun p5_tariffDescription() {
        // through the Lenina account's info, whose history holds a service-request payment too
        assertTrue(device.tap("ЛС 7700123456"))
        assertTrue(shows("История платежей", "2 980,40", "Оплата счёта"))
        assertTrue(device.tap("Тарифы"))
        assertTrue(device.tap("Heating"))
        assertTrue(shows("Heating", "2 890,15", "Gcal", "Charge = area × norm × tariff."))
    }

    @Test
    fun p6_receiptsAndDetails() {
        // the Lenina utilities receipts: this year open, another year on a tap; a month opens as PDF
        assertTrue(device.tap("Квитанции") && shows("Ноябрь 2026", "Август 2026", "2025", "2023"))
        assertTrue(device.tap("2025") && device.tap("Декабрь 2025"))
        assertTrue((device.top as PdfViewerActivity).intent.getStringExtra(PdfViewerActivity.EXTRA_URL)!!
            .endsWith("files/receipt-utilities-2025-12.pdf"))
        device.back()
        // the charge details by year: this year's months, then 2025's
        assertTrue(tapTab("Детализация") && shows("Ноябрь 2026", "1 612,00", "Оплатить долг"))
        assertTrue(tapNode(last = true) { it.config.getOrNull(SemanticsProperties.Text)?.any { s -> s.text == "2025" } == true })
        assertTrue(shows("2 100,00"))
        // the debt of the last month: the pay screen, then the widget
        assertTrue(device.tap("Оплатить долг") && shows("1 534,20 ₽", "Оплатить 1 549,54 ₽"))
        assertTrue(device.tap("Оплатить 1 549,54 ₽"))
        assertTrue(device.waitFor { device.top is PaymentSingleUtilitiesWidgetActivity })
    }

    @Test
    fun p7_settingsHub() {
        assertTrue(tapIcon("ic_gear"))
        assertTrue(shows("Настройки платежей", "Автоплатёж", "Получение квитанций"))
        assertTrue(device.tap("Получение квитанций") && shows("По почте", "По e-mail"))
    }
}
