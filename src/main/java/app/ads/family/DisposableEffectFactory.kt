/*
 * Picks the Compose dispose result for a carousel ad: case 0 gives CarouselDisposeResult with 1,
 * every other index gives it with 0, and the effect scope goes unused.
 */
package app.ads.family

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ads7.AdCarousel

internal class DisposableEffectFactory(
    val adType: AdCarousel,
    val caseIndex: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(
        scope: DisposableEffectScope
    ): DisposableEffectResult {
        return when (caseIndex) {
            0 -> CarouselDisposeResult(adType, 1)
            else -> CarouselDisposeResult(adType, 0)
        }
    }
}
