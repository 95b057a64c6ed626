/*
 * Empties the app's internal and external cache directories, then refreshes the view model's cache
 * size and clears the cleaning tip on the main thread. Top-level subdirectories are kept, but
 * their contents are deleted recursively. Top-level files are deleted one at a time, and each
 * result is logged.
 */
package app.main

import app.compose.DebugMessageSupplier
import app.core3.AppLogger
import app.services.AppServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CacheClearTask(private val viewModelRef: MainViewModel) {

    suspend fun run() {
        val cacheDir = AppServices.application.cacheDir
        // listFiles returns null when the directory cannot be read, and then nothing is deleted
        // here.
        cacheDir.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                file.listFiles()?.forEach { inner ->
                    inner.deleteRecursively()
                }
            } else {
                file.delete().also { deleted ->
                    val logger = AppLogger
                    logger.tag("")
                    logger.debug(DebugMessageSupplier(deleted, 7))
                }
            }
        }

        // externalCacheDir is null when shared storage is unavailable, and then this pass is
        // skipped.
        AppServices.application.externalCacheDir?.let { extCache ->
            extCache.listFiles()?.forEach { extFile ->
                if (extFile.isDirectory) {
                    extFile.listFiles()?.forEach { innerExt -> innerExt.deleteRecursively() }
                } else {
                    val deleted = extFile.delete()
                    val logger = AppLogger
                    logger.tag("")
                    logger.debug(DebugMessageSupplier(deleted, 7))
                }
            }
        }

        MainViewModel.updateCacheSize(viewModelRef)
        // The tip is cleared on the main dispatcher, after the deletions and the size refresh.
        withContext(Dispatchers.Main) {
            ProgressiveLoadingManager.cleanCacheTip()
        }
    }

}
