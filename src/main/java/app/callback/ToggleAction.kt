/*
 * Click callback that flips a boolean state and marks the shared AppRes as changed.
 */
package app.callback

import androidx.compose.runtime.MutableState
import app.config.AppRes

class ToggleAction(
    private val toggleState: MutableState<Boolean>,
    private val state: AppRes,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        toggleState.value = !toggleState.value
        // Set on every call, even when two toggles restore the starting value.
        state.changed = true
    }
}
