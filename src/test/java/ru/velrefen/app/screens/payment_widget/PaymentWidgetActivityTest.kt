/*
 * Opens the invoice payment screen under Robolectric with a proxied payment model in place of the
 * injected one. It checks the order the screen creates and the result the screen finishes with.
 * The proxy records the order settings and answers at once with an order id and a gateway page
 * URL. Each check confirms that page was loaded into the screen's web view, then feeds the web
 * view a page start. That page is either the return URL or another gateway page, and the test
 * reads whether the activity finishes as paid or cancelled.
 */
package ru.velrefen.app.screens.payment_widget

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity
import ru.velrefen.domain.interactor.RbsModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.RbsSettingsData
import ru.velrefen.domain.models.ResponseRbs
import ru.velrefen.stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class PaymentWidgetActivityTest {

    companion object {
        /** The injected models are built on the endpoints that BuildConfig reads: the stand-in's. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.shared()
        }
    }

    /**
     * Set by the proxy on each createOrder call, so the second open overwrites the first.
     */
    private var order: RbsSettingsData? = null

    private val rbsModel = Proxy.newProxyInstance(
        RbsModelOperations::class.java.classLoader, arrayOf(RbsModelOperations::class.java)
    ) { _, method, args ->
        if (method.name == "createOrder") {
            // args[1] holds the order settings and args[2] the success listener. The listener gets
            // the order id and the page the web view should load.
            order = args[1] as RbsSettingsData
            @Suppress("UNCHECKED_CAST")
            (args[2] as SuccessListener<ResponseRbs>).onSuccess(ResponseRbs("ord-1", "http://backend/gateway/pay/ord-1"))
        }
        null
    } as RbsModelOperations

    private fun open(): PaymentInvoiceWidgetActivity {
        val intent = PaymentInvoiceWidgetActivity.getIntent(
            RuntimeEnvironment.getApplication(), Invoice(id = 5, sum = 120.0), 42, PaymentInfo()
        )
        // A Hilt screen: the component injects it first, then the test's model takes the
        // injected one's place.
        val controller = Robolectric.buildActivity(PaymentInvoiceWidgetActivity::class.java, intent)
        // Added before setup so it runs as the activity is created, ahead of the createOrder call
        // whose arguments the test checks.
        controller.get().apply { addOnContextAvailableListener { rbsModel = this@PaymentWidgetActivityTest.rbsModel } }
        // setup drives the activity through create, start and resume. Idling the main looper then
        // runs anything posted during them.
        return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun PaymentInvoiceWidgetActivity.navigate(url: String) {
        // The web view is taken as the first child of the content frame, so the cast depends on
        // the screen placing it there.
        val webView = window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // Confirms that the page returned by createOrder was loaded before the next navigation is
        // simulated.
        assertEquals("http://backend/gateway/pay/ord-1", shadowOf(webView).lastLoadedUrl)
        // Calls the screen's web view client as a real page start would; the finish and result
        // codes checked next follow from this call.
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
    }

    @Test
    fun theInvoiceIsPaidOnlyWhenTheGatewayReturns() {
        val paid = open()
        assertEquals(5L, order?.invoiceId)
        assertEquals(42L, order?.configurationItemId)
        assertEquals(120.0, order?.sum)
        paid.navigate(PaymentWidgetActivity.RETURN_URL)
        assertTrue(paid.isFinishing)
        assertEquals(PaymentWidgetActivity.RESULT_PAID, shadowOf(paid).resultCode)

        val unpaid = open()
        // Any gateway page other than the return URL ends the screen with RESULT_CANCELED instead
        // of RESULT_PAID.
        unpaid.navigate("http://backend/gateway/fail/ord-1")
        assertTrue(unpaid.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unpaid).resultCode)
    }
}
