/*
 * Mirrors each clipboard-switch value into state, because ValueCollector type 0 assigns values
 * directly.
 */
package app.clipboard

import app.flow2.SettingsStore
import androidx.compose.runtime.MutableState

/**
 * 收集剪切板开关状态并写入 state
 */
suspend fun collectClipboardSwitch(state: MutableState<Boolean>) {
    SettingsStore.clipboardSwitchFlow.collect(ValueCollector(state, 0))
}
