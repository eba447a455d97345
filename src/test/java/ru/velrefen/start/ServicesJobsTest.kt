/*
 * Runs the services section's jobs under Robolectric, each starting signed in on the catalogue
 * with a freshly reset backend. Tests read and, in some cases, change the backend's JSON before
 * acting. When they edit a service, they go to "Главная" and back to "Услуги" so that the
 * catalogue is loaded again. fill() finds a Compose text field by its label and sets its whole
 * text, while shows() and showsPart() assert on whole or partial text within 30 seconds. Each test
 * that sends a request checks that the backend's request count is unchanged after a refusal and
 * then checks the fields of the newest request.
 */
package ru.velrefen.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.velrefen.app.screens.invoice.info.InvoiceInfoActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.payment_widget.PaymentWidgetActivity
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity
import ru.velrefen.data.LocalRepository
import ru.velrefen.stubs.backend.BackendStandIn

/** The services section's jobs (S1-S7), each run from the start: the catalogue's bottom item "Услуги". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class ServicesJobsTest {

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
        // FileProvider keeps the first test's folders in a static cache; each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // animations off, as on a test device: a spinner left running would keep the looper busy
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        LocalRepository.getInstance().authToken = backend.signIn()
        device = Device().launch()
        // The first launch may take up to 30 seconds before the home tab is shown.
        assertTrue(device.waitFor(30000) { "Главная" in device.texts() })
        assertTrue(device.tap("Услуги"))
        // shows asserts, so a test stops here if the catalogue's first service never appears.
        shows("Electrician call")
    }

    /**
     * Passes only if every text equals a whole shown text, within 30 seconds; the message lists
     * the wanted texts and what was shown.
     */
    private fun shows(vararg texts: String) =
        assertTrue("${texts.toList()} in ${device.texts()}", device.waitFor(30000) { device.texts().containsAll(texts.toList()) })

    /**
     * Passes when any shown text contains text, which suits numbers and times inside longer lines.
     */
    private fun showsPart(text: String) =
        assertTrue("$text in ${device.texts()}", device.waitFor(30000) { device.texts().any { text in it } })

    private fun requests() = backend.state().getAsJsonArray("requests").map { it.asJsonObject }

    /**
     * The newest request in the backend, with a check that its id is above 7002 so that it was
     * created during the test.
     */
    private fun newRequest(): JsonObject = requests().last().also { assertTrue(it["id"].asLong > 7002) }

    /** Types [value] into the Compose text field labelled [label]. */
    private fun fill(label: String, value: String) {
        // True when any descendant node's text equals the label exactly, searched at any depth.
        fun labelled(node: SemanticsNode): Boolean = node.children.any { child ->
            child.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || labelled(child)
        }
        // Depth first, returns the first node that accepts SetText and has the label among its
        // descendants.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null && labelled(node)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        fun roots(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else listOf()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else listOf())
        // Searches windows from the last to the first, so a field in a window opened on top is
        // preferred. It uses the unmerged tree, where the label stays on its own child node.
        val field = device.windows().reversed().flatMap { roots(it) }
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue("field $label in ${device.texts()}", field != null)
        // SetText replaces the field's whole text, so filling "Телефон" again replaces "999000"
        // instead of appending to it.
        field!!.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        device.settle()
    }

    @Test
    fun s1_catalogueShowsAddressChipsCardsAndSearches() {
        shows("Lenina st., 1, apt. 12", "All services", "Home repair", "Security and access", "Plumbing", "Window cleaning")
        device.tap("Security and access")
        shows("Visitor and vehicle pass")
        assertFalse("Electrician call" in device.texts())
        device.type("clean")
        shows("Window cleaning", "Drain cleaning")
        assertFalse("Visitor and vehicle pass" in device.texts())
    }

    @Test
    fun s2_categoryListsItsServices() {
        device.tap("Plumbing")
        shows("Faucet replacement", "Pipe inspection", "Sewerage", "от 450,00 ₽")
        assertFalse("Electrician call" in device.texts())
    }

    @Test
    fun s3_subcategoryListsItsServices() {
        device.tap("Plumbing")
        shows("Sewerage")
        device.tap("Sewerage")
        shows("Drain cleaning")
        assertFalse("Faucet replacement" in device.texts())
        device.tap("Drain cleaning")
        shows("Cleaning of a blocked drain")
    }

    @Test
    fun s4_serviceInfoChecksTheQuantityAndOrders() {
        // time slots and the hand-over to the request form
        device.tap("Window cleaning")
        // The service info shows time slots, matched as part of a longer text.
        showsPart("10:00")
        device.tap("Заказать")
        shows("Описание", "Заявка для другого человека")
        device.back()
        device.back()
        // a fast ticket: the count out of [1, 3] is refused, then 2 visits are ordered
        device.tap("Electrician call")
        shows("Оплатить 900,00 ₽")
        // From a count of 1, three taps on "+" make 4, which is outside the allowed range of 1 to
        // 3.
        repeat(3) { device.tap("+") }
        shows("4")
        val before = requests().size
        device.tap("Оплатить")
        shows("Количество должно быть от 1 до 3")
        // The refusal sends nothing to the backend.
        assertEquals(before, requests().size)
        device.tap("OK")
        // Two taps on "−" bring the count from 4 down to 2, which is then ordered.
        repeat(2) { device.tap("−") }
        device.tap("Оплатить")
        showsPart("создана")
        val created = newRequest()
        // The order carries service 102 and the count of 2.
        assertEquals(102, created["serviceId"].asInt)
        assertEquals(2, created["productCount"].asInt)
        // fast pay: the bill paid in its widget opens the invoice; back from it returns to the section
        device.tap("ОК") // back in the catalogue
        // This service goes straight to a payment widget when ordered.
        device.tap("Plumbing"); device.tap("Sewerage"); device.tap("Drain cleaning")
        device.tap("Заказать")
        assertTrue(device.waitFor { device.top is PaymentInvoiceWidgetActivity })
        val web = device.top!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertTrue(device.waitFor { shadowOf(web).lastLoadedUrl != null })
        backend.setGatewayPaid(true)
        // Reading the page lets the backend answer it as the gateway in its paid state.
        URL(shadowOf(web).lastLoadedUrl).readText()
        // Imitates the gateway sending the user back, which closes the widget and opens the
        // invoice.
        shadowOf(web).webViewClient.onPageStarted(web, PaymentWidgetActivity.RETURN_URL, null)
        assertTrue(device.waitFor { device.top is InvoiceInfoActivity })
        shows("Оплата поступила")
        device.back()
        assertTrue(device.waitFor { device.top is MainActivity })
    }

    @Test
    fun s5_newRequestChecksTheReceiverAndSends() {
        orderFaucet()
        fill("Описание", "The bathroom faucet drips")
        device.tap("Заявка для другого человека")
        fill("Телефон", "999000")
        val before = requests().size
        device.tap("Заказать")
        // With no name and a six-digit phone, the form is not sent.
        assertEquals(before, requests().size) // no name, short phone: not sent
        fill("ФИО", "Olga Petrova")
        fill("Телефон", "9990003344")
        device.tap("Заказать")
        showsPart("создана")
        val created = newRequest()
        assertEquals("The bathroom faucet drips", created["description"].asString)
        assertEquals("Olga Petrova", created["contactPersonName"].asString)
        // The first dynamic field carries "Kitchen", the value the form showed from the start.
        assertEquals("Kitchen", created["dynamicFields"].asJsonArray[0].asJsonObject["value"].asString)
        device.tap("ОК")
        shows("Вам нравится приложение? Оцените его")
    }

    @Test
    fun s5_aSecondSelectListSendsTheVariantItShows() {
        // Adds a required select-list field with id 4 and the values "1" and "2" to service 100 in
        // the backend before the catalogue is loaded again.
        service(backend.state().getAsJsonObject("services"), 100)!!.getAsJsonArray("serviceDynamicFields").add(JsonParser.parseString(
            """{"value": null, "dynamicField": {"id": 4, "name": "Floor", "type": "SELECT_LIST", "order": 4, "isRequired": true, "values": ["1", "2"]}}"""))
        device.tap("Главная"); device.tap("Услуги")
        orderFaucet()
        shows("Floor *", "1", "2")
        device.tap("Заказать")
        showsPart("создана")
        // The request sends "1", the variant the list shows without a choice being made.
        assertEquals("1", newRequest()["dynamicFields"].asJsonArray.map { it.asJsonObject }
            .first { it["dynamicField"].asJsonObject["id"].asLong == 4L }["value"].asString)
    }

    @Test
    fun s5_aRequestSentAgainCarriesItsDocumentOnce() {
        // the faucet's model becomes a required field
        service(backend.state().getAsJsonObject("services"), 100)!!.getAsJsonArray("serviceDynamicFields")
            .map { it.asJsonObject.getAsJsonObject("dynamicField") }.first { it["id"].asLong == 1L }.addProperty("isRequired", true)
        device.tap("Главная"); device.tap("Услуги")
        orderFaucet()
        shows("Faucet model *")
        // A small file in the cache folder to attach.
        val document = File(RuntimeEnvironment.getApplication().cacheDir, "plan.pdf").apply { writeText("%PDF-1.4") }
        assertTrue(device.tapIcon("add_document_button"))
        val form = shadowOf(device.top!!)
        // Answers the activity the form started for a result with the file's URI, as a file picker
        // would.
        form.receiveResult(form.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(document)))
        device.settle()
        // sent without the model: refused on screen, then sent again with it
        val before = requests().size
        device.tap("Заказать")
        // The missing model blocks the first send.
        assertEquals(before, requests().size)
        fill("Faucet model", "K-100")
        device.tap("Заказать")
        showsPart("создана")
        // After the refused send and the second send, the request holds the attached document
        // exactly once.
        assertEquals(1, newRequest()["files"].asJsonArray.size())
    }

    @Test
    fun s6_newPassChecksTheVehicleAndSends() {
        device.tap("Visitor and vehicle pass")
        shows("Дата визита", "ФИО посетителя", "Госномер")
        device.tap("Дата визита")
        device.tap("OK")
        fill("ФИО посетителя", "Anna Smirnova")
        // "12" is too short for a plate and is refused on saving.
        fill("Госномер", "12")
        val before = requests().size
        device.tap("Сохранить")
        shows("Укажите марку и верный госномер")
        assertEquals(before, requests().size)
        // Typing "A1" brings up a matching plate, "A123BC77", which is picked by tapping it.
        fill("Госномер", "A1")
        showsPart("A123BC77")
        device.tap("A123BC77")
        device.tap("Сохранить")
        showsPart("создана")
        // The pass data holds the visitor's name and the picked plate.
        val pass = newRequest()["passData"].asJsonObject
        assertEquals("Anna Smirnova", pass["visitors"].asJsonArray[0].asJsonObject["displayName"].asString)
        assertEquals("A123BC77", pass["transports"].asJsonArray[0].asJsonObject["plate"].asString)
        // the details show the pass: its day, the visitor and the vehicle
        device.tap("К заявке")
        shows("Даты пропуска", "Anna Smirnova")
        showsPart("A123BC77")
    }

    @Test
    fun s7_requestDetailsShowTheSentRequest() {
        orderFaucet()
        device.tap("Заказать")
        showsPart("создана")
        device.tap("К заявке")
        shows("Faucet replacement", "Room", "Kitchen", "Lenina st., 1, apt. 12")
        showsPart("Заявка № ${newRequest()["id"].asLong}")
        // The creation date string in the form "yyyy-MM-ddTHH:mm…" is reordered by position:
        // characters 8–10 give the day, 5–7 the month, the first 4 the year and 11–16 the time,
        // shown as "dd.MM.yyyy HH:mm" after a middle dot.
        newRequest()["creationDate"].asString.let { showsPart("· ${it.substring(8, 10)}.${it.substring(5, 7)}.${it.take(4)} ${it.substring(11, 16)}") }
        // The reserved slot's date is reordered the same way and shown with the 09:00 slot.
        newRequest()["slotReservationForm"].asJsonObject["date"].asString.let { showsPart("${it.substring(8, 10)}.${it.substring(5, 7)}.${it.take(4)}, 09:00") }
    }

    /**
     * Searches the catalogue tree depth first, through "children", for the node with this id,
     * returning null if none matches.
     */
    private fun service(node: JsonObject, id: Long): JsonObject? = if (node["id"].asLong == id) node
        else node.getAsJsonArray("children")?.firstNotNullOfOrNull { service(it.asJsonObject, id) }

    /** From the catalogue to the request form of "Faucet replacement" (through its info). */
    private fun orderFaucet() {
        // Goes through the service's info, waiting for its 09:00 slot, then to the form, and ends
        // when the description and the required Room field with its Kitchen value are shown.
        device.tap("Plumbing")
        device.tap("Faucet replacement")
        showsPart("09:00")
        device.tap("Заказать")
        shows("Описание", "Room *", "Kitchen")
    }
}
