/*
 * Gathers static helpers: a reflective read of an ads adapter setting, opening a url in the in-app
 * web screen, and a stored one-day flag. They are companion members marked @JvmStatic, so Java
 * callers reach them as static methods, while an instance only carries a type and an isEnabled
 * check.
 */
package app.image

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import androidx.datastore.core.CorruptionException
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity
import app.billing.BillingManager
import ad.revenue.AdRevenueRecord
import app.core3.AppState
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.nio.charset.StandardCharsets
import java.util.UUID

/** The app's own members of the merged class: web pages and the one-day trigger. */
class AppUtils(val type: Int) {

    /**
     * Returns true for every instance, whatever its type.
     */
    fun isEnabled(): Boolean {
        return true
    }

    companion object {
        @Volatile
        var instance: AppUtils? = null


        /**
         * The settings class is looked up by name at run time; the method calls its static
         * getInstance, then getBoolean with a default of false. A missing class or method, an
         * access or invocation failure, or a null instance makes it return false instead of
         * throwing.
         */
        @JvmStatic
        fun isMintegralRestrictMultipleAds(): Boolean {
            try {
                val adapterSettingClass =
                    Class.forName("com.google.android.gms.ads.internal.adaptersettings.AdapterSettings")
                val getInstance = adapterSettingClass.getDeclaredMethod("getInstance")
                // isAccessible lets the call go through even when the method is not public.
                getInstance.isAccessible = true
                val instance = getInstance.invoke(null)
                val bool = instance::class.java
                    .getDeclaredMethod("getBoolean", String::class.java, Boolean::class.java)
                bool.isAccessible = true
                val b = bool.invoke(
                    instance,
                    "adapter:mintegral_android_restrict_multiple_ads",
                    false
                )
                return b as Boolean
            } catch (e: ClassNotFoundException) {
                return false
            } catch (e: NoSuchMethodException) {
                return false
            } catch (e: IllegalAccessException) {
                return false
            } catch (e: InvocationTargetException) {
                return false
            } catch (e: NullPointerException) {
                return false
            }
        }

        @JvmStatic
        fun openWebPage(context: Context?, url: String?, title: String?, subsource: String?, userPreload: Boolean) {
            // Without a context or a non-empty url nothing is started.
            if (context == null) {
                return
            }
            if (url.isNullOrEmpty()) {
                return
            }
            // Every {gaid} placeholder in the url is replaced with AppState.countryCode, so
            // a={gaid}&b={gaid} gets the value in both places.
            val urlStr = url.replace("{gaid}", AppState.countryCode)
            // The extras carry the source, the rewritten url, the page title and the preload flag
            // under these keys.
            val intent = Intent(context, SimpleWebActivity::class.java).apply {
                putExtra("from", subsource)
                putExtra("link_url", urlStr)
                putExtra("page_name", title)
                putExtra("user_preload", userPreload)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun openWebPageDefault(context: Context?, url: String?) {
            // Opens with an empty title and subsource and without preloading.
            return openWebPage(context, url, "", "", false)
        }

        @JvmStatic
        fun isTriggerOneDay(): Boolean {
            // Reads trigger_one_day from the ad_value_2022 preferences in private mode, giving
            // false when it was never written.
            return AppContextHolder.appContext
                .getSharedPreferences("ad_value_2022", 0)
                .getBoolean("trigger_one_day", false)
        }
    }

}
