/*
 * Defines the shared contract for a menu entry, whose title, subtitle, icon, view, popup, inflater
 * and enabled handling are left to subclasses. The base keeps a tag, a plain enabled flag and a
 * kind fixed by whichever constructor ran. Label entries are built from a tag and a flag, and
 * print their tag as their string form.
 */
package app.menu

import android.view.MenuInflater
import android.view.View
import app.menubar.MenuBarExtensions
import app.popup.UpdateOptions

abstract class MenuEntry {
    abstract val title: CharSequence

    abstract fun setTitleRes(resId: Int)

    abstract fun setTitle(title: CharSequence?)

    abstract val subtitle: CharSequence

    abstract fun setSubtitle(subtitle: CharSequence?)

    /**
     * Casts tag back to a String, which the Label constructor stores there.
     */
    open val label: String
        get() = tag as String

    abstract fun setIconRes(resId: Int)

    val kind: Int

    open fun unwrap(): MenuEntry {
        return this
    }

    var tag: Any? = null

    // Plain field, so no accessor clashes with setEnabled(Boolean).
    @JvmField
    var enabled: Boolean = false

    /**
     * Looks up both entries in the shared visibilityOrder map. The same instance gives 0, and a
     * missing or equal rank gives null. Otherwise the result is the difference, so ranks 5 and 2
     * give 3.
     */
    open fun compareVisibility(visibility: MenuEntry): Int? {
        if (this === visibility) return 0
        val order = MenuBarExtensions.visibilityOrder
        val first = order[this]
        val second = order[visibility]
        return if (first == null || second == null || first == second) null else first - second
    }

    abstract val view: View?

    abstract val popup: UpdateOptions?
        get

    abstract val inflater: MenuInflater

    abstract fun attachView(view: View)

    abstract fun setEnabled(enabled: Boolean)

    abstract val isEnabled: Boolean

    abstract fun refresh()

    abstract fun reset()

    constructor() {
        kind = MenuEntry.Normal
    }

    /**
     * Only this constructor assigns tag and enabled, so the no-arg form leaves tag null and
     * enabled false.
     */
    constructor(tag: String, isEnabled: Boolean) {
        kind = MenuEntry.Label
        this.tag = tag
        this.enabled = isEnabled
    }

    override fun toString(): String {
        when (kind) {
            MenuEntry.Label -> return label
            else -> return super.toString()
        }
    }

    companion object {
        const val Normal = 0

        const val Label = 1
    }
}
