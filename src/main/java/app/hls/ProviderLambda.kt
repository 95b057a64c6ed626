package app.hls

import android.app.PendingIntent
import android.content.Intent
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.ui.feature.service.CustomMediaDownloadService

// Each kind selects one deferred initializer bound to target. (Kinds that no built caller asks
// for: ProviderLambdaMerged.kt.)
class ProviderLambda(val target: Any, val kind: Int) : Function0<Any?> {
    /**
     * kind picks the branch and target is cast to that branch's type, so a mismatched pair throws
     * ClassCastException; any other kind gives null.
     */
    override fun invoke(): Any? = when (kind) {
        11 -> {
            val service = target as CustomMediaDownloadService
            val intent = Intent(com.synerix.android.appcontext.AppContextHolder.appContext, CustomMediaDownloadService::class.java)
            // FLAG_UPDATE_CURRENT puts this extra on any existing PendingIntent with request code
            // 0, and FLAG_IMMUTABLE meets the explicit-mutability rule from API 31.
            intent.putExtra("stop_reason", 100)
            PendingIntent.getService(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        else -> null
    }
}
