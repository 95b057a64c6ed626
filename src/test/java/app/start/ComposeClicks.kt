package app.start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/** Clicks the composed node that shows [text], as a tap on it would. */
fun Activity.clickText(text: String) = clickText(listOf(window.decorView), text)

/** The same in any window of the app, its dialogs included. */
fun clickTextInAnyWindow(text: String) {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    clickText(views.map { it as View }, text)
}

private fun clickText(windows: List<View>, text: String) {
    shadowOf(Looper.getMainLooper()).idle()
    val node = windows.mapNotNull { composeRoot(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
