/*
 * Runs two jobs under Robolectric, each starting from a signed-in launch with a reset backend and
 * animations off. d12 confirms the e-mail second factor from the profile: it enters a code with
 * every digit shifted, expects the error and then enters the real code from the backend. d14 opens
 * a service's picture full screen and closes it again. Both pictures are tapped by finding them in
 * the semantics trees of all windows, because they carry no text to tap by. nodes() gathers every
 * node, and tapPicture() clicks the largest clickable node without text.
 */
package ru.velrefen.start

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.velrefen.data.LocalRepository
import ru.velrefen.stubs.backend.BackendStandIn

/** D12 (confirm a second factor, from the profile) and D14 (a full-screen image), each from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class SecondFactorJobsTest {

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
        // animations off: the full-screen image's spinner would keep the looper busy
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        LocalRepository.getInstance().authToken = backend.signIn()
        device = Device().launch()
    }

    private fun shows(vararg texts: String) = device.waitFor { device.texts().containsAll(texts.toList()) }

    private fun emailFactor() = backend.state().getAsJsonArray("secondFactors")
        .map { it.asJsonObject }.first { it["userId"].asLong == 1L && it["type"].asString == "EMAIL" }

    @Test
    fun d12_confirmTheEmailFactorWithItsCode() {
        // The profile is reached through the user's name, retried for up to 30 seconds while the
        // first screen loads.
        assertTrue(device.waitFor(30000) { device.tap("Ivan Petrov") })
        device.tap("Способы входа")
        assertTrue(shows("Способы входа", "E-mail"))
        device.toggle("E-mail")
        assertTrue(shows("Код отправлен на e-mail. Проверьте почту.")) // the mailbox alert
        device.tap("ОК")
        val code = backend.secondFactorCode("EMAIL")!!
        // Each digit is shifted by one, wrapping 9 to 0, so every digit of a numeric code changes
        // and the code is refused.
        device.type(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        assertTrue(device.texts().toString(), shows("The code is incorrect", "OK")) // the error dialog
        // The wrong code leaves the backend factor unconfirmed.
        assertFalse(emailFactor()["confirmed"].asBoolean)
        device.tap("OK")
        device.type(code)
        assertTrue(device.texts().toString(), device.waitFor { emailFactor()["confirmed"].asBoolean })
    }

    /** The Compose nodes on screen, as the semantics tree gives them (merged). */
    private fun nodes(): List<SemanticsNode> {
        // Finds every Compose root in a view tree, including roots nested inside view groups.
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else listOf()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else listOf())
        // Flattens a node and all its descendants, depth first.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Uses each root's merged tree, so a clickable parent carries its children's text and a
        // tappable picture is one without any.
        return device.windows().flatMap(::roots).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Taps the largest clickable node that has no words (a picture, a cross). */
    private fun tapPicture() {
        // Keeps nodes that have a click action but no text, then taps the one with the largest
        // area; for example, a 300×200 picture wins over a 48×48 cross. maxBy throws if no node
        // qualifies.
        nodes().filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
            .maxBy { it.boundsInRoot.width * it.boundsInRoot.height }.config[SemanticsActions.OnClick].action!!()
        device.settle()
    }

    @Test
    fun d14_aServicePictureOpensFullScreen() {
        assertTrue(device.waitFor(30000) { device.tap("Услуги") })
        assertTrue(shows("Window cleaning"))
        device.tap("Window cleaning")
        assertTrue(shows("Cleaning of windows, per window"))
        tapPicture()
        // the full-screen image: a pager on its own, the service's words gone
        assertTrue(device.texts().toString(), device.waitFor { nodes().any { SemanticsProperties.HorizontalScrollAxisRange in it.config } })
        assertFalse("Window cleaning" in device.texts())
        tapPicture() // its cross
        assertTrue(shows("Cleaning of windows, per window"))
    }
}
