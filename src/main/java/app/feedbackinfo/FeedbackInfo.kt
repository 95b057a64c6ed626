package app.feedbackinfo

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.feedback2.FeedbackDeviceInfo
import com.synerix.android.appcontext.AppContextHolder
import java.util.Locale
import java.util.UUID

// One id per process: the feedback sent during one run shares it.
private val SESSION_ID = UUID.randomUUID().toString()

/** Fills the feedback form's device fields from this device and app. */
fun fillFeedbackData(info: FeedbackDeviceInfo) {
    val context = AppContextHolder.appContext
    val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val capabilities = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
    info.appId = context.packageName
    info.appName = context.applicationInfo.loadLabel(context.packageManager).toString()
    info.carrier = telephony?.networkOperatorName.orEmpty()
    info.country = Locale.getDefault().country
    info.deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
    info.networkType = when {
        capabilities == null -> "none"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
        else -> "other"
    }
    info.osVersion = "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
    info.sessionId = SESSION_ID
    info.userId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
