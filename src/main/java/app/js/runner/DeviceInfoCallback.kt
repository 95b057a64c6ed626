/*
 * Collects build, locale and time zone properties of the running device into one JSON object
 * string for a script caller, or null if building it throws.
 */
package app.js.runner

import android.os.Build
import com.synerix.android.ump.jsrunner.js.JsEngine.JsCallback
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

internal class DeviceInfoCallback : JsCallback {

    override fun onCallback(vararg args: Any?): Any? {
        return runCatching {
            // Values mix strings with numbers such as time and sdk, which JSONObject keeps as JSON
            // numbers. Build.TIME is milliseconds since the epoch, and lang and timezone are read
            // from the defaults at call time.
            val deviceInfo = mapOf(
                "platform" to "Android",
                "" to "Android",
                "osVersion" to Build.VERSION.RELEASE,
                "model" to Build.MODEL,
                "manufacturer" to Build.MANUFACTURER,
                "brand" to Build.BRAND,
                "product" to Build.PRODUCT,
                "device" to Build.DEVICE,
                "display" to Build.DISPLAY,
                "hardware" to Build.HARDWARE,
                "" to Build.ID,
                "user" to Build.USER,
                "host" to Build.HOST,
                "tags" to Build.TAGS,
                "type" to Build.TYPE,
                "time" to Build.TIME,
                "fingerprint" to Build.FINGERPRINT,
                "sdk" to Build.VERSION.SDK_INT,
                "lang" to Locale.getDefault().language,
                "timezone" to TimeZone.getDefault().id,
            )
            JSONObject(deviceInfo).toString()
        }.getOrNull()
    }
}
