package app.postdownload

import app.main.MainActivityCallback
import app.util.UrlTextUtils
import kotlinx.coroutines.Job

/**
 * Runs the parse PostDownloadManager.startParse starts, one link at a time: the post is parsed,
 * stored and offered through the manager. [parent] is the link of the post last parsed; the
 * clipboard check offers a copied Pinterest link once.
 */
class PostPopupManager(val manager: PostDownloadManager) {

    var job: Job? = null

    var parent: String = ""

    private val clipboard = lazy { DeferredFactory(manager, 2).invoke() as ClipboardMonitor }

    suspend fun checkClipboard(): Boolean = clipboard.value.checkClipboard()

    suspend fun parse(
        link: String?,
        callback: MainActivityCallback?,
        replace: Boolean,
        force: Boolean,
        actionCallback: ((String) -> Unit)?,
    ) {
        // No http link given: the link of a newly copied Pinterest text, when the clipboard check
        // offers one; else the caller is told there is nothing to parse.
        val link = link ?: clipboard.value.takeIf { it.checkClipboard() }?.lastClipboardText
            ?.let { UrlTextUtils.extractUrl(it, "http") }?.takeIf { it.isNotEmpty() }
        if (link == null) {
            callback?.invoke(null)
            return
        }
        parent = link
        // While a parse runs (isActiveFlow true) the clipboard check waits (its "autoParseLock").
        manager.isActiveFlow.value = true
        try {
            // Failures go to the manager's exceptionHandler (the parse-failed path).
            manager.detectAndSave(link, emptyMap())
        } finally {
            manager.isActiveFlow.value = false
        }
        actionCallback?.invoke(link)
    }
}
