package ru.velrefen.start

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController

/**
 * The program on a Robolectric "device": starts the launcher activity and then every activity the
 * program starts, keeps them as a task (back finishes the top one; CLEAR_TOP, SINGLE_TOP and
 * CLEAR_TASK as Android treats them), lets the main looper and the network run, and reads the
 * screen: its texts (views and Compose), taps a text, types into a field, draws it into a PNG.
 */
class Device {
    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<ActivityController<out Activity>>()
    /** Who started each activity, with what intent: a finished one hands its result back. */
    private val callers = mutableMapOf<ActivityController<out Activity>, Pair<Activity, Intent>>()

    val top: Activity? get() = stack.lastOrNull()?.get()

    /** Starts the program from its launcher activity. */
    fun launch(): Device {
        unstickCompose()
        // frames follow the looper's clock, so an endless animation (a spinner) can't keep it busy
        ShadowChoreographer.setPaused(true)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        start(intent)
        return settle()
    }

    /**
     * Compose's UI dispatcher is one per JVM: a dispatch that the last test left posted on the
     * (since reset) main looper would stop every later frame and effect, so it is cleared.
     */
    private fun unstickCompose() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.set(ui, false)
        }
    }

    /** Runs the main looper (and gives the network time) for about [millis]. */
    fun settle(millis: Long = 1500): Device {
        val end = System.currentTimeMillis() + millis
        do {
            step()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return this
    }

    /** Runs until [condition] holds or [millis] passed; returns whether it held. */
    fun waitFor(millis: Long = 10000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            step()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            start(next)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val finished = stack.filter { it.get().isFinishing }
        if (finished.isNotEmpty()) {
            val wasTop = stack.last() in finished
            finished.forEach { stack.remove(it); close(it); result(it) }
            if (wasTop) stack.lastOrNull()?.restart()?.resume()?.topActivityResumed(true)
        }
    }

    private fun start(intent: Intent) {
        val component = intent.component
            ?: intent.resolveActivity(app.packageManager)
            ?: return // an outside app (browser, dialer): nothing here
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<out Activity>
        val flags = intent.flags
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) close(stack.removeAt(stack.size - 1))
        }
        val singleTop = flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 ||
            launchMode(component.className) == ActivityInfo.LAUNCH_SINGLE_TOP
        val existing = stack.indexOfLast { it.get().javaClass == type }
        if (existing >= 0 && (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || existing == stack.size - 1)) {
            val clearTop = flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
            if (clearTop || singleTop) {
                while (stack.size > existing + 1) close(stack.removeAt(stack.size - 1))
                if (singleTop) {
                    stack.last().pause().newIntent(intent).resume().topActivityResumed(true)
                    return
                }
                close(stack.removeAt(stack.size - 1))
            }
        }
        val caller = stack.lastOrNull()?.get()
        stack.lastOrNull()?.pause()
        val controller = Robolectric.buildActivity(type, intent).setup()
        stack.lastOrNull()?.stop()
        stack += controller
        if (caller != null) callers[controller] = caller to intent
    }

    /** Hands a finished activity's result to its caller (when it was started for a result). */
    private fun result(finished: ActivityController<out Activity>) {
        val (caller, intent) = callers.remove(finished) ?: return
        val shadow = shadowOf(finished.get())
        if (!caller.isFinishing) runCatching { shadowOf(caller).receiveResult(intent, shadow.resultCode, shadow.resultIntent) }
    }

    private fun launchMode(className: String): Int = runCatching {
        app.packageManager.getActivityInfo(android.content.ComponentName(app, className), 0).launchMode
    }.getOrDefault(ActivityInfo.LAUNCH_MULTIPLE)

    private fun close(controller: ActivityController<out Activity>) {
        runCatching { controller.pause() }
        runCatching { controller.stop() }
        runCatching { controller.destroy() }
    }

    /**
     * Ends the program: destroys its activities, top first, and runs what they leave on the main
     * looper (Compose's dispatcher stalls for the next test of the JVM if a dispatch it posted is
     * dropped with the looper's queue).
     */
    fun close() {
        while (stack.isNotEmpty()) close(stack.removeAt(stack.size - 1))
        settle(300)
    }

    /** Back, as the system back button. */
    fun back(): Device {
        top?.let { (it as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: it.finish() }
        return settle()
    }

    /** The windows of the top activity: its own and its dialogs', their Compose content laid out. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun windows(): List<View> {
        val shown = shownWindows()
        // Robolectric runs no layout pass for Compose content that a NavHost puts in later
        shown.forEach { window -> composeRoots(window).forEach { it.measureAndLayoutForTest() } }
        return shown
    }

    private fun shownWindows(): List<View> {
        val activity = top ?: return emptyList()
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(global) as List<View>).toList()
        return views.filter { it.isShown && activityOf(it) === activity }
            .ifEmpty { listOf(activity.window.decorView) }
    }

    private fun activityOf(view: View): Activity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /** The texts on screen, top to bottom as laid out (fields as [text]). */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        windows().forEach { collect(it, out) }
        return out.filter { it.isNotBlank() }
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        when {
            view is EditText -> out += "[" + (view.text?.toString().takeUnless { it.isNullOrEmpty() } ?: view.hint ?: "") + "]"
            view is TextView -> out += view.text.toString()
            view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
                .forEach { node -> text(node)?.let { out += it } }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun text(node: SemanticsNode): String? {
        val editable = node.config.getOrNull(SemanticsProperties.EditableText)
        if (editable != null) return "[" + editable.text + "]"
        return node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
    }

    /** Taps the first text on screen that contains [text] (its clickable view or node); false if none. */
    fun tap(text: String): Boolean {
        for (root in windows().reversed()) {
            val view = find(root) { it is TextView && it !is EditText && it.text.contains(text) }
            if (view != null) {
                var clickable: View? = view
                while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
                (clickable ?: view).performClick()
                settle()
                return true
            }
            for (compose in composeRoots(root)) {
                // a text that is exactly [text] (a dialog's button) goes before one that holds it
                val node = findNode(compose.semanticsOwner.unmergedRootSemanticsNode) { n ->
                    n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
                } ?: findNode(compose.semanticsOwner.unmergedRootSemanticsNode) { n ->
                    n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true
                } ?: continue
                var clickable: SemanticsNode? = node
                while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) {
                    clickable = clickable.parent
                }
                // a disabled node (a read-only field) leaves the touch to a clickable parent, as on a device
                var parent = clickable?.takeIf { it.config.contains(SemanticsProperties.Disabled) }?.parent
                while (parent != null && parent.config.getOrNull(SemanticsActions.OnClick) == null) parent = parent.parent
                (parent ?: clickable)?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: continue
                settle()
                return true
            }
        }
        return false
    }

    /** Taps the first clickable icon whose description contains [description] (a button whose words lie outside it); false if none. */
    fun tapIcon(description: String): Boolean {
        for (root in windows().reversed()) for (compose in composeRoots(root)) {
            val node = findNode(compose.semanticsOwner.rootSemanticsNode) { n ->
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.contains(description) } == true &&
                    n.config.contains(SemanticsActions.OnClick)
            } ?: continue
            node.config[SemanticsActions.OnClick].action?.invoke() ?: continue
            settle()
            return true
        }
        return false
    }

    /** Taps the switch (or checkbox) in the row of the first text that contains [text]; false if none. */
    fun toggle(text: String): Boolean {
        for (root in windows().reversed()) for (compose in composeRoots(root)) {
            val rootNode = compose.semanticsOwner.unmergedRootSemanticsNode
            val label = findNode(rootNode) { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true
            } ?: continue
            val switches = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) {
                if (n.config.contains(SemanticsProperties.ToggleableState)) switches += n
                n.children.forEach { walk(it) }
            }
            walk(rootNode)
            val switch = switches.minByOrNull { kotlin.math.abs(it.boundsInRoot.center.y - label.boundsInRoot.center.y) }
                ?.takeIf { kotlin.math.abs(it.boundsInRoot.center.y - label.boundsInRoot.center.y) < it.boundsInRoot.height + label.boundsInRoot.height }
                ?: continue
            switch.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: continue
            settle()
            return true
        }
        return false
    }

    /** Taps the clickable Compose text that is exactly [text] (a button whose word a message also holds). */
    fun tapExact(text: String): Boolean {
        for (root in windows().reversed()) for (compose in composeRoots(root)) {
            val nodes = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) {
                if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) nodes += n
                n.children.forEach(::walk)
            }
            walk(compose.semanticsOwner.unmergedRootSemanticsNode)
            for (found in nodes) {
                var node: SemanticsNode? = found
                while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
                node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: continue
                settle()
                return true
            }
        }
        return false
    }

    /** Types [value] into the focused field, or else the first field on screen; false if none. */
    fun type(value: String): Boolean {
        for (root in windows().reversed()) {
            val field = (root.findFocus() as? EditText) ?: find(root) { it is EditText } as EditText?
            if (field != null) {
                field.requestFocus()
                field.setText(value)
                field.setSelection(field.length())
                settle()
                return true
            }
            for (compose in composeRoots(root)) {
                val rootNode = compose.semanticsOwner.unmergedRootSemanticsNode
                val node = findNode(rootNode) { it.config.getOrNull(SemanticsProperties.Focused) == true && it.config.getOrNull(SemanticsActions.SetText) != null }
                    ?: findNode(rootNode) { it.config.getOrNull(SemanticsActions.SetText) != null }
                    ?: continue
                node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
                settle()
                return true
            }
        }
        return false
    }

    private fun find(view: View, predicate: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (predicate(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), predicate)?.let { return it }
        return null
    }

    private fun composeRoots(view: View): List<ViewRootForTest> {
        val out = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    private fun findNode(node: SemanticsNode, predicate: (SemanticsNode) -> Boolean): SemanticsNode? {
        if (predicate(node)) return node
        for (child in node.children) findNode(child, predicate)?.let { return it }
        return null
    }

    /** Draws the screen (the activity and its dialogs) into a PNG (needs @GraphicsMode(NATIVE)). */
    fun screenshot(file: File): File {
        val windows = windows()
        val base = windows.first()
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
