package app.ui

import android.content.Context
import android.content.res.Resources
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.os.LocaleListCompat
import com.synerix.android.appcontext.AppContextHolder
import java.util.Locale

fun getSimCountryCode(): String {
    // Falls back from the SIM country to the first system locale, then to the default
    // locale, then to "UNKNOWN", so the result is never null or empty.
    val systemService = AppContextHolder.appContext.getSystemService(Context.TELEPHONY_SERVICE)
    var simCountryCode = (systemService as TelephonyManager).simCountryIso
    if (TextUtils.isEmpty(simCountryCode)) {
        // Any failure while reading the system locales falls back to the default locale.
        val locale = try {
            LocaleListCompat.wrap(Resources.getSystem().configuration.locales).get(0) ?: Locale.getDefault()
        } catch (e: Throwable) {
            Locale.getDefault()
        }
        simCountryCode = locale.country
    }

    if (TextUtils.isEmpty(simCountryCode)) {
        simCountryCode = Locale.getDefault().country
    }
    if (TextUtils.isEmpty(simCountryCode)) {
        simCountryCode = "UNKNOWN"
    }
    return simCountryCode ?: "UNKNOWN"
}
