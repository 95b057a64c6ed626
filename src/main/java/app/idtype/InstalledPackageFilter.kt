/*
 * Returns the keys of a key-to-package-name map whose package is installed on the device, leaving
 * out this app's own package. A direct application-info lookup, using the flags overload from API
 * 33, counts as installed when it succeeds. If it fails for any reason, a second lookup through
 * ContextProvider counts only an enabled package. Two lazily built maps from ServiceFactory sit
 * alongside.
 */
package app.idtype

import android.content.pm.PackageManager
import android.os.Build
import app.config2.ServiceFactory
import com.synerix.android.appcontext.AppContextHolder
import context.ContextProvider

/** Filters a key-to-package map down to the keys whose package is installed. */
abstract class InstalledPackageFilter {
    companion object {
        /**
         * The cast is unchecked, so a value that is not a map fails only where the map is used.
         */
        @Suppress("UNCHECKED_CAST")
        val appListFlag = lazy(ServiceFactory(13)) as Lazy<Map<String, String>>
        @Suppress("UNCHECKED_CAST")
        val appStateFlag = lazy(ServiceFactory(14)) as Lazy<Map<String, String>>

        /** Returns the keys of [packages] whose package is installed and is not this app. */
        fun getInstalledPackageKeys(packages: Map<String, String>): ArrayList<String> {
            val result = ArrayList<String>()
            for ((key, packageName) in packages) {
                // Any error escaping the checks for one package drops only that key, and the loop
                // goes on.
                runCatching {
                    val context = AppContextHolder.appContext
                    var installed = false
                    try {
                        if (Build.VERSION.SDK_INT >= 33) {
                            context.packageManager.getApplicationInfo(
                                packageName,
                                PackageManager.ApplicationInfoFlags.of(0),
                            )
                        } else {
                            context.packageManager.getApplicationInfo(packageName, 0)
                        }
                        installed = true
                    } catch (exception: Throwable) {
                        exception.printStackTrace()
                        // Fall back to a second lookup that also checks whether the package is enabled.
                        if (packageName.any { !Character.isWhitespace(it) }) {
                            val packageManager = ContextProvider.get().packageManager
                            try {
                                installed = packageManager.getApplicationInfo(packageName, 0).enabled
                            } catch (notFound: PackageManager.NameNotFoundException) {
                                // Not installed.
                            }
                        }
                    }
                    if (installed && packageName != AppContextHolder.appContext.packageName) {
                        result.add(key)
                    }
                }
            }
            // Keys come in the map's iteration order; an empty map yields an empty list.
            return result
        }
    }
}
