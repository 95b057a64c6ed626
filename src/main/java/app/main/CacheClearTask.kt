package app.main

import app.compose.DebugMessageSupplier
import app.logging.AppLogger
import app.scheduling.AppUtils
import app.services.AppServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CacheClearTask(private val viewModelRef: MainViewModel) {

    suspend fun run() {
        val cacheDir = AppServices.application.cacheDir
        // Top-level directories are kept and only their contents are deleted, so the cache's
        // folder layout survives.
        cacheDir.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                file.listFiles()?.forEach { inner ->
                    AppUtils.deleteRecursively(inner)
                }
            } else {
                file.delete().also { deleted ->
                    val logger = AppLogger.tree
                    logger.tag("")
                    logger.debug(DebugMessageSupplier(deleted, 7))
                }
            }
        }

        // External cache can be null when unavailable; then this pass is skipped.
        AppServices.application.externalCacheDir?.let { extCache ->
            extCache.listFiles()?.forEach { extFile ->
                if (extFile.isDirectory) {
                    extFile.listFiles()?.forEach { innerExt -> AppUtils.deleteRecursively(innerExt) }
                } else {
                    val deleted = extFile.delete()
                    val logger = AppLogger.tree
                    logger.tag("")
                    logger.debug(DebugMessageSupplier(deleted, 7))
                }
            }
        }

        // Size is refreshed only after both passes finish, so it reflects the cleared state.
        viewModelRef.updateCacheSize()
        // The tip is a UI call, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            ProgressiveLoadingManager.cleanCacheTip()
        }
    }

}
