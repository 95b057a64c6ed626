package ads.state

import adinfo.AdError2
import adinfo.AdLoaded
import kotlinx.coroutines.flow.first

/**
 * 广告预热协程
 *
 * 触发广告加载并等待广告状态流
 */
class AdWarmupCoroutine(private val platform: BaseAdController, private val placement: String) {

    suspend fun run() {
        val scope = platform
        // Requests the ad with loading allowed before waiting on loadState.
        scope.loadAd(placement)

        // Waits until the load has ended, loaded or failed.
        scope.loadState.first { it is AdLoaded || it is AdError2 }

    }
}
