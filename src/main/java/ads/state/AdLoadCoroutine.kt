/*
 * Runs one ad load for a controller: it reuses the controller's request adapter or creates and
 * stores one, starts loadAd2, and stores the returned ad in loadedAd.
 */
package ads.state

/**
 * 广告加载协程
 *
 * 负责执行单次广告加载任务
 */
class AdLoadCoroutine(
    private val owner: BaseAdController,
    private val placement: String
) {
    /**
     * Any exception is swallowed, so a failed load leaves loadedAd unchanged. Results are reported
     * through the DispatchLambda callbacks built with kinds 0 and 1.
     */
    suspend fun run() {
        val platform = owner
        try {
            val req = platform.adRequest ?: platform.createAdapter().also { platform.adRequest = it }
            val ctx = platform.context
            req.loadAd2(
                ctx,
                platform.adId,
                1,
                platform.passthrough,
                DispatchLambda(platform, 0),
                DispatchLambda(platform, 1)
            ).also { platform.loadedAd = it }
        } catch (e: Throwable) {
        }
    }
}
