package app.main

import kotlin.coroutines.Continuation

/** Once the ad platform is ready, the home view model picks up its native ad. */
internal class InitialLoadCallback(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isReady: Boolean) {
        viewModel.refreshHomeNativeAd(isReady)
    }
}
