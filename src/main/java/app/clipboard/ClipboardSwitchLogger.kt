/*
 * Sends a clipboard_switch analytics event with the current state value as type, then resets the
 * key_auto_parse setting.
 */
package app.clipboard

import androidx.core.os.bundleOf
import app.analytics2.AnalyticsTracker
import app.flow2.SettingsStore
import androidx.compose.runtime.MutableState

suspend fun logClipboardSwitch(state: MutableState<Boolean>) {
    AnalyticsTracker.logEvent(
        "clipboard_switch",
        bundleOf("type" to state.value)
    )
    SettingsStore.resetValue("key_auto_parse")
}
