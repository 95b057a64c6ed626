/*
 * Groups stateless helpers for country detection, installed-package checks, opening store pages,
 * URLs and in-app web pages, styled toasts, color parsing and error reporting through the event
 * bus. Most methods catch failures themselves. Instead of throwing, they fall back to a second
 * attempt or a default value, or they print the stack trace. Context comes either from the caller
 * or from AppContextHolder, which also supplies the current activity for toasts.
 */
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
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import events.EventBus
import app.services.AppServices
import app.web.WebPageLauncher
import com.synerix.android.appcontext.AppContextHolder
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate")
object AppHelper {
    @JvmStatic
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
        return countryCode?.uppercase(Locale.ROOT) ?: "UNKNOWN"
    }

    /**
     * Returns true when the first lookup succeeds. If that lookup throws and the name has any
     * non-whitespace character, a second lookup through Utils.getApp() decides the result: the
     * app's enabled flag, or false when the package is not found, returned straight from this
     * method. An empty or all-whitespace name falls through to false.
     */
    fun isPackageInstalled(packageName: String): Boolean {
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppContextHolder.appContext.packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.ApplicationInfoFlags.of(0)
                )
            } else {
                AppContextHolder.appContext.packageManager.getApplicationInfo(packageName, 0)
            }
            true
        }.onFailure {
            it.printStackTrace()
            for (char in packageName) {
                if (Character.isWhitespace(char)) continue
                try {
                    return Utils.getApp().packageManager.getApplicationInfo(
                        packageName, 0
                    ).enabled
                } catch (e: PackageManager.NameNotFoundException) {
                    return false
                }
            }
        }.getOrDefault(false)
    }

    /**
     * Posts the exception, which may be null, to the event bus; nothing is thrown here.
     */
    fun reportError(originalException: Exception?) {
        EventBus.post(ErrorLogMessage(originalException, 0))
    }

    /**
     * The first attempt is pinned to the store package when that package is installed. If that
     * start throws, a plain view intent lets any handler open the link. A null context or an empty
     * url does nothing.
     */
    fun openInStore(context: Context?, url: String?) {
        if (url.isNullOrEmpty() || context == null) return
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = url.toUri()
                if (isPackageInstalled("com.android.vending")) {
                    `package` = "com.android.vending"
                }
            })
            // Leaves the method after a successful start so the fallback intent is not also
            // launched.
            return
        }
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Tries the same view intent twice. Only when the second start also fails is an app-not-found
     * toast shown.
     */
    fun openUrl(context: Context?, url: String?) {
        if (url.isNullOrEmpty() || context == null) return
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            return
        }
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        }.onFailure {
            val errorMessage = try {
                StringUtils.format(
                    Utils.getApp().getString(R.string.app_not_found)
                )
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                R.string.app_not_found.toString()
            }
            ToastUtils.showShort(errorMessage)
        }
    }

    /**
     * Bit 0x4 of transCode drops the cookie, and bit 0x10 requests the non-mobile page. For
     * example, 0x14 opens the page with an empty cookie and isMobile false, while 0 keeps the
     * cookie in mobile mode. AppServices.webSettings() is called before every launch, and any
     * failure is only printed.
     */
    @JvmStatic
    fun openWebPage(context: Context, url: String?, cookie: String?, transCode: Int) {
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

    /**
     * Uses the current activity while its reference is still alive, otherwise the application
     * context. The shared default maker is restyled on every call, so the background, the text
     * color and the 100 dp bottom offset also carry over to other toasts made with that maker.
     */
    @JvmStatic
    fun showToast(@StringRes messageId: Int) {
        val context = AppContextHolder.currentActivityRef?.get() ?: AppContextHolder.appContext
        val message = context.getString(messageId)
        ToastUtils.getDefaultMaker().apply {
            setBgResource(R.drawable.bg_custom_toast)
            setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.toast_text_color))
            val offset = SizeUtils.dp2px(100.0f)
            setGravity(Gravity.BOTTOM, 0, offset)
        }
        // show() applies the maker's own long/short flag and blank-text wording.
        ToastUtils.getDefaultMaker().show(message)
    }

    /**
     * Spaces are removed before parsing, so "#FF 00 00" parses as #FF0000; null, blank or
     * unparseable input returns defaultColor.
     */
    fun parseColorOrDefault(defaultColor: Int, color: String?): Int {
        return runCatching {
            if (color.isNullOrBlank()) {
                return@runCatching defaultColor
            }
            Color.parseColor(color.replace(" ", ""))
        }.getOrElse { defaultColor }
    }

}
