package app.ads10

import ads.state.AdFormat
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import ads3.OpenAdManager
import adshow.showNativeInterstitial
import app.ads.nativead2.TradPlusNativeAd
import app.ads3.AdNetwork
import app.ads8.BannerAd
import app.ads9.AdCoolingPolicy
import app.ads9.AdUnitIds
import app.ads9.ProviderFactory
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.nativead.NativeAdListener
import com.tradplus.ads.open.nativead.TPNative
import com.tradplus.ads.open.splash.SplashAdListener
import com.tradplus.ads.open.splash.TPSplash
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The app's ad facade: loads, holds and shows one ad per placement, and asks the platform's show
 * check (VIP, switches, AdPolicy) before every load and show.
 */
object AdManager {
    @JvmField
    val instance: AdManager = this

    /** Load start times by unit id, for the load time AnalyticsHelper reports. */
    val unitId2StartTimeMap = HashMap<String, Long>()

    private var adUnitIds = AdUnitIds("", "", "", "", "", "", "", "", "")

    @JvmStatic
    fun getAdUnitIds(): AdUnitIds = adUnitIds

    /** Set once the main screen has launched the SDK init. */
    var adLoadedFlag = false

    /** The native ad the native-interstitial screen shows. */
    var nativeAd: Any? = null

    /** The normal banner of home and the exit dialog (BannerHome), made by the ad platform once it is set. */
    var interstitialAdEnv: BannerAd? = null
        get() = field ?: (ProviderFactory(14)() as BannerAd?).also { field = it }
        private set

    private val ready = MutableStateFlow(false)
    private var platform: AdNetwork? = null
    private var context: Context? = null
    private val slots = HashMap<String, Slot>()

    /** One placement's ad: the SDK object, and whether it is loaded or on screen. */
    private class Slot(val format: AdFormat, val unitId: String, val ad: Any) {
        val loaded = CompletableDeferred<Boolean>()
        var showing = false
    }

    internal fun onSdkReady(context: Context, platform: AdNetwork) {
        this.context = context.applicationContext
        this.platform = platform
        ready.value = true
    }

    fun currentUnits(): AdUnitIds = adUnitIds

    fun isInitialized(): Boolean = ready.value

    fun isEnabled(): Boolean = ready.value && platform != AdNetwork.None

    @JvmStatic
    fun getActivePlatform(): AdNetwork? = platform

    /** The open/cold-start ad format from the full-screen config; Interstitial when none is set. */
    @JvmStatic
    fun getFullScreenAdType(): AdFormat {
        return when (AdSdkManager.adEnvironment.value.fullScreenAdConfig()?.adType) {
            "Native" -> AdFormat.Native
            "AppOpen" -> AdFormat.AppOpen
            else -> AdFormat.Interstitial
        }
    }

    /** Whether the cold-start ad waits until the screens after the splash have closed. */
    @JvmStatic
    fun isDelayShowAd(): Boolean = AdSdkManager.adEnvironment.value.fullScreenAdConfig()?.delayShowAd == true

    private fun formatOf(placement: String): AdFormat = when {
        placement == "OpenInterstitialAd" -> getFullScreenAdType()
        placement == "OpenAd" -> AdFormat.AppOpen
        placement.startsWith("Interstitial") -> AdFormat.Interstitial
        placement.startsWith("Native") -> AdFormat.Native
        placement.startsWith("Banner") -> AdFormat.Banner
        else -> AdFormat.Reward
    }

    fun isPlacementEnabled(unitId: String, placement: String): Boolean {
        if (!isEnabled()) return false
        return !AdSdkManager.adEnvironment.value.showCheck(unitId, formatOf(placement), placement)
    }

    fun isAdReady(placement: String): Boolean {
        val slot = slots[placement] ?: return false
        return !slot.showing && slot.loaded.isCompleted && slot.loaded.getCompleted() && when (val ad = slot.ad) {
            is TPInterstitial -> ad.isReady
            is TPNative -> ad.isReady
            is TPSplash -> ad.isReady
            else -> false
        }
    }

    fun isAdReady(unitId: String, placement: String): Boolean = isAdReady(placement)

    /**
     * The placement's loaded native ad when the rules allow it; otherwise starts loading one and
     * gives null, so a later call can pick it up.
     */
    fun getNativeAd(unitId: String, placement: String): Any? {
        if (!isPlacementEnabled(unitId, placement)) return null
        if (isAdReady(placement)) return handOut(placement)
        val slot = slots[placement]
        if (slot == null || slot.loaded.isCompleted) startLoad(unitId, placement)
        return null
    }

    /**
     * Loads the placement's ad, waiting first for the SDK init; the callback gets true when an ad
     * loaded within the timeout.
     */
    fun loadAdWithTimeout(
        unitId: String,
        placement: String,
        timeoutMillis: Long,
        scope: CoroutineScope,
        callback: (Boolean) -> Any?
    ) {
        scope.launch {
            val loaded = withTimeoutOrNull(timeoutMillis) {
                ready.first { it }
                load(unitId, placement)
            } ?: false
            callback(loaded)
        }
    }

    /** Loads the placement's ad once the SDK is ready; the callback gets the ad when it loaded. */
    fun load(unitId: String, placement: String, callback: (Any?) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            ready.first { it }
            if (load(unitId, placement)) callback(handOut(placement))
        }
    }

    /**
     * Starts loading the placement's interstitial unless one is loaded or loading; asked before
     * the SDK is up (the home screen opens first), it waits for it.
     */
    fun preloadInterstitial(activity: Activity, placement: String) {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            ready.first { it }
            if (!isPlacementEnabled(adUnitIds.interstitialParseCommonId, placement)) return@launch
            val slot = slots[placement]
            if (slot != null && (!slot.loaded.isCompleted || isAdReady(placement))) return@launch
            startLoad(adUnitIds.interstitialParseCommonId, placement)
        }
    }

    /** Shows the placement's interstitial when the rules allow it and one is ready. */
    fun showInterstitialAd(activity: Activity, placement: String): Boolean {
        // Not ready: start loading one for the next time.
        if (!isAdReady(placement)) {
            preloadInterstitial(activity, placement)
            return false
        }
        return show(activity, placement)
    }

    /** Placement names by role, as the screens ask for them. */
    fun placements() = Placements

    object Placements {
        /** The app-open ad that the splash holds for the screen after it. */
        const val openVip = "OpenAd"

        /** The home screen's native ad unit. */
        val nativeAdId: String
            get() = adUnitIds.nativeHomeId
    }

    /** The placement's ad object once a load has started, else null. */
    fun getAdInstance(placement: String, unitId: String): Any? = slots[placement]?.ad

    /** The cold-start ad held back while the purchase screen was open. */
    fun showDelayedAd(activity: Activity) {
        if (isDelayShowAd()) showColdStartAd(activity)
    }

    /** The cold-start ad held back while the download guide was open. */
    fun onGuideClosed(activity: Activity) {
        if (isDelayShowAd()) showColdStartAd(activity)
    }

    /** Shows the splash's loaded cold-start ad in the format it loaded as; a native one on the native-interstitial screen. */
    fun showColdStartAd(activity: Activity) {
        if (!isAdReady("OpenInterstitialAd")) return
        if (slots["OpenInterstitialAd"]?.format == AdFormat.Native) showNativeInterstitial(activity, "OpenInterstitialAd") else show(activity, "OpenInterstitialAd")
    }

    private fun show(activity: Activity, placement: String): Boolean {
        val slot = slots[placement] ?: return false
        if (!isPlacementEnabled(slot.unitId, placement) || !isAdReady(placement)) return false
        // An interstitial waits out its placement's cooling (AdCoolingPolicy); the show attempt goes to
        // the platform's listeners, whose AdAnalyticsListener counts it for the next check.
        if (slot.format == AdFormat.Interstitial && placement != "OpenInterstitialAd" && !AdCoolingPolicy.canShowAd(placement)) return false
        slot.showing = true
        OpenAdManager.adRepository?.run { getAdEventTracker().onAdShowAttempt(getAdPlatform().name, slot.format, slot.unitId, placement, "", null) }
        when (val ad = slot.ad) {
            is TPInterstitial -> ad.showAd(activity, placement)
            is TPSplash -> ad.showAd(activity.window.decorView as android.view.ViewGroup)
            is TPNative -> nativeAd = TradPlusNativeAd(AdFormat.Native, placement, OpenAdManager.adRepository ?: return false, ad, null)
        }
        return true
    }

    /** A loaded native ad goes on screen in the app's own container, through its show wrapper. */
    private fun handOut(placement: String): Any? {
        val slot = slots[placement] ?: return null
        val ad = slot.ad as? TPNative ?: return slot.ad
        slot.showing = true
        return TradPlusNativeAd(AdFormat.Native, placement, OpenAdManager.adRepository ?: return null, ad, null)
    }

    private suspend fun load(unitId: String, placement: String): Boolean {
        if (!isPlacementEnabled(unitId, placement)) return false
        val slot = slots[placement]
        if (slot != null && (!slot.loaded.isCompleted || isAdReady(placement))) return slot.loaded.await()
        return startLoad(unitId, placement).loaded.await()
    }

    private fun startLoad(unitId: String, placement: String): Slot {
        val context = context ?: throw IllegalStateException("Ad SDK is not initialized")
        val format = formatOf(placement)
        val slot = when (format) {
            AdFormat.Native -> TPNative(context, unitId).let { ad -> Slot(format, unitId, ad).also { ad.setAdListener(NativeEvents(it, placement)) } }
            AdFormat.AppOpen -> TPSplash(context, unitId).let { ad -> Slot(format, unitId, ad).also { ad.setAdListener(SplashEvents(it, placement)) } }
            else -> TPInterstitial(context, unitId).let { ad -> Slot(format, unitId, ad).also { ad.setAdListener(InterstitialEvents(it, placement)) } }
        }
        slots[placement] = slot
        unitId2StartTimeMap[unitId] = SystemClock.elapsedRealtime()
        when (val ad = slot.ad) {
            is TPNative -> ad.loadAd()
            is TPSplash -> ad.loadAd(null)
            is TPInterstitial -> ad.loadAd()
        }
        return slot
    }

    private fun onLoaded(slot: Slot) {
        slot.loaded.complete(true)
    }

    private fun onFailed(slot: Slot, placement: String) {
        slot.loaded.complete(false)
        if (slots[placement] === slot) slots.remove(placement)
    }

    private fun onClosed(slot: Slot, placement: String) {
        slot.showing = false
        if (slots[placement] === slot) slots.remove(placement)
        if ((nativeAd as? TradPlusNativeAd)?.adId == placement) nativeAd = null
    }

    private class InterstitialEvents(val slot: Slot, val placement: String) : InterstitialAdListener {
        override fun onAdLoaded(info: TPAdInfo?) = onLoaded(slot)
        override fun onAdFailed(error: TPAdError?) = onFailed(slot, placement)
        override fun onAdImpression(info: TPAdInfo?) {
            OpenAdManager.adRepository?.getAdEventTracker()?.onAdImpression(AdNetwork.TradPlus.name, AdFormat.Interstitial, slot.unitId, placement, info?.adSourceName.orEmpty(), null)
        }
        override fun onAdClicked(info: TPAdInfo?) {}
        override fun onAdClosed(info: TPAdInfo?) {
            onClosed(slot, placement)
            OpenAdManager.adRepository?.getAdEventTracker()?.onAdClosed(AdNetwork.TradPlus.name, AdFormat.Interstitial, slot.unitId, placement, info?.adSourceName.orEmpty(), -1L, null)
        }
        override fun onAdVideoError(info: TPAdInfo?, error: TPAdError?) = onAdClosed(info)
        override fun onAdVideoStart(info: TPAdInfo?) {}
        override fun onAdVideoEnd(info: TPAdInfo?) {}
    }

    private class NativeEvents(val slot: Slot, val placement: String) : NativeAdListener {
        override fun onAdLoaded(info: TPAdInfo?, ad: Any?) = onLoaded(slot)
        override fun onAdLoadFailed(error: TPAdError?) = onFailed(slot, placement)
        override fun onAdImpression(info: TPAdInfo?) {
            tracker()?.onAdImpression(AdNetwork.TradPlus.name, AdFormat.Native, slot.unitId, placement, info?.adSourceName.orEmpty(), null)
        }
        override fun onAdClicked(info: TPAdInfo?) {}
        override fun onAdClosed(info: TPAdInfo?) {
            onClosed(slot, placement)
            tracker()?.onAdClosed(AdNetwork.TradPlus.name, AdFormat.Native, slot.unitId, placement, info?.adSourceName.orEmpty(), -1L, null)
        }
        private fun tracker() = OpenAdManager.adRepository?.getAdEventTracker()
    }

    private class SplashEvents(val slot: Slot, val placement: String) : SplashAdListener() {
        override fun onAdLoaded(info: TPAdInfo?, ad: Any?) = onLoaded(slot)
        override fun onAdLoadFailed(error: TPAdError?) = onFailed(slot, placement)
        override fun onAdImpression(info: TPAdInfo?) {
            tracker()?.onAdImpression(AdNetwork.TradPlus.name, AdFormat.AppOpen, slot.unitId, placement, info?.adSourceName.orEmpty(), null)
        }
        override fun onAdClosed(info: TPAdInfo?) {
            onClosed(slot, placement)
            tracker()?.onAdClosed(AdNetwork.TradPlus.name, AdFormat.AppOpen, slot.unitId, placement, info?.adSourceName.orEmpty(), -1L, null)
        }
        private fun tracker() = OpenAdManager.adRepository?.getAdEventTracker()
    }
}
