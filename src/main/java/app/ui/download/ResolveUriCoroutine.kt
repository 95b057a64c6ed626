/*
 * Suspend block that publishes a usable form of url into urlState, then sets reportState from the
 * remote config flag. A content address is replaced by its file path only when a non-empty path
 * resolves; other urls pass through unchanged.
 */
package app.ui.download

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.services.AppServices

class ResolveUriCoroutine(
    val context: Context,
    val url: String,
    val urlState: MutableState<String>,
    val reportState: MutableState<Boolean?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        var resolvedUrl = this.url

        if (URLUtil.isContentUrl(resolvedUrl)) {
            // Resolve a content:// address to its file path, keeping the address when that fails.
            val path = runCatching {
                com.bumptech.glide.e_2.filePathOf(this.context, Uri.parse(resolvedUrl))
            }.getOrNull()
            if (!path.isNullOrEmpty())
                resolvedUrl = path
        }
        this.urlState.value = resolvedUrl

        val service = AppServices.getRemoteConfigService()
        // Set after urlState, so observers may see the new address before the flag.
        this.reportState.value = service.enableFileNotFoundReport()
    }
}
