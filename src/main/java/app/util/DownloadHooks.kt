package app.util

import android.content.Intent
import androidx.core.content.ContextCompat
import com.synerix.android.appcontext.AppContextHolder

/**
 * Runs when downloads start or a batch of them has been queued: the download service is started,
 * which shows their progress in its notification.
 */
object DownloadHooks {

    private const val SERVICE = "com.synerix.android.downloader.scaffold.ui.feature.service.CustomMediaDownloadService"

    fun afterBatch() {
        val context = AppContextHolder.appContext
        ContextCompat.startForegroundService(context, Intent().setClassName(context, SERVICE))
    }
}
