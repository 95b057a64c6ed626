package device

import ads2.AdvertisingInfo
import android.content.Context
import android.os.Build
import app.info.AppInfo
import app.info.AppInfoProvider
import java.util.Locale

/** The app's build facts with the device's advertising id, OS and locale, read at each call. */
class DeviceInfo(
    val projectName: String,
    val appPackage: String,
    val appVersionName: String,
    val appVersionCode: Int,
    val advertisingInfo: () -> AdvertisingInfo,
    val context: Context,
) : AppInfoProvider {
    override fun appInfo(): AppInfo {
        val adInfo = advertisingInfo()
        val locale = Locale.getDefault()
        return AppInfo(
            appId = appPackage,
            appVersion = appVersionName,
            appVersionMajor = appVersionCode,
            resettableDeviceId = adInfo.advertisingId,
            limitedAdTracking = adInfo.isLimitAdTracking,
            osVersion = Build.VERSION.SDK_INT,
            userDefaultLanguage = locale.toLanguageTag(),
            appName = projectName,
            country = locale.country,
        )
    }
}
