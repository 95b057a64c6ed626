package ads.state

/**
 * 广告重新加载协程
 *
 * 由 reload() 在启用自动重新加载时启动
 */
class AdReloadCoroutine(private val platform: BaseAdController) {
    suspend fun run() {
        // Errors end the reload without rethrowing.
        try {
            val req = platform.adRequest ?: platform.createAdapter().also { platform.adRequest = it }
            // Unlike the first load, this always sends passthrough false and does not store the
            // result in loadedAd.
            req.loadAd2(
                platform.context,
                platform.adId,
                1,
                false,
                DispatchLambda(platform, 2),
                // A failed reload is ignored, as the merged ComposeCallbacks kind 23 did.
                { _ -> }
            )
        } catch (e: Throwable) {
        }
    }
}
