/*
 * Sets flag to false every five seconds, forever, overwriting any value set between ticks.
 */
package app.compose.actions

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

suspend fun resetFlagTask(flag: MutableState<Any?>) {
    while (true) {
        delay(5.seconds)
        flag.value = false
    }
}
