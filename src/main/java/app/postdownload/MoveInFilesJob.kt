/*
 * Moves the saved file of each unchecked variant into a temporary URI from the dispatcher, deletes
 * the old file and points the DAO row at the copy. A failure on one variant is logged and skipped.
 * The notifier runs on the main dispatcher after every variant has been handled.
 */
package app.postdownload

import android.net.Uri
import android.util.Log
import app.post.PostVariantWithPostInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.EventBus

class MoveInFilesJob(
    private val posts: List<PostVariantWithPostInfo>,
    private val repository: PostDownloadManager
) {

    suspend operator fun invoke() {
        posts.forEach { button ->
            if (!button.checked) {
                val dispatcher = repository.lazyDispatcher.value
                val owner = dispatcher.repository
                val entity = button.postVariant
                val saved = entity.savedUri
                if (saved != null) {
                    val uri = Uri.parse(saved) ?: return@forEach
                    runCatching {
                        val file = dispatcher.createTempUri(uri)
                        // The copy comes before the delete, and the row update comes last, so if
                        // any step throws, the row keeps its old savedUri.
                        dispatcher.copyUri(uri, file)
                        
                        PostDownloadManager.deleteUri(uri)
                        val newUri = file.toString()
                        owner.postVariantDao.updateSavedUri(
                            entity.resourceUrl,
                            newUri
                        )
                    }.onFailure { error ->
                        val logger = EventBus.logger
                        logger.tag("downloader-download")
                        // The error is logged with the old savedUri, and the loop goes on to the
                        // next variant.
                        if (logger.isLoggable(Log.ERROR)) {
                            var message: String? = null
                            for (tree in EventBus.trees) {
                                if (message == null && tree.isLoggable(Log.ERROR)) {
                                    message = "moveIn failed: ${entity.savedUri}"
                                }
                                tree.log(Log.ERROR, message, error)
                            }
                        }
                    }
                }
            }
        }
        withContext(Dispatchers.Main) {
            MoveSuccessNotifier(2, null).invoke(this, null)
        }
    }
}
