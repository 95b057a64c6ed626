/*
 * Polls the system clipboard for a link that the injected canHandleUrl check accepts, and decides
 * whether to offer it. checkClipboard reads the primary clip on the main dispatcher and filters
 * it. It returns true only for text that is neither among the configured source keys nor equal to
 * lastClipboardText. It then stores that text, so the same text is not offered twice.
 */
package app.postdownload

import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import com.synerix.android.appcontext.AppContextHolder
import futures.ThemeDispatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.EventBus
import prefs.AppPreferences

class ClipboardMonitor(
    private val postRepository: PostDownloadManager,
    private val canHandleUrl: (String) -> Boolean
) {
    private var pendingText = ""
    private var job: Job? = null
    /** The text the check last offered; PostPopupManager.parse takes its link. */
    var lastClipboardText: String? = null
        private set
    
    suspend fun checkClipboard(): Boolean {
        // There are up to 21 reads, with a 100 ms pause after each empty one, so an empty or
        // unaccepted clipboard is polled for about 2.1 seconds before giving up.
        repeat(21) {
            val data = withContext(Dispatchers.Main) {
                getSystemClipText()
            }?.takeIf(canHandleUrl)
            val logger = EventBus.logger
            logger.tag("downloader-parse")
            logger.log { data }
            if (!data.isNullOrEmpty()) {
                val isSource = ThemeDispatch.containsUrl(
                    AppPreferences.sourceKeys(),
                    data
                )
                val isIgnore = lastClipboardText == data
                
                // A usable link ends polling at once with true, while a source or repeated link
                // ends it at once with false, without retrying.
                if (!isSource && !isIgnore) {
                    lastClipboardText = data
                    return true
                } else {
                    logger.tag("downloader-parse")
                    if (logger.isLoggable(Log.WARN)) {
                        var message: String? = null
                        for (tree in EventBus.trees) {
                            if (message == null && tree.isLoggable(Log.WARN)) {
                                message = "Ignore clipboard exists: $data"
                            }
                            tree.log(Log.WARN, message, null)
                        }
                    }
                    return false
                }
            }
            delay(100)
        }
        return false
    }

    // The first item of the primary clip as text, or null when the clipboard holds none.
    private fun getSystemClipText(): String? {
        val context = AppContextHolder.appContext
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        if (clip == null || clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }
}
