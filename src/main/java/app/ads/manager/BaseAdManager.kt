/*
 * Base for one ad network's manager. It finds ready ad controllers, decides whether ads may show,
 * and logs events. Lookups go first to the AdPlacementLookup that adCacheFlow resolves to, then
 * fall back to the subclass's getAdMap. Showing starts in checkAndShowAd, which must pass consent
 * before a timestamped AdRetry reaches scheduleRetry. Earned rewards go to the event tracker and
 * are appended to a StateFlow list that collectors read.
 */
package app.ads.manager

import android.os.Bundle
import android.os.SystemClock
import com.synerix.android.downloader.scaffold.common.advert.config.AdShowBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import app.ui.helpers.VipManager
import java.lang.ref.WeakReference
import app.billing.BillingManager
import ads.state.AdFormat
import ads.state.BaseAdController
import app.ads10.AdComponentFactory
import app.ads10.AdPolicy
import app.ads.core.AdRuntime
import app.ads10.AnalyticsHelper
import app.ads.core.AppOpenState
import app.ads.lookup.AdPlacementLookup
import ads.listener.MultiAdListener
import app.ads9.AdFeatureFlags
import app.ads.control.AdSwitch
import ads.tracking.AdAnalyticsListener
import app.consent.ConsentManager
import app.ads3.AdNetwork
import app.ads.request.BannerSpec
import app.config3.ProviderHolder
import app.ads.request.ShowRequest
import adinfo.AdEarnedReward
import app.ads8.BannerAd

abstract class BaseAdManager(rawMap: ProviderHolder, val componentFactory: AdComponentFactory) {

    /**
     * Each lazy below is built by FetchAllIdsCont with its own index from 0 to 6, so its value is
     * computed once, on first read.
     */
    val consentCheck = lazy(FetchAllIdsCont(this, 0))
    val appOpenAdFlow = lazy(FetchAllIdsCont(this, 1))
    val analyticsTracker = lazy(FetchAllIdsCont(this, 2))
    val adConfigFlow = lazy(FetchAllIdsCont(this, 3))
    val blockingState = lazy(FetchAllIdsCont(this, 4))
    val adEventTrackerFlow = lazy(FetchAllIdsCont(this, 5))
    val isReady = MutableStateFlow(false)

    val entries: Set<Map.Entry<*, *>> = when (rawMap.kind) {
        0 -> rawMap.provider.value as Map<*, *>
        1 -> rawMap.provider.value as Map<*, *>
        else -> rawMap.provider.value as Map<*, *>
    }.entries
    val adCacheFlow = lazy(FetchAllIdsCont(this, 6))
    val pendingAds = HashMap<String, Any>()
    /**
     * Weak references let a registered ad be garbage-collected even though the map still holds its
     * entry.
     */
    val adObjectRefs = HashMap<String, WeakReference<BannerAd?>>()
    val adCacheMap = HashMap<String, WeakReference<BannerAd?>>()
    val listeners = LinkedHashSet<Any>()

    val earnedRewardsFlow = MutableStateFlow<List<AdEarnedReward>>(emptyList())

    abstract fun getAdMap(): HashMap<String, BaseAdController>?

    fun findAd(adUnitId: String, loadType: String): BaseAdController? {
        if (blockingState.value != null) throw ClassCastException()
        val controller: BaseAdController? = (adCacheFlow.value as AdPlacementLookup?)?.let { lookup ->
            lookup.adsByPlacement?.get(adUnitId)?.let { ctrl ->
                if (ctrl.isAdReady(loadType)) ctrl else null
            } ?: lookup.findAds(adUnitId, loadType).firstOrNull()
        }
        return controller ?: getAdMap()?.get(adUnitId)
    }

    /**
     * Takes the first AppOpen controller ready for "OpenAd", else asks findAds with the first
     * AppOpen controller's adId. The subclass map is searched when the lookup is missing, holds no
     * AppOpen entry, or these find nothing.
     */
    fun findAppOpenAd(): BaseAdController? {
        if (blockingState.value != null) throw ClassCastException()
        val lookup = adCacheFlow.value as AdPlacementLookup?
        val foundController: BaseAdController? = lookup?.let { config ->
            config.adsByPlacement?.let { byPlacement ->
                byPlacement.values.find { it.adType == AdFormat.AppOpen }?.let { ctrl ->
                    val placementKey = ctrl.adId
                    byPlacement.values.filter { it.adType == AdFormat.AppOpen }.find { it.isAdReady("OpenAd") }
                        ?: config.findAds(placementKey, "OpenAd").firstOrNull()
                }
            }
        }
        return foundController ?: getAdMap()?.values?.find { it.adType == AdFormat.AppOpen }
    }

    abstract fun createAdObject(
        adId: String,
        params: BannerSpec
    ): BannerAd

    fun getAdEventTracker(): MultiAdListener {
        return adEventTrackerFlow.value as MultiAdListener
    }

    /**
     * Refused consent ends the call; elapsedRealtime is monotonic, so the stamp ignores wall-clock
     * changes.
     */
    suspend fun checkAndShowAd(request: ShowRequest) {
        val canShow = checkConsent()
        if (canShow) {
            val time = SystemClock.elapsedRealtime()
            scheduleRetry(AdRetry(time, this, request))
        }
    }

    abstract fun scheduleRetry(retry: AdRetry)

    /**
     * Returns false when adConfigFlow resolves to null, and true for a VIP user or when AdSwitch
     * is disabled. Otherwise checkB chooses between AdPolicy and the local bean and flag checks.
     */
    fun canShowAd(adId: String, adType: AdFormat, placement: String, checkB: Boolean): Boolean {
        adConfigFlow.value ?: return false
        AppOpenState
        AdRuntime.refresh()
        VipManager.instance
        if (BillingManager.instance.isVip() || AdSwitch.isDisabled()) {
            return true
        }
        if (!checkB) {
            var blocked = false
            val beans = AdFeatureFlags.showConfig.value as List<*>?
            if (beans != null) {
                // A matching bean marked as shown ends the search unblocked; otherwise any match blocks.
                var hiddenFound = false
                val iterator = beans.iterator()
                // With this adId's beans ordered hidden then shown, hiddenFound is set but the
                // shown bean breaks first, so blocked stays false. A hidden bean alone blocks.
                while (true) {
                    if (!iterator.hasNext()) {
                        blocked = hiddenFound
                        break
                    }
                    val bean = iterator.next() as AdShowBean
                    if (bean.adId == adId) {
                        if (bean.isShow) {
                            break
                        }
                        hiddenFound = true
                    }
                }
            }
            // AppOpen ads are blocked while app open is disabled, except on the
            // "OpenInterstitialAd" placement.
            if (!blocked && adType == AdFormat.AppOpen && !AppOpenState.appOpenEnabled && placement != "OpenInterstitialAd") {
                blocked = true
            }
            // Yields true when blocked, and also when unblocked if the type is not Reward and at
            // least one of the four flags is on.
            return if (blocked || !AdFeatureFlags.isFbd2Enabled() && !AdFeatureFlags.isPtdEnabled() && !AdFeatureFlags.isXdEnabled() && !AdFeatureFlags.isXdAltEnabled()
                || adType == AdFormat.Reward) blocked else true
        }
        return AdPolicy.isAdBlocked(adType, placement)
    }

    open fun onReset() {}

    fun logAdEvent(eventName: String, adUnitId: String, placement: String?) {
        // Nothing is logged when no controller matches adUnitId with an empty load type.
        val name = findAd(adUnitId, "")?.adType?.name ?: return
        // The controller hears of the placement before the analytics event is sent.
        if (eventName == "ad_start_to_show") {
            findAd(adUnitId, "")?.onPlacementRequested(placement)
        }
        if (analyticsTracker.value != null) {
            val bundle = Bundle().apply {
                putString("ad_platform", getAdPlatform().name)
                putString("ad_type", name)
                putString("unit_id", adUnitId)
                putString("placement", placement)
                if (analyticsTracker.value != null) AnalyticsHelper.addCommonParams(this)
            }
            AnalyticsHelper.logEvent(eventName, bundle)
        }
    }

    /**
     * The tracker hears first. The compare-and-set loop then retries if another thread replaced
     * the list meanwhile, so no reward is lost.
     */
    fun addEarnedReward(adType: AdFormat, adId: String?, placement: String, adSource: String, newEarnedReward: AdEarnedReward) {
        getAdEventTracker().onEarnedReward(getAdPlatform().name, adType, adId, placement, adSource, newEarnedReward)
        var current: List<AdEarnedReward>
        do {

            current = earnedRewardsFlow.value
        } while (!earnedRewardsFlow.compareAndSet(current, current + newEarnedReward))
    }

    abstract fun getAdPlatform(): AdNetwork
    open fun onMapReady(adMap: HashMap<String, Any?>) {}

    fun registerDefaultListener() {
        val default = AdAnalyticsListener
        val tracker = getAdEventTracker()
        // The check keeps repeated calls from adding the shared listener twice.
        if (!tracker.listeners.contains(default)) {
            tracker.listeners.add(default)
        }
    }

    fun registerAdObject(ad: BannerAd) {
        // Keyed by the hash code as text, so an ad with an equal hash replaces the earlier entry.
        adObjectRefs[ad.hashCode().toString()] = WeakReference(ad)
    }

    suspend fun collectEarnedRewards(action: suspend (AdEarnedReward) -> Unit) {
        // Collect on a StateFlow never completes, so this suspends until the caller is cancelled.
        earnedRewardsFlow.collect(RewardCollector(FocusEventListener(action, this), 0))
    }

    /** Waits until the platform SDK is up (isReady), then runs the block. */
    suspend fun runWhenReady(block: suspend (Boolean) -> Unit) {
        block(isReady.first { it })
    }

    suspend fun checkConsent(): Boolean {

        // When consentCheck resolves to null, consent counts as granted without asking.
        val manager = consentCheck.value as ConsentManager? ?: return true
        return manager.requestConsent()
    }
}
