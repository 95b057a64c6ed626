/*
 * Decides whether a clipboard check may run for the activity and, after the splash delay,
 * publishes its result into the callback flow.
 */
package app.ui2

import android.os.Build
import app.download.ui3.UiHelpers
import app.services.AppServices
import com.synerix.android.downloader.scaffold.ui.base.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class StoragePermissionChecker(
    private val activity: BaseActivity,
    private val callback: MutableStateFlow<Any?>,
) {

    suspend fun check() {
        // Storage permissions count as missing only below Android R, and then only when either
        // permission is not granted.
        val missingPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !UiHelpers.hasAllPermissions(
            activity,
            arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        )
        // The check needs both permissions in place and a portrait-locked activity; otherwise it
        // returns without touching the callback.
        if (missingPermission || !activity.isPortraitLocked) return

        if (!activity.isVisible) {
            return
        }
        // If the caller's coroutine is cancelled during this delay, for example on leaving
        // RESUMED, no value is published.
        delay(AppServices.getSplashDelay())
        callback.value = AppServices.syncManager.jobHolder.value.checkClipboard()
    }
}
