package app.util

import android.content.Intent
import androidx.core.content.ContextCompat
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.ui.feature.service.CustomMediaDownloadService

/**
 * Runs when downloads start or a batch of them has been queued: the download service is started,
 * which shows their progress in its notification.
 */
object DownloadHooks {

    fun afterBatch() {
        val context = AppContextHolder.appContext
        ContextCompat.startForegroundService(context, Intent(context, CustomMediaDownloadService::class.java))
    }
}
