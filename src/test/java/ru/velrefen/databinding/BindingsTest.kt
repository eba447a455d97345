package ru.velrefen.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.R

/** The binding classes reach their views through the app's data-binding mapper. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun bindingsInflateWithTheViewsTheirCallersRead() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Velrefen))

        val login = ActivityLoginBinding.inflate(inflater)
        assertTrue(login is ActivityLoginBindingImpl)
        assertNotNull(login.phone)
        assertNotNull(login.sendButton)

        val services = FragmentServicesNewBinding.inflate(inflater, null, false)
        assertNotNull(services.composeView)
        assertNotNull(services.progressBar)
        assertNotNull(FragmentPaymentsBinding.inflate(inflater, null, false).paymentsComposeView)
        assertNotNull(ActivityServiceInfoNewBinding.inflate(inflater).composeView)
    }
}
