package app.mediaList

import android.app.PendingIntent
import android.content.Intent
import com.synerix.android.downloader.scaffold.ui.feature.service.CustomMediaDownloadService
import launcher.createMainIntent

/**
 * The case number picks the behaviour. target is the captured object, which each case casts to its
 * own type, and arg0 is the call argument. Any other number gives null. (The cases that no built
 * caller asks for, and the pager constructor: DispatchFunctionMerged.kt.)
 */
class DispatchFunction(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(arg0: Any?): Any? {
    when (caseIndex) {
      4 -> {
        val service = target as CustomMediaDownloadService
        val intent = createMainIntent(
          service,
          Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
        )
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
        // replace its intent. Android 12 and later require an explicit mutability flag such as
        // FLAG_IMMUTABLE.
        return PendingIntent.getActivity(
          service, 0, intent,
          PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
      }

      else -> return null
    }
  }
}
