/*
 * Asks the gate's recorder for this key's status and passes the key's config, which may be null. A
 * null answer becomes a new WindowShowStatus built from the key alone.
 */
package app.window

import app.experiment.ExperimentKey
import com.synerix.android.downloader.scaffold.windowcontrol.WindowShowStatus

/**
 *
 * 查询窗口展示状态（如果有缓存，获取缓存，没有则重新生成）
 * 
 */
suspend fun getWindowStatus(experimentKey: ExperimentKey): WindowShowStatus {
    val windowShowStatus = WindowShowGate.getRecorder().getStatus(experimentKey,
        WindowShowGate.configs[experimentKey.key])
    if (windowShowStatus == null) {
        return WindowShowStatus(experimentKey.key)
    }
    return windowShowStatus
}
