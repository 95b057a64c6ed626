/*
 * Hides the given visibility state, then suspends 100 ms before returning.
 */
package app.render

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ResetAfterDelay(val visible: MutableState<Boolean>) {

    suspend fun run() {
        visible.value = false
        delay(100)
    }
}
