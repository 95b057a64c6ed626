package app.core3

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.LocaleListCompat
import app.display.dpToPx
import app.events.EventBus
import app.services.AppServices
import app.text.TextFormatter
import app.toolkit.ToastHelper
import app.util2.AppUtils
import app.web.WebPageLauncher
import com.synerix.android.appcontext.AppContextHolder
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate")
object AppHelper {
    /**
     * Lookup order is SIM ISO, then the first system locale, then the default locale, then
     * "UNKNOWN".
     */
    fun getCountryCode(): String {
        val manager = AppContextHolder.appContext
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var countryCode = manager.simCountryIso
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = try {
                LocaleListCompat.wrap(Resources.getSystem().configuration.locales).get(0) ?: Locale.getDefault()
            } catch (ignore: Exception) {
                Locale.getDefault()
            }.country
        }
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Locale.getDefault().country
        }
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "UNKNOWN"
        }
        // ROOT locale keeps the uppercasing the same on any device locale, for example "us"
        // becomes "US".
        return countryCode?.uppercase(Locale.ROOT) ?: "UNKNOWN"
    }

    fun isPackageInstalled(packageName: String): Boolean {
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                androidx.media3.exoplayer.audio.a_2.w(
                    AppContextHolder.appContext.packageManager,
                    packageName,
                    androidx.media3.exoplayer.audio.a_2.d()
                )
            } else {
                AppContextHolder.appContext.packageManager.getApplicationInfo(packageName, 0)
            }
            true
        }.onFailure {
            it.printStackTrace()
            // On failure, a name with any non-whitespace character is looked up once more and its
            // enabled flag returned. A blank name gives false.
            for (char in packageName) {
                if (Character.isWhitespace(char)) continue
                try {
                    return AppUtils.getApplication().packageManager.getApplicationInfo(
                        packageName, 0
                    ).enabled
                } catch (e: PackageManager.NameNotFoundException) {
                    return false
                }
            }
        }.getOrDefault(false)
    }

    fun reportError(originalException: Exception?) {
        EventBus.post(ErrorLogMessage(originalException, 0))
    }

    fun openInStore(context: Context?, url: String?) {
        if (url.isNullOrEmpty() || context == null) return
        // The return inside the inline block leaves the method on success. Any throw falls through
        // to the plain intent below.
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = url.toUri()
                // The intent is pinned to the Play Store only when it is installed. Otherwise any
                // handler may open the url.
                if (isPackageInstalled("com.android.vending")) {
                    `package` = "com.android.vending"
                }
            })
            return
        }
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun openUrl(context: Context?, url: String?) {
        if (url.isNullOrEmpty() || context == null) return
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            return
        }
        // If this second attempt also fails, an "app not found" toast is shown.
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        }.onFailure {
            val errorMessage = try {
                TextFormatter.formatToastTextWith(
                    AppUtils.getApplication().getString(R.string.app_not_found), null
                )
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                R.string.app_not_found.toString()
            }
            ToastHelper.show(errorMessage, Toast.LENGTH_SHORT)
        }
    }

    fun openWebPage(context: Context, url: String?, cookie: String?, transCode: Int) {
        // Bit 0x4 drops the cookie and bit 0x10 opens a non-mobile page. For example, 0x14 gives
        // an empty cookie and a non-mobile page.
        val pageCookie = if ((transCode and 4) != 0) "" else cookie
        val isMobile = (transCode and 0x10) == 0
        if (url.isNullOrEmpty()) return
        runCatching {
            AppServices.webSettings()
            WebPageLauncher.open(context, url, pageCookie, "", isMobile)
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun showToast(@StringRes messageId: Int) {
        val context = AppContextHolder.b?.get() ?: AppContextHolder.appContext
        val message = context.getString(messageId)
        // Reconfigures the shared toast instance on every call: custom background, 100dp above the
        // bottom edge.
        ToastHelper.instance.apply {
            backgroundResId = R.drawable.bg_custom_toast
            textColor = ContextCompat.getColor(AppUtils.getApplication(), R.color.toast_text_color)
            val offset = dpToPx(100.0f)
            gravity = Gravity.BOTTOM
            xOffset = 0
            yOffset = offset
        }
        ToastHelper.show(
            TextFormatter.formatToastText(message),
            if (ToastHelper.instance.isLong) 1 else 0
        )
    }

    fun parseColorOrDefault(defaultColor: Int, color: String?): Int {
        return runCatching {
            if (color.isNullOrBlank()) {
                return@runCatching defaultColor
            }
            // Spaces are stripped first, so "# FF 00 00" parses as "#FF0000". Text that cannot be
            // parsed gives defaultColor.
            Color.parseColor(color.replace(" ", ""))
        }.getOrElse { defaultColor }
    }

}
