/*
 * Passes the status to WindowShowGate's recorder for storage.
 */
package app.window

import com.synerix.android.downloader.scaffold.windowcontrol.WindowShowStatus

/**
 * 保存窗口展示状态
 * 
 */
suspend fun saveWindowStatus(status: WindowShowStatus) {
    WindowShowGate.getRecorder().saveStatus(status)
}
