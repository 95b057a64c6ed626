package ads3

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.manager.BaseAdManager
import app.ads8.BannerAd
import app.ads.request.ShowRequest
import app.scheduling.AppUtils
import com.synerix.android.appcontext.AppContextHolder
import adinfo.AdState
import kotlinx.coroutines.MainScope

/**
 * App Open Ad Activity Filter
 * - Empty string: Show on all activities
 * - Non-empty: Only show on activities whose name CONTAINS this string
 */
var activityFilter: String = ""

/** App Open Ad Delay in milliseconds */
var delayMillis = 0L

/**
 * Process-wide holder. adRepository must be set before initialize, and releaseAds clears it again.
 */
object OpenAdManager {

    val scope = MainScope()
    private val lifecycleObserver = OpenAdLifecycleObserver()
    /**
     * Use this function to start and initialize the Open Ad manager
     */
    suspend fun initialize(
        application: Application,
        focusEventListener: ShowRequest
    ) {
        // Later calls return at once. The flag is set only after checkAndShowAd returns, so a
        // throw leaves it false.
        if (initialized) return
        assertMainThread()

        AppUtils.setApplication(application)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        // By this point the observer is already registered, so on a throw it still fires but
        // returns early while initialized is false.
        val repository = adRepository ?: throw IllegalStateException("Call setPlatform first!")
        repository.checkAndShowAd(focusEventListener)
        initialized = true
    }

    /**
     * Platform intialized repository
     */
    @JvmField
    var adRepository: BaseAdManager? = null
    /**
     * Initialization flag
     */
    var initialized = false

    fun assertMainThread() {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            return
        }
        val thread = Thread.currentThread()
        throw IllegalStateException(StringBuilder("Must be called in main thread, but current is ").append(thread).toString())
    }

    /**
     * Returns the current activity when it passes the activity filter
     */
    fun findCurrentActivity(flags: Int): Activity? {
        // Bit 2 turns the activity filter off
        val shouldFilter = (flags and 2) == 0
        // Returns null when no activity is currently held.
        val activity: Activity = AppContextHolder.currentActivityRef?.get() ?: return null
        val isUserActivity = runCatching {
            val activityName = activity::class.java.name
            // The observer passes flags 1, so filtering applies. An empty filter accepts every
            // activity, and a filter "Main" accepts a class named "x.MainActivity".
            if (shouldFilter && activityFilter.isNotEmpty()) {
                activityName.contains(activityFilter)
            } else true
        }.getOrElse {
            true
        }
        if (isUserActivity) return activity
        return null
    }

    /**
     * Tears down every cached ad, marks each config Released and cancels its load. initialized is
     * left true, so initialize returns early afterwards.
     */
    fun releaseAds() {
        assertMainThread()
        adRepository?.run {
            adObjectRefs.forEach { (_, ref) -> ref.get()?.run {
                release()
                BannerAd.removeFromParent(this)
                adView = null
                stateFlow?.value = AdState.idle
            } }
            adObjectRefs.clear()
            pendingAds.clear()
            adCacheMap.forEach { (_, ref) -> ref.get()?.release() }
            adCacheMap.clear()
            getAdMap()?.forEach { (_, config) ->
                config.isReleased = true
                // show() is the loaded ad's release: it drops the ad's event handler.
                config.loadedAd?.show()
                config.loadedAd = null
                config.loadJob?.cancel()
                config.loadJob = null
                config.loadState.value = AdState.Released
            }

        }
        adRepository = null
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
    }

}
