/*
 * Writes each Boolean value from a flow into a Compose state. Type 0 copies the value as is. Any
 * other type inverts it: true clears the state at once, and false sets it to true after 500 ms.
 */
package app.clipboard

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState

class ValueCollector(private val state: MutableState<Boolean>, private val type: Int) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (type) {
            0 -> state.value = value
            else -> setAfterDelay(value)
        }
    }
    
    private suspend fun setAfterDelay(value: Boolean) {
        if (value) {
            state.value = false
        } else {
            // delay suspends emit, so the collector takes no next value until the 500 ms have
            // passed. Emitting false leaves the state unchanged for that time.
            delay(500)
            state.value = true
        }
    }
}
