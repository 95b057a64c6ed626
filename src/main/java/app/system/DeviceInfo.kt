package app.system

import app.info.AppInfo
import java.io.File

/** Posts one file of queued realtime events; true when the server took them. */
fun interface DeviceInfo {
    fun writeHandler(file: File, appInfo: AppInfo, userId: String): Boolean
}
