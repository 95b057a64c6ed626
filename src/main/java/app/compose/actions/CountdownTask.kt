/*
 * Decrements the counter each second after a first one-second wait, calling onFinish on every tick
 * at or below zero; the loop never ends itself.
 */
package app.compose.actions

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import p1.CounterState

suspend fun countdownTask(onFinish: () -> Unit, counter: CounterState) {
    delay(1.seconds)
    while (true) {
        counter.value = counter.value - 1
        if (counter.value <= 0) {
            onFinish()
        }
        delay(1.seconds)
    }
}
