package app.start

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf

/** Clicks the composed node that shows [text] (the last one that does, if [last]), as a tap on it would. */
fun Activity.clickText(text: String, last: Boolean = false) = clickText(listOf(window.decorView), text, last)

/** The same in any window of the app, its dialogs included. */
fun clickTextInAnyWindow(text: String) {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    clickText(views.map { it as View }, text)
}

private fun clickText(windows: List<View>, text: String, last: Boolean = false) {
    releaseComposeDispatcher()
    shadowOf(Looper.getMainLooper()).idle()
    val node = windows.mapNotNull { composeRoot(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.let { if (last) it.last() else it.first() }
    node.config[SemanticsActions.OnClick].action!!.invoke()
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

private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
