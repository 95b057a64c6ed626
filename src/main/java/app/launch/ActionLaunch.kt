package app.launch

import app.action.ActionCallback
import app.ads10.AdManager
import app.result.WatchAdReward
import com.synerix.android.appcontext.AppContextHolder

/**
 * Told whether the ad that a routed action waits for has loaded. Kind 5 is the reward ad of a
 * [WatchAdReward]: the wait ends (adStatus back to 0), a loaded ad is shown on the current screen,
 * and a failed load tells the callback no.
 */
class ActionLaunch(private val kind: Int, private val action: Any, private val callback: ActionCallback) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        if (kind != 5) return
        (action as WatchAdReward).adStatus.value = 0
        val activity = AppContextHolder.currentActivityRef?.get()
        if (!loaded || activity == null) callback(false) else AdManager.showInterstitialAd(activity, "DravaVik")
    }
}
