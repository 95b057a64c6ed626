/*
 * Builds a device description and posts it as JSON to the uid service, then returns the parsed
 * login result. The payload combines the app and device ids, cached advertising and Android ids,
 * the OS version, the locale country, screen density, processor count, hardware and build strings,
 * a bucketed memory size, and install times for twelve fixed app packages. The request runs
 * synchronously on the calling thread and throws IOException on network failure, which
 * AccountManager.fetchUid catches.
 */
package account

import android.app.ActivityManager
import android.os.Build
import apps.AppPackage
import com.synerix.android.atlasvaccount.deviceinfo.DeviceInfoModel
import com.synerix.android.atlasvaccount.deviceinfo.ExternalDeviceFingerprint
import com.synerix.android.atlasvaccount.deviceinfo.InstallProductTime
import com.synerix.android.atlasvaccount.deviceinfo.InternalDeviceFingerprint
import com.synerix.android.atlasvaccount.model.LoginResultModel
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import device.AdPlatformListener
import app.cache4.ValueCache
import java.io.IOException
import java.util.Locale
import app.core3.AppLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.net.ServerBase

class UidApiClient(
    val okhttpClient: OkHttpClient,
    val deps: AdPlatformListener,
    val appInfo: AppConfig,
    val callback: AppLogger?,
    val gson: Gson
) {

    @Throws(IOException::class)
    fun uploadDeviceInfo(): LoginResultModel? {
        // Tells the service the calling app's name, version name and version code.
        val headers = mapOf(
            "X-Synerix-App-Name" to appInfo.appName,
            "X-Synerix-Version" to appInfo.appVersionName,
            "X-Synerix-Version-Code" to appInfo.appVersionCode.toString()
        )
        val advertId = ValueCache.getCached("advert_id")
        val androidId = ValueCache.getCached("android_id")
        val osVersion = Build.VERSION.RELEASE
        val country = Locale.getDefault().country
        val context = deps.context
        val density = context.resources.displayMetrics.density
        val externaldevicefingerprint = ExternalDeviceFingerprint("Android", osVersion, country, density)
        val processorCount = Runtime.getRuntime().availableProcessors()
        val hardware = Build.HARDWARE
        val memoryinfo = ActivityManager.MemoryInfo()
        // "activity" is the ActivityManager service name, and getMemoryInfo fills memoryinfo in
        // place, so totalMem is read only after that call.
        val activityManager = context.getSystemService("activity") as ActivityManager
        activityManager.getMemoryInfo(memoryinfo)
        val memorySize = memoryinfo.totalMem / 1024L / 1024L
        // Total memory in mebibytes is mapped to a bucket. For example, 3,000,000,000 bytes gives
        // 2861 MiB, which falls in 2048 until 3072 and becomes "3GB". At 16384 MiB and above, the
        // value is truncated to whole GiB, so 24576 gives "24GB".
        val memory = when (memorySize) {
            in 0L until 1024L -> "1GB"
            in 1024L until 2048L -> "2GB"
            in 2048L until 3072L -> "3GB"
            in 3072L until 4096L -> "4GB"
            in 4096L until 6144L -> "6GB"
            in 6144L until 8192L -> "8GB"
            in 8192L until 12288L -> "12GB"
            in 12288L until 16384L -> "16GB"
            else -> "${memorySize / 1024L}GB"
        }
        // Takes one install time per package in the constructor's positional order, so reordering
        // these arguments changes which field each time lands in.
        val installProductTime = InstallProductTime(
            deps.installTime(AppPackage.Fb.appPackage),
            deps.installTime(AppPackage.Fblite.appPackage),
            deps.installTime(AppPackage.Fbmessenger.appPackage),
            deps.installTime(AppPackage.Instagram.appPackage),
            deps.installTime(AppPackage.Instagramlite.appPackage),
            deps.installTime(AppPackage.Tiktok.appPackage),
            deps.installTime(AppPackage.Tiktoklite.appPackage),
            deps.installTime(AppPackage.Whatsapp.appPackage),
            deps.installTime(AppPackage.Snapchat.appPackage),
            deps.installTime(AppPackage.Spotify.appPackage),
            deps.installTime(AppPackage.Line.appPackage),
            deps.installTime(AppPackage.Twitter.appPackage)
        )
        val internalDeviceFingerprint = InternalDeviceFingerprint(
            processorCount, hardware, memory, Build.FINGERPRINT, Build.BRAND,
            Build.MANUFACTURER, Build.PRODUCT, Build.MODEL, installProductTime
        )
        val deviceInfoModel = DeviceInfoModel(
            deps.appId, deps.deviceId, advertId, androidId, externaldevicefingerprint, internalDeviceFingerprint
        )
        val deviceInfoString = deps.gson.toJson(deviceInfoModel)
        callback?.log { "generateUid start, payload=$deviceInfoString" }
        val builder = Request.Builder()
        builder.url(ServerBase.url("https://account-service.example/v1/uid/save_config"))
        builder.method("POST", deviceInfoString.toRequestBody("application/json".toMediaType()))
        for ((key, value) in headers) {
            builder.addHeader(key, value)
        }
        // Blocks until the response arrives and goes through the Firebase Performance wrapper,
        // which records it as a network trace; a missing body yields null.
        val responseBody = FirebasePerfOkHttpClient.execute(okhttpClient.newCall(builder.build())).body
        // The body is read as a string and parsed without a status check, and malformed JSON makes
        // Gson throw to the caller.
        val loginResultModel = responseBody?.let { gson.fromJson(it.string(), LoginResultModel::class.java) }
        callback?.log { "generateUid: $loginResultModel" }
        return loginResultModel
    }
}
