package app.start

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.datastore.preferences.core.edit
import app.core3.windowConfigDataStore
import app.window.WindowShowGate
import app.window.WindowStatusStore
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Clicks the composed node that shows [text] (the last one that does, if [last]), as a tap on it would. */
fun Activity.clickText(text: String, last: Boolean = false) = clickText(listOf(window.decorView), text, last)

/** The same in any window of the app, its dialogs included (or in the newest window alone). */
fun clickTextInAnyWindow(text: String, lastWindow: Boolean = false) {
    clickText(appWindows().let { if (lastWindow) it.takeLast(1) else it }, text)
}

/** The root views of every window of the app, oldest first: its screens', menus' and dialogs'. */
fun appWindows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).map { it as View }
}

private fun clickText(windows: List<View>, text: String, last: Boolean = false) {
    releaseComposeDispatcher()
    shadowOf(Looper.getMainLooper()).idle()
    val node = windows.mapNotNull { composeRoot(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in node.config }.let { if (last) it.last() else it.first() }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts the activity's composed screen shows. */
fun Activity.shownTexts(): List<String> = composeRoot(window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Clicks the [index]th icon, from the left, of the 56dp top bar that has neither text nor description. */
fun Activity.clickTopBarIcon(index: Int) {
    releaseComposeDispatcher()
    shadowOf(Looper.getMainLooper()).idle()
    val barBottom = 56 * resources.displayMetrics.density
    val icons = composeRoot(window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.width > 0 && it.boundsInRoot.bottom <= barBottom + 1 &&
            it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
    }.sortedBy { it.boundsInRoot.left }
    icons[index].config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Robolectric drops the main looper's messages and the choreographer's callbacks at the end of each
 * test. Compose's dispatcher (AndroidUiDispatcher.Main, one for the whole run) that had its callback
 * posted then waits for it for good, and nothing recomposes in later tests; the callback is posted
 * again here, on both paths, so the work queued on it runs.
 */
fun releaseComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
    Handler(Looper.getMainLooper()).post(callback as Runnable)
    dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
}

/** The composed screen in [view], the root of a window. */
fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

/** Lets the app run (main looper and Compose) until [check] holds, for at most 20 seconds. */
fun await(what: String, check: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!check()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        releaseComposeDispatcher()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** No window (purchase page, prompts, tips) shown yet today: the window store and its cache live for the whole run. */
fun forgetWindowShows(context: Context) {
    runBlocking { context.windowConfigDataStore.edit { it.clear() } }
    (WindowStatusStore::class.java.getDeclaredField("statusCache").apply { isAccessible = true }.get(WindowShowGate.recorder) as MutableMap<*, *>).clear()
}
