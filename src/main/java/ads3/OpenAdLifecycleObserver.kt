package ads3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * LifecycleObserver for App Open Ads
 * Shows ads when app comes to foreground
 */
class OpenAdLifecycleObserver : DefaultLifecycleObserver {

    /**
     * Each return to the foreground launches its own coroutine on the manager's main scope after
     * delayMillis, so quick repeated starts can overlap.
     */
    override fun onStart(owner: LifecycleOwner) {
        OpenAdManager.scope.launch {
            delay(delayMillis)
            // The tracker hears about the check before the initialized test, so it is counted even
            // while the manager is not ready.
            OpenAdManager.adRepository?.getAdEventTracker()?.onAdCheckStart()
            if (OpenAdManager.initialized.not()) {
                return@launch
            }

            // Use current activity
            val activity = OpenAdManager.findCurrentActivity(1)
            if (activity == null) return@launch
            val config = OpenAdManager.adRepository?.findAppOpenAd()
            val adAvailable = config?.let {
                OpenAdManager.adRepository?.canShowAd(it.adId, config.adType, "OpenAd", true)
            } ?: false
            // Stays empty when no open-ad config is found, so the events below are logged with an
            // empty id.
            var adRequestId = ""
            val ad = config?.let {
                adRequestId = it.adId
                // canShowAd answers true when the rules block the ad; a blocked ad is not taken.
                if (adAvailable) null else it.loadAd(placement = "OpenAd")
            }
            if (!adAvailable) {
                OpenAdManager.adRepository?.logAdEvent("ad_start_to_show", adRequestId, "OpenAd")
            }
            if (ad == null) {
                OpenAdManager.adRepository?.getAdEventTracker()?.onAdNotShown()
            } else {
                OpenAdManager.adRepository?.logAdEvent("ad_success_to_show", adRequestId, "OpenAd")
                // isAvailableFor shows the ad at the placement on the current activity.
                ad.isAvailableFor("OpenAd")
            }
        }
    }
}
