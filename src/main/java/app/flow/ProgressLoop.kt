/*
 * Advances a shared 0–100 progress counter while the scope is active. When the owner reports true,
 * it waits 20 ms, jumps by 10 to 29 per step and stops at 100. Otherwise it creeps by 1 after
 * delays that grow from 60 ms to 1000 ms as progress rises, and holds at 99.
 */
package app.flow

import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ProgressLoop(private val viewModel: EventQueue) {

    public suspend fun run(scope: CoroutineScope) {
        val progress = viewModel.queue
        while (scope.isActive) {
            val isVisible = viewModel.owner.invoke() as Boolean
            val current = progress.value
            // Example: with the owner false, a value of 70 waits 240 ms and 96 waits 1000 ms.
            val sessionKey = if (isVisible) 20L else when {
                current < 40 -> 60L
                current < 60 -> 120L
                current < 80 -> 240L
                current < 95 -> 360L
                else -> 1000L
            }
            delay(sessionKey)
            // Without the owner's signal, progress never passes 99; the loop just keeps waiting.
            if (!isVisible && current >= 99) continue
            val increment = if (isVisible) Random.nextInt(10, 30) else 1
            // Atomically add the increment, capped at 100.
            while (true) {
                val v = progress.value
                val next = (v + increment).let { if (it > 100) 100 else it }
                // If another writer changed the value since it was read, compareAndSet fails and
                // the sum is recomputed.
                if (progress.compareAndSet(v, next)) break
            }
            if (progress.value >= 100 && isVisible) break
        }
    }
}
