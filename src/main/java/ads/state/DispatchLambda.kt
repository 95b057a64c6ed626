package ads.state

import adinfo.AdError2
import adinfo.AdLoaded

/**
 * The load callbacks of a controller: kind 0 (first load) and 2 (reload) take the loaded ad,
 * kind 1 the load failure.
 */
class DispatchLambda(private val controller: BaseAdController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            1 -> controller.loadState.value = AdError2(result as Throwable)
            else -> {
                val ad = result as AdInstance
                controller.loadedAd = ad
                controller.loadState.value = AdLoaded(ad)
                controller.onAdLoaded(ad)
            }
        }
    }
}
