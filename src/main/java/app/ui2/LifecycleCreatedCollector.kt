/*
 * Collects SettingsStore.clipboardSwitchFlow into a BaseActivityCollector of mode 1, suspending
 * while the flow is active.
 */
package app.ui2

import app.flow2.SettingsStore
import com.synerix.android.downloader.scaffold.ui.base.BaseActivity

class LifecycleCreatedCollector(private val activity: BaseActivity) {

    suspend fun collect() {
        collectThemeChanged()
    }

    private suspend fun collectThemeChanged() {
        SettingsStore.clipboardSwitchFlow.collect(BaseActivityCollector(activity, 1))
    }
}
