package app.clipboard

import app.flow2.SettingsStore
import p1.a1_2

/**
 * 收集剪切板开关状态并写入 state
 */
suspend fun collectClipboardSwitch(state: a1_2<Boolean>) {
    // collect suspends until the flow ends or the coroutine is cancelled.
    SettingsStore.clipboardSwitchFlow.collect(ValueCollector(state, 0))
}
