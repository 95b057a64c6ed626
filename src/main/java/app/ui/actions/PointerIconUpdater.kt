package app.ui.actions

import android.view.PointerIcon
import android.view.View

/**
 * Sets a view's system pointer icon.
 */
@Suppress("ktlint")
object PointerIconUpdater {

    /**
     * An icon that is not a u2.a_2 falls back to TYPE_DEFAULT. For a u2.a_2, its b is used as the
     * system icon type.
     */
    fun applyPointerIcon(view: View, icon: u2.n) {
        val context = view.context
        val requestedIcon =
            if (icon is u2.a_2) {
                PointerIcon.getSystemIcon(context, icon.b)
            } else {
                PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT)
            }
        // Only reassign when the icon actually changed.
        if (view.pointerIcon != requestedIcon) {
            view.pointerIcon = requestedIcon
        }
    }
}
