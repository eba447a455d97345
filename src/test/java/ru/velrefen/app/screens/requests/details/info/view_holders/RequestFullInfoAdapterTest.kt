/*
 * Feeds the request details adapter one item of each kind and checks the view type it picks for
 * each, then creates and binds a holder at every position. File fields split by attachment name: a
 * PDF gives the file row and a JPG the image row, even with an uppercase extension. A file field
 * with no attachment falls back to the plain dynamic-field row, as does a text field. A request
 * object gets the payments row only when it carries invoices; otherwise it gets EMPTY.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.R
import ru.velrefen.domain.models.DynamicField
import ru.velrefen.domain.models.HashAttachment
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.adapter_items.DeadlineDate
import ru.velrefen.domain.models.adapter_items.Loading
import ru.velrefen.domain.models.adapter_items.RequestMinInfo

@RunWith(RobolectricTestRunner::class)
class RequestFullInfoAdapterTest {

    /**
     * A dynamic field with a fixed name and value, so only its type and attached file vary between
     * items.
     */
    private fun field(type: String?, file: HashAttachment? = null) =
        ObjectDynamicField(DynamicField(name = "field", type = type)).apply {
            value = "value"
            this.file = file
        }

    @Test
    fun everyItemGetsItsTypeAndARow() {
        // The inflater works on a context styled with the app theme rather than on the bare
        // application.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Velrefen)
        val adapter = RequestFullInfoAdapter(LayoutInflater.from(context))
        val request = Request(id = 7)
        val requestWithInvoices = Request(id = 8).apply { setInvoices(listOf(Invoice(id = 1))) }
        adapter.setItems(
            listOf(
                RequestMinInfo(request),
                requestWithInvoices,
                request,
                field("FILE", HashAttachment(name = "act.pdf")),
                field("FILE", HashAttachment(name = "photo.JPG")),
                field("FILE"),
                field("TEXT"),
                DeadlineDate(request, Date()),
                Loading(),
            )
        )

        val expected = listOf(
            RequestFullInfoAdapter.FieldTypes.BASE_INFO,
            RequestFullInfoAdapter.FieldTypes.PAYMENTS,
            // a request without invoices matches no row type
            RequestFullInfoAdapter.FieldTypes.EMPTY,
            RequestFullInfoAdapter.FieldTypes.DYNAMIC_FIELD_FILE,
            RequestFullInfoAdapter.FieldTypes.DYNAMIC_FIELD_IMAGE,
            RequestFullInfoAdapter.FieldTypes.DYNAMIC_FIELD,
            RequestFullInfoAdapter.FieldTypes.DYNAMIC_FIELD,
            RequestFullInfoAdapter.FieldTypes.DEADLINE,
            RequestFullInfoAdapter.FieldTypes.LOADING,
        )
        // View types are compared as FieldTypes ordinals, the form getItemViewType returns them
        // in.
        assertEquals(expected.map { it.ordinal }, (0 until adapter.itemCount).map { adapter.getItemViewType(it) })

        val parent = FrameLayout(context)
        for (position in 0 until adapter.itemCount) {
            // Each holder is created for its own position's view type and then bound there, so
            // every row layout and binder, EMPTY included, runs once.
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            assertNotNull(holder)
            adapter.onBindViewHolder(holder, position)
        }
    }
}
