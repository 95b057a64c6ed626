/*
 * Starts dark-mode handling for a BaseActivity by collecting the shared theme-type flow into a
 * BaseActivityCollector.
 */
package app.ui2

import app.theme.DarkThemeRepository
import com.synerix.android.downloader.scaffold.ui.base.BaseActivity

class BaseActivityFlowCollector(private val activity: BaseActivity) {

    suspend fun collect() {
        collectDarkMode()
    }

    private suspend fun collectDarkMode() {
        // The repository's shared value is read once when collection begins, and the call suspends
        // for as long as that flow keeps emitting.
        DarkThemeRepository.sharedValue.value.themeTypeFlow.collect(BaseActivityCollector(activity, 0))
    }
}
