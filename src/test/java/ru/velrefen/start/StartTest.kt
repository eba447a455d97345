package ru.velrefen.start

import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.velrefen.R
import ru.velrefen.app.screens.login.login.LoginActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.widgets.NavigationSections
import ru.velrefen.data.LocalRepository
import ru.velrefen.stubs.backend.BackendStandIn

/** The start (ST1): the dashboard for a signed-in user, the login without a session. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun backend() {
            backend = BackendStandIn.shared()
        }
    }

    @Before
    fun reset() {
        // The Hilt screens need the manifest's application to be HiltApp (it is App until the
        // Dagger component is in the build).
        assumeTrue(RuntimeEnvironment.getApplication() is GeneratedComponentManager<*>)
        backend.reset()
    }

    @Test
    fun signedInUserGetsTheDashboard() {
        LocalRepository.getInstance().authToken = backend.signIn()
        val device = Device().launch()
        val main = device.top as MainActivity
        assertEquals(NavigationSections.DASHBOARD, main.currentSection)
        val section = main.supportFragmentManager.findFragmentById(R.id.main_container)
        assertEquals("DashboardFragmentNew", section?.javaClass?.simpleName)
    }

    @Test
    fun withoutSessionTheLoginOpens() {
        val device = Device().launch()
        assertTrue(device.top is LoginActivity)
    }
}
