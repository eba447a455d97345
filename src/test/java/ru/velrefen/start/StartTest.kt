package ru.velrefen.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.velrefen.R
import ru.velrefen.app.screens.login.login.LoginActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.widgets.NavigationSections
import ru.velrefen.data.LocalRepository
import ru.velrefen.stubs.backend.BackendStandIn

/** The start (ST1): the dashboard for a signed-in user, the login without a session. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi") // tall: the dashboard's list lays out its news
class StartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun backend() {
            // shared() starts one loopback server per JVM and sets the endpoint system properties
            // to its address, so it runs once, before any test launches the app.
            backend = BackendStandIn.shared()
        }
    }

    @Before
    fun reset() = backend.reset()

    @Test
    fun signedInUserGetsTheDashboard() {
        LocalRepository.getInstance().authToken = backend.signIn()
        val device = Device().launch()
        // A cast, not a check: any other activity on top fails the test here with a
        // ClassCastException.
        val main = device.top as MainActivity
        assertEquals(NavigationSections.DASHBOARD, main.currentSection)
        val section = main.supportFragmentManager.findFragmentById(R.id.main_container)
        assertEquals("DashboardFragmentNew", section?.javaClass?.simpleName)
        // the dashboard shows the stand-in's user and news
        assertTrue(device.texts().toString(), device.waitFor(30000) { device.texts().containsAll(listOf("Ivan Petrov", "Water off on Friday")) })
    }

    @Test
    fun withoutSessionTheLoginOpens() {
        val device = Device().launch()
        assertTrue(device.top is LoginActivity)
    }
}
