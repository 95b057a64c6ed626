/*
 * Raises progress by 0.01 every durationMillis/100 ms, stopping at 1.0 (clamped) or after 101
 * steps; onComplete runs only if 1.0 was reached.
 */
package app.startup2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun progressLoop(
    owner: SplashViewModel,
    durationMillis: Long,
    onComplete: () -> Unit,
) {
    val config = owner.progress
    var i = 0
    while (true) {
        if (config.value >= 1.0f) {
            config.value = 1.0f
            break
        }
        config.update { it + 0.01f }
        delay(durationMillis / 100)
        if (i++ == 100) break
    }
    if (config.value >= 1.0f) {
        onComplete()
    }
}
