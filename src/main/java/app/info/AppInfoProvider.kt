package app.info

/** The app and device facts every realtime event and its upload carry. */
fun interface AppInfoProvider {
    fun appInfo(): AppInfo
}

data class AppInfo(
    val appId: String,
    val appVersion: String,
    val appVersionMajor: Int,
    val resettableDeviceId: String,
    val limitedAdTracking: Boolean,
    val osVersion: Int,
    val userDefaultLanguage: String,
    val appName: String,
    val country: String,
)
