package app.window

import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.notification.RemoteViewsPool
import coil3.ImageLoader
import com.synerix.android.appcontext.AppContextHolder
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * 按 id 提供延迟创建的对象。
 */
class AppDependencyFactory(private val id: Int) : () -> Any {

    /**
     * Every call builds a new object for the id, and nothing is cached here. Any other id gives
     * Unit. (Ids that no built caller asks for and that need missing classes:
     * AppDependencyFactoryMerged.kt.)
     */
    override fun invoke(): Any = when (id) {
        2 -> CoroutineScope(Dispatchers.IO)

        // The channel id must name a channel that has already been created, or notifications are
        // not shown on API 26 and later.
        3 -> NotificationCompat.Builder(AppContextHolder.appContext, "download_channel")

        // Ids 4 and 5 each give their pool a factory for one layout: id 6 for the normal one, id 7
        // for the big one.
        4 -> RemoteViewsPool(AppDependencyFactory(6))

        5 -> RemoteViewsPool(AppDependencyFactory(7))

        6 -> {
            val packageName = AppContextHolder.appContext.packageName
            RemoteViews(packageName, R.layout.notification_download)
        }

        7 -> {
            val packageName = AppContextHolder.appContext.packageName
            RemoteViews(packageName, R.layout.notification_download_big)
        }

        // Ids 9, 10, 11 and 26 return fixed message strings.
        9 -> "getInstallReferrerInfo failed"

        10 -> "onInstallReferrerServiceDisconnected"

        11 -> "getReferrerDetails failed"

        15 -> true

        16 -> true

        18 -> false

        // A new random UUID is returned on each call.
        20 -> UUID.randomUUID()

        26 -> "onError"

        27 -> Mutex()

        28 -> CoroutineScope(Dispatchers.IO)

        // The image loader of the home screen's download cards (AppConfigHolder.getConfig).
        29 -> ImageLoader.Builder(AppContextHolder.appContext).build()

        else -> Unit
    }
}
