package ads.core

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.SystemClock
import android.view.MenuItem
import app.ads.manager.BaseAdManager
import ads.state.AdFormat
import ads.state.AdInstance
import com.synerix.android.basead3.exception.AdLoadFailException
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

/**
 * primary and extra mean different things per constructor: manager and AdFormat, a Context, a size
 * buffer, or an l.a0_2 with its receiver. Each method casts them to what it expects and throws
 * ClassCastException otherwise.
 */
abstract class AdRequestBase : hk.s_2 {
    var primary: Any? = null
    var extra: Any? = null

    constructor(adPlatformImpl: BaseAdManager, adType: AdFormat) {
        this.primary = adPlatformImpl
        this.extra = adType
    }

    constructor(context: Context) {
        this.primary = context
    }

    constructor() {
        extra = IntArray(2)
    }

    constructor(adContext: l.a0_2) {
        extra = adContext
    }

    constructor(primary: Any?, extra: Any?) {
        this.primary = primary
        this.extra = extra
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

    suspend fun loadAd2(context: Context?, placementId: String?, maxRetries: Int, isPreCache: Boolean, onSuccess: (AdInstance) -> Unit, onFailure: (AdLoadFailException) -> Unit): AdInstance? {
        val adManager = this.primary as BaseAdManager
        val adType = this.extra as AdFormat
        var failedAttempts = 0
        var elapsedTime = 0L
        var startTime = 0L

        // With maxRetries of 0 this returns null without trying.
        while (failedAttempts < maxRetries && coroutineContext.isActive) {
            if (!isPreCache) {
                // Wait until the platform reports it is ready
                adManager.isReady.first { it }
            }

            startTime = SystemClock.elapsedRealtime()
            adManager.adEventTracker.trackLoadStart(adManager.adPlatform.name, adType, placementId)

            var exception: Throwable? = null
            // Every Throwable counts as a failed attempt, and cancellation then ends the loop
            // through isActive.
            val result = try {
                requestAd(placementId)
            } catch (e: Throwable) {
                exception = e
                null
            }

            // Only an AdLoadFailException on the final attempt is reported and rethrown. With
            // maxRetries 3, attempts 0 and 1 just retry.
            if (failedAttempts == maxRetries - 1 && exception is AdLoadFailException) {
                onFailure(exception)
                adManager.adEventTracker.trackLoadFailed(adManager.adPlatform.name, adType, placementId, exception)
                throw exception
            }

            // This measures only the last attempt, and the wait for isReady is excluded.
            elapsedTime = SystemClock.elapsedRealtime() - startTime
            val isRetry = failedAttempts > 0
            if (result != null) {
                onSuccess(result)
                // Extract instance properties
                val instanceName = result.view?.name ?: "Unknown"
                val id = result.interactionListener
                val declaration = result.listener
                adManager.adEventTracker.trackLoadSuccess(adManager.adPlatform.name, adType, placementId, instanceName, id, declaration, elapsedTime, isRetry)
                return result
            }

            failedAttempts++
        }
        return null
    }

    abstract suspend fun requestAd(placementId: String?): AdInstance?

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
