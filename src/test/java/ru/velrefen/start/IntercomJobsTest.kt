package ru.velrefen.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import ru.velrefen.data.LocalRepository
import ru.velrefen.stubs.backend.BackendStandIn

/** The intercoms (I1-I5), reached from the dashboard's NavHost. */
@RunWith(RobolectricTestRunner::class)
class IntercomJobsTest {

    companion object {
        /**
         * One instance serves every test in the class, so its recorded openings and renames
         * persist until the next reset.
         */
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun backend() {
            backend = BackendStandIn.shared()
        }
    }

    /**
     * Clearing state here is what lets i2 expect exactly one door opening.
     */
    @Before
    fun reset() = backend.reset()

    /**
     * Assigned only by open, and read by resume, so every test must call open.
     */
    private lateinit var device: Device

    /** The screens close while frames are paused (their last frame runs), then frames run as before. */
    @After
    fun resume() {
        // Five rounds, each finishing the current top activity if there is one; the 300 ms lets
        // the paused frames still run its closing frame.
        repeat(5) { device.top?.finish(); device.settle(300) }
        ShadowChoreographer.setPaused(false)
    }

    /** The dashboard of the signed-in user, then its entry [entry]. */
    private fun open(entry: String): Device {
        // The token is stored before launch, so the app starts already signed in.
        LocalRepository.getInstance().authToken = backend.signIn()
        device = Device().launch()
        // Cold start can be slow, so this waits up to 30 s for the entry text.
        assertTrue(device.waitFor(30000) { entry in device.texts() })
        // the camera's spinner runs until video comes (none does here): frames only as time passes
        ShadowChoreographer.setPaused(true)
        assertTrue(device.tap(entry))
        return device
    }

    /**
     * Waits for the online status label, so the cards have loaded before a test reads or taps
     * them.
     */
    private fun intercoms(): Device = open("Домофоны").also { d -> assertTrue(d.waitFor { "В сети" in d.texts() }) }

    /** A Compose node on screen (the pager has no text for Device.tap). */
    private fun Device.node(predicate: (SemanticsNode) -> Boolean): SemanticsNode {
        // Depth-first walk collecting every ViewRootForTest in the tree, including nested ones.
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // Uses merged semantics across all windows and returns the first match; throws if nothing
        // matches.
        return windows().flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.first(predicate)
    }

    @Test
    fun i1_intercoms_aCardPerIntercom() {
        val device = intercoms()
        assertTrue(device.texts().containsAll(listOf("Entrance 1", "История вызовов", "Открыть")))
        // Index 1 is the pager's second card; the !! fails the test if the node has no action.
        device.node { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(1)
        assertTrue(device.waitFor { device.texts().containsAll(listOf("Gate", "В сети")) })
    }

    @Test
    fun i2_openTheDoor() {
        val device = intercoms()
        assertTrue(device.tap("Открыть"))
        assertTrue(device.waitFor { "Открыто" in device.texts() })
        // single() fails on zero or several openings.
        assertEquals(201L, backend.doorOpenings().single().asJsonObject["intercomId"].asLong)
    }

    @Test
    fun i3_renameOnScreen() {
        val device = intercoms()
        assertTrue(device.tapIcon("Edit button"))
        assertTrue(device.waitFor { "Название домофона" in device.settle(200).texts() })
        assertTrue(device.type("Подъезд А"))
        assertTrue(device.tap("Сохранить"))
        assertTrue(device.waitFor { "Подъезд А" in device.texts() })
        // The old name must be gone, showing the card was renamed rather than a second one added.
        assertFalse("Entrance 1" in device.texts())
    }

    @Test
    fun i4_callsHistory() {
        val device = intercoms()
        assertTrue(device.tap("История вызовов"))
        assertTrue(device.waitFor { device.texts().containsAll(listOf("Принятый вызов", "Пропущенный вызов")) })
    }

    @Test
    fun i5_camerasScreen() {
        val device = open("Камеры")
        // Both conditions together show the cameras screen has replaced the dashboard entry.
        assertTrue(device.waitFor { "Камеры" in device.texts() && "Домофоны" !in device.texts() })
        device.back()
        assertTrue(device.waitFor { "Домофоны" in device.texts() })
    }
}
