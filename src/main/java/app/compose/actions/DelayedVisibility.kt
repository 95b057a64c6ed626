/*
 * Sets the given visibility flag to true after a one-second delay.
 */
package app.compose.actions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedVisibility(isVisible: MutableState<Boolean>) {
    delay(1000L)
    isVisible.value = true
}
