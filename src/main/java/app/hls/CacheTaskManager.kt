/*
 * Runs DownloadTask2 downloads keyed by video id and rejects a second task for an id that is still
 * registered. runTask records the task in a shared concurrent map and runs it on the IO dispatcher
 * under one lazily created mutex, so only one task executes at a time. It removes the entry
 * afterwards whatever the outcome. One lazily built cache config is shared by every task.
 */
package app.hls

import androidx.media3.database.StandaloneDatabaseProvider
import app.download2.DownloadTask2
import app.download2.Instances
import errors.DownloadErrorParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.synerix.android.appcontext.AppContextHolder
import listener.CompositeListener
import okhttp3.OkHttpClient
import storage.file.CacheDirectory
import storage.file.DownloadResult
import java.util.concurrent.ConcurrentHashMap

class CacheTaskManager(
    okHttpClient: OkHttpClient,
    mediaXCacheSupplier: CacheComponents,
    val defaults: DownloadListener
) {
    val tasks = ConcurrentHashMap<String, DownloadTask2>()
    val cacheConfig = lazy(DecodeState2(mediaXCacheSupplier, 0))
    val instanceLazy = lazy { Mutex() }

    suspend fun runTask(headers: String, videoId:String, dir: CacheDirectory, instances: Instances?, listener: DownloadListener?, rethrowErrors: Boolean): DownloadResult? {
        // This is an early check only; the putIfAbsent below settles races between concurrent
        // callers for the same id.
        if (tasks[videoId] != null) {
            throw IllegalStateException("Duplicate task of $headers")
        }
        val taskInstances = (instances ?: Instances.instance)
        val length = -1L
        val listener3: DownloadListener
        // With no caller listener, only the defaults listener is used; otherwise both are
        // combined, defaults first.
        if ((listener == null)) {
            listener3 = defaults
        }
        else {
            listener3 = CompositeListener(listOf(defaults, listener))
        }
        val downloadTask = DownloadTask2(
            cacheConfig.value as CacheConfig,
            headers,
            videoId,
            taskInstances,
            length,
            dir,
            listener3,
            DownloadErrorParser.parser.value
        )
        if (tasks.putIfAbsent(videoId, downloadTask) != null) {
            throw IllegalStateException("Duplicate task of $headers")
        }

        try {
            return withContext(Dispatchers.IO) {
                // Tasks run one at a time.
                (instanceLazy.value as Mutex).withLock {
                    downloadTask.execute()
                }
            }
        } catch (e: Throwable) {
            // Catching Throwable also catches coroutine cancellation, so any failure returns null
            // unless rethrowErrors is set.
            if (!rethrowErrors) {
                return null
            } else {throw e}
        } finally {
            // The two-argument remove drops the entry only while it still maps to this exact task.
            tasks.remove(videoId, downloadTask)
        }
    }

    companion object {
        /** The database the media cache keeps its index in. */
        val stateLazy = lazy { StandaloneDatabaseProvider(AppContextHolder.appContext) }
    }
}
