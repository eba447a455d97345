package ru.velrefen.start

import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.util.logging.Level
import java.util.logging.Logger
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.widgets.NavigationSections
import ru.velrefen.data.LocalRepository
import ru.velrefen.stubs.backend.BackendStandIn

/**
 * The start command (README): runs the program from its launcher activity against the backend
 * stand-in, prints the texts on each screen and saves a screenshot of it in target/start/.
 * Not a test (its name escapes the test patterns): run it by name,
 *
 *     mvn -q test -Dtest=StartProgram [-Dstart.signedIn=true] [-Dstart.steps="tap:Счета;back"]
 *
 * Steps, separated by ';': tap:TEXT (taps the text), icon:DESCRIPTION (taps the icon), type:VALUE
 * (into the focused or first field; @code is the confirmation code the stand-in sent to the last
 * phone typed), back, section:DASHBOARD|BILLS|SERVICES, wait:MILLIS, endSession (the stand-in
 * goes back to its seed and forgets its sessions).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartProgram {

    companion object {
        private lateinit var backend: BackendStandIn

        /** The network log (the app logs each call's body) stays out of the screens' texts. */
        private val okHttpLog = Logger.getLogger("okhttp3").apply { level = Level.WARNING }

        /** Before the app's classes load: BuildConfig reads the stand-in's address. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            backend = BackendStandIn.shared()
        }
    }

    /** The screens' texts go here; libraries' own prints (the paging log) go nowhere while it runs. */
    private val console = System.out
    private val out = File("target/start")
    private var screen = 0
    private var lastPhone = ""

    @Test
    fun run() {
        System.setOut(PrintStream(OutputStream.nullOutputStream()))
        try { steps() } finally { System.setOut(console) }
    }

    private fun steps() {
        backend.reset()
        if (System.getProperty("start.signedIn").toBoolean()) {
            LocalRepository.getInstance().authToken = backend.signIn()
        }
        val device = Device().launch().settle(3000)
        show(device, "start")
        val steps = System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            val name = step.substringBefore(':')
            val arg = step.substringAfter(':', "")
            val done = when (name) {
                "tap" -> device.tap(arg)
                "icon" -> device.tapIcon(arg)
                "type" -> {
                    val value = if (arg == "@code") backend.confirmationCode(lastPhone).orEmpty() else arg
                    if (arg != "@code" && arg.count { it.isDigit() } >= 10) lastPhone = arg
                    device.type(value)
                }
                "back" -> { device.back(); true }
                "section" -> (device.top as? MainActivity)?.let {
                    it.openSection(NavigationSections.valueOf(arg.uppercase())); true
                } ?: false
                "wait" -> { device.settle(arg.toLongOrNull() ?: 1000); true }
                "endSession" -> { backend.reset(); true }
                else -> false
            }
            device.settle(2000)
            show(device, if (done) step else "$step (not done: nothing matched)")
        }
    }

    private fun show(device: Device, step: String) {
        screen++
        val activity = device.top
        console.println("== $screen. $step -> ${activity?.javaClass?.simpleName ?: "(no activity)"}" +
            ((activity as? MainActivity)?.currentSection?.let { " [$it]" } ?: ""))
        device.texts().forEach { console.println("  $it") }
        if (activity != null) {
            val file = runCatching { device.screenshot(File(out, "screen-$screen.png")) }
            console.println("  (screenshot: ${file.map { it.path }.getOrElse { "failed: $it" }})")
        }
    }
}
