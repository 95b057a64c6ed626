package device

import android.content.Context
import com.google.gson.Gson

/** What the device registration reads of the app and device: its ids, other apps' install times, the JSON writer. */
class AdPlatformListener(val context: Context, val appId: String, val deviceId: String, val gson: Gson) {
    /** The package's first install time in millis, 0 when it is not installed. */
    fun installTime(packageName: String): Long =
        runCatching { context.packageManager.getPackageInfo(packageName, 0).firstInstallTime }.getOrDefault(0L)
}
