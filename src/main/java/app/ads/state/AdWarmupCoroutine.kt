package ads.state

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

        ex.m.i(
            ex.p_2(
                ex.s_2(
                    ex.s_2(scope.loadState, DecodeLock(2, null), 2),
                    FocusEventListener(scope, null, 0)
                ),
                FocusEventListener(scope, null, 1)
            )
        )

    }
}
