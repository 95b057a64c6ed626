package ads.core

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.view.MenuItem
import java.io.File

/**
 * Members of other library classes (a Glide model-loader factory, an appcompat night-mode
 * receiver, a support menu-item wrapper and a size buffer) that the decompiled tree had merged
 * into AdRequestBase. No ad code calls them; this file stays out of the build (see README).
 */
abstract class AdRequestBase : hk.s_2 {
    var primary: Any? = null
    var extra: Any? = null

    constructor(context: Context) {
        this.primary = context
    }

    constructor() {
        extra = IntArray(2)
    }

    constructor(adContext: l.a0_2) {
        extra = adContext
    }

    abstract fun applyConfig(adInstance: Any?)

    fun unregisterReceiver() {
        (primary as l.x_2?)?.let {
            try {
                (extra as l.a0_2).k_3.unregisterReceiver(it)
            } catch (ignored: IllegalArgumentException) {
            }
            primary = null
        }
    }

    abstract fun createIntentFilter(): IntentFilter?

    abstract fun resolveSizes(index: Int): IntArray?

    abstract fun getType(): Int

    /**
     * Only y4.a_2 items get wrapped. Each wrapper is cached per item, so repeated calls return the
     * same object.
     */
    fun wrapMenuItem(menuItem: MenuItem): MenuItem {
        if (menuItem is y4.a_2) {
            if (extra == null) {
                extra = y.r0_2<Any?, Any?>(0)
            }
            val map = extra as y.r0_2<Any?, Any?>
            var wrapper = map.get(menuItem) as MenuItem?
            if (wrapper == null) {
                wrapper = p.s_2(primary as Context, menuItem)
                map.put(menuItem, wrapper)
            }
            return wrapper
        } else {
            return menuItem
        }
    }

    /**
     * This returns the one shared array, so the next call overwrites earlier results. For example,
     * (2, 5) gives [2, 5], while (3, 3) or (-1, 4) give null.
     */
    fun fillSizes(first: Int, second: Int): IntArray? {
        if (first < 0 || second < 0 || first == second) {
            return null
        } else {
            val sizes: IntArray = extra as IntArray
            sizes[0] = first
            sizes[1] = second
            return sizes
        }
    }

    fun getText(): String =
        primary as String? ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")

    abstract fun prepare()

    abstract fun getSizesFor(index: Int): IntArray?

    fun registerReceiver() {
        this.unregisterReceiver()
        val filter = this.createIntentFilter()
        // A null filter throws here. A filter with no actions leaves nothing registered, even
        // though the old receiver is already gone.
        if (filter!!.countActions() == 0) return

        // unregisterReceiver nulls primary, so a new receiver is created each time.
        if (primary as l.x_2? == null) {
            primary = l.x_2(this)
        }
        (extra as l.a0_2).k_3.registerReceiver(primary as l.x_2?, filter)
    }

    override fun r(typeAdapterFactory: hk.x_2): hk.r_2<*> {
        return ik.d_2(
            primary as Context,
            typeAdapterFactory.a(File::class.java, extra as Class<*>),
            typeAdapterFactory.a(Uri::class.java, extra as Class<*>),
            extra as Class<*>
        )
    }
}
