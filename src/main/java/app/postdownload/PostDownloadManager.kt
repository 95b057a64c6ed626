/*
 * Detects posts from a URL, stores them and their variants in the Room database, and drives their
 * downloads through DownloadWorker. A parse started by startParse runs in the PostPopupManager job
 * holder. detectPost fetches the post and either saves its only variant directly or publishes the
 * parsed post with preselected URLs in detectionState and failedUrls. combinedFlow merges those
 * with saved resource URLs and known content sizes into a ParsePanelState. resumeTask pauses or
 * restarts downloads, deleteEntities removes rows and files, and the companion handles file and
 * content URIs.
 */
package app.postdownload

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.webkit.URLUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.action.ParsePanelState
import app.author.PostDownloadResource
import app.author.PostParseResource
import app.author.PostVariantResource
import app.download.error.DownloadErrorLogger
import app.download.query.PostDownloadQuery
import app.download.state.DownloadWorker
import download.DownloadState
import app.hls.FetcherRegistry
import logging.EventBus
import app.main.MainActivityCallback
import app.main.MainDownloadObserver
import app.parser.pinterest.PinterestParseTask
import app.post.PostEntity
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo
import app.request.UrlRequest
import app.core.utils.AppHelpers
import app.util.DownloadHooks
import app.analytics2.AnalyticsTracker
import app.util.UrlTextUtils
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.common.exception.DetectFailException
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PostDownloadManager(
    val postInfoLoader: PinterestParseTask,
    val downloader: DownloadWorker,
    val contentLengthLoader: FetcherRegistry,
    val exceptionHandler: DownloadErrorLogger,
) {

    /**
     * Keyed by videoId, with "" standing for a null id, and holding a quality value. detectPost
     * reads it to prefer the variant whose quality() equals the stored value.
     */
    val variantHashes = ConcurrentHashMap<String, Int>()

    /**
     * Non-null only while a multi-variant post waits for a choice; detectPost sets it back to null
     * after saving a single-variant post directly.
     */
    val detectionState = MutableStateFlow<PostParseResource?>(null)

    val postVariantDao = PostDownloadDatabase.instance.postVariantDao()

    val isActiveFlow = MutableStateFlow(true)

    /**
     * Created on first use by startParse or deleteEntities; it holds the current parse job and the
     * parent URL that deleteEntities clears.
     */
    val jobHolder = lazy { PostPopupManager(this) }

    /**
     * Collects saved URIs whose files were found missing by resumeTask; observeEntities combines
     * it only so that the variant list re-emits when it grows.
     */
    val pendingUrls = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Holds the resource URLs detectPost preselects; it is passed as the fourth argument of
     * ParsePanelState.
     */
    val failedUrls = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Emits again whenever any source changes; the Room flow re-runs its query on each
     * invalidation of the post_variant table, and its rows are cast unchecked to List<String>.
     */
    val combinedFlow: Flow<ParsePanelState> = run {
        val query = RoomSQLiteQuery.acquire("SELECT resourceUrl FROM post_variant", 0)
        val resourceUrlsFlow = CoroutinesRoom.createFlow(
            postVariantDao.database,
            false,
            arrayOf("post_variant"),
            PostDownloadQuery(PostDownloadDatabase.instance.postDao(), query, 0),
        )
        combine(
            detectionState,
            resourceUrlsFlow,
            contentLengthLoader.sizeCache,
            failedUrls,
        ) { parsed, savedUrls, contentLengths, selectedUrls ->
            @Suppress("UNCHECKED_CAST")
            ParsePanelState(parsed, savedUrls as List<String>, contentLengths, selectedUrls)
        }
    }

    var counter = 0

    /**
     * Not bound to any lifecycle, so jobs launched here run until they finish or are cancelled.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The FileMover (DeferredFactory kind 1) that MoveInFilesJob and the history merge use.
     */
    val lazyDispatcher = lazy { DeferredFactory(this, 1)() as FileMover }

    /**
     * notifyListeners walks this list on the caller's thread.
     */
    val listeners = ArrayList<MainDownloadObserver>()

    init {
        // Registers this manager's listener with the downloader, skipping the add when an equal
        // listener is already in the list.
        val listenerKey = PostDownloadListener(this)
        val listenerList = downloader.listeners
        if (listenerKey !in listenerList) listenerList += listenerKey
    }

    /**
     * Returns at once; resumeTask runs on the IO scope.
     */
    fun enqueueResource(resource: PostDownloadResource) {
        scope.launch(Dispatchers.IO) {
            resumeTask(resource)
        }
    }

    /**
     * Toggles each entity: a running download is paused, and any other state, including no entry
     * in progressMap, starts it with DeferredFactory kind 3. Example: Paused becomes a restart,
     * Downloading becomes Paused.
     */
    suspend fun resumeTask(resource: PostDownloadResource) {
        for (item in resource.entities) {
            val variant = item.postVariant
            val resourceUrl = variant.resourceUrl
            val savedUri = variant.savedUri
            // A saved file that no longer exists is cleared and remembered as missing
            if (!savedUri.isNullOrEmpty() && !uriExists(savedUri)) {
                postVariantDao.updateSavedUri(resourceUrl, null)
                pendingUrls.update { it + savedUri }
            }
            // The local savedUri still holds the old value after the row was cleared, so a missing
            // file gives Failed here and the download is started again.
            val status = if (!savedUri.isNullOrEmpty() && !uriExists(savedUri)) {
                DownloadState.Failed
            } else {
                downloader.getStateStore().progressMap[resourceUrl]?.stateType ?: DownloadState.Failed
            }
            // A running download is paused, anything else is (re)started
            when (status) {
                DownloadState.Downloading -> {
                    for (listener in downloader.statusListeners) {
                        listener.onPause(resourceUrl)
                    }
                    // Listeners hear onPause before the state store records Paused.
                    downloader.getStateStore().updateState(resourceUrl, DownloadState.Paused)
                }
                else -> downloader.startDownload(variant, true, DeferredFactory(this, 3))
            }
        }
        // Runs once after the whole batch, even when entities is empty.
        DownloadHooks.afterBatch()
    }

    fun startParse(
        url: String? = null,
        replace: Boolean,
        force: Boolean,
        delayMillis: Long,
        callback: MainActivityCallback? = null,
        actionCallback: ((String) -> Unit)? = null,
    ) {
        // With force the previous parse job is cancelled; without it an active job makes the call
        // return with a priority 5 log.
        val holder = jobHolder.value
        if (force) {
            holder.job?.cancel(null)
        } else {
            val job = holder.job
            if (job != null && job.isActive) {
                val logger = EventBus.logger
                logger.tag("downloader-parse")
                if (logger.isLoggable(5)) {
                    var message: String? = null
                    for (tree in EventBus.trees) {
                        if (message == null && tree.isLoggable(5)) {
                            message = "Has active job, return "
                        }
                        tree.log(5, message, null)
                    }
                }
                return
            }
        }
        // Text without an extractable http link, or an empty result, gives a null link that is
        // still passed to parse.
        val link = url?.let { UrlTextUtils.extractUrl(it, "http") }?.takeIf { it.isNotEmpty() }
        // The parse waits delayMillis before it starts, and the job is stored so that the next
        // call can find it or cancel it.
        holder.job = holder.manager.scope.launch {
            delay(delayMillis)
            holder.parse(link, callback, replace, force, actionCallback)
        }
    }

    /**
     * Removes the given entries from the database; with [deleteFiles] their saved files are deleted too.
     */
    fun deleteEntities(
        entities: List<PostVariantWithPostInfo>,
        deleteFiles: Boolean,
    ) {
        // An empty list opens no transaction.
        if (entities.isEmpty()) return
        // First pass per entity: runs insertDao's statement bound to the resource URL in its own
        // transaction, clears the holder's parent if it matches the post's origin URL, optionally
        // deletes the saved file, then cancels the download in cacheStore.
        for (item in entities) {
            val variant = item.postVariant
            val database = postVariantDao.database
            database.assertNotSuspendingTransaction()
            val statement = postVariantDao.insertDao
            val singleStmt = statement.acquire()
            singleStmt.bindString(1, variant.resourceUrl)
            try {
                database.beginTransaction()
                try {
                    singleStmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(singleStmt)
            }
            val holder = jobHolder.value
            if (holder.parent == item.post?.originUrl) {
                holder.parent = ""
            }
            if (deleteFiles) {
                variant.savedUri?.let { deleteUri(Uri.parse(it)) }
            }
            downloader.cacheStore.cancelDownload(variant.resourceUrl, true)
        }
        // Second pass: every row is deleted in one transaction with a single reused statement, so
        // either all deletions commit or none do.
        val targets = entities.mapTo(ArrayList(entities.size)) { it.postVariant }
        val db = postVariantDao.database
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val stmt = postVariantDao.deleteDao.acquire()
            // If an update throws, setTransactionSuccessful is skipped, endTransaction rolls back,
            // the statement is still released and the exception propagates.
            try {
                for (variant in targets) {
                    stmt.bindString(1, variant.resourceUrl)
                    stmt.executeUpdateDelete()
                }
            } finally {
                postVariantDao.deleteDao.release(stmt)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun updateVariant(
        variant: PostVariantEntity,
        replace: Boolean,
        post: PostEntity?,
    ) {
        // Returns immediately; SavePostJob runs on the IO scope.
        scope.launch {
            SavePostJob(post, this@PostDownloadManager, variant, replace)()
        }
    }

    /**
     * The flag is ignored. The Room query runs in a transaction over both post and post_variant,
     * and the progress and pendingUrls values are dropped: they only force a fresh emission of the
     * same variant list.
     */
    fun observeEntities(
        @Suppress("UNUSED_PARAMETER") flag: Boolean,
    ): Flow<List<PostVariantWithPostInfo>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM post_variant", 0)
        val variantsFlow = CoroutinesRoom.createFlow(
            postVariantDao.database,
            true,
            arrayOf("post", "post_variant"),
            PostDownloadQuery(PostDownloadDatabase.instance.postDao(), query, 1),
        )
        val statusFlow = downloader.getStateStore().progressFlow
        return combine(variantsFlow, statusFlow, pendingUrls) { variants, _, _ ->
            @Suppress("UNCHECKED_CAST")
            variants as List<PostVariantWithPostInfo>
        }.flowOn(Dispatchers.IO)
    }

    /**
     * For each listener the download count refresh runs on IO and the tips run on Main; the two
     * are launched independently with no order between them.
     */
    fun notifyListeners() {
        for (listener in listeners) {
            val activity = listener.activity
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.refreshDownloadCount()
            }
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.showDownloadTips()
            }
        }
    }

    /**
     * Any Throwable from detectPost is reported to AnalyticsTracker and then to exceptionHandler,
     * and is not rethrown.
     */
    suspend fun detectAndSave(url: String, headers: Map<String, String>) {
        val result = try {
            detectPost(url, headers)
            Result.success(Unit)
        } catch (t: Throwable) {
            AnalyticsTracker.logException(t)
            Result.failure(t)
        }
        val error = result.exceptionOrNull() ?: return
        exceptionHandler.logDownloadError(error)
    }

    @Throws(DetectFailException::class)
    suspend fun detectPost(url: String, headers: Map<String, String>) {
        // A missing tag or a post with no variants raises DetectFailException carrying
        // result.error as its cause.
        val result = postInfoLoader.fetch(UrlRequest(url, headers))
        var parsed = result.tag as PostParseResource?
        if (parsed != null) {
            parsed.hasVariants()
            if (parsed.variants.isEmpty()) {
                parsed = null
            }
        }
        if (parsed == null) {
            throw DetectFailException("Post data detect failed: $url", result.error)
        }
        parsed.hasVariants()
        val postDao = PostDownloadDatabase.instance.postDao()
        val author = parsed.authorInfo
        // The post row is written with the request URL and the current time before any variant is
        // handled.
        postDao.insert(
            PostEntity(url, System.currentTimeMillis(), null, parsed.title, author.author, author.authorAvatarUrl, "", "", 0)
        )
        val variants = parsed.variants
        // A single variant skips the selection panel: it is saved right away and detectionState is
        // cleared.
        if (variants.size == 1) {
            notifyListeners()
            updateVariant(variants.first().entity, false, null)
            detectionState.value = null
        } else {
            // Video variants with a null videoId fall into one shared group.
            val videoVariants = variants.filter { it.entity.isVideo }
            val groups = videoVariants.groupBy { it.entity.videoId }
            // Per quality group: prefer a not yet saved variant matching the remembered choice,
            // otherwise the first not yet saved one
            val selected = ArrayList<PostVariantResource>()
            for ((_, group) in groups) {
                // Example: a group of qualities 720, 480 and 360, with 720 already saved and 480
                // stored in variantHashes, picks 480. With 1080 stored, the fallback picks 480 as
                // the first unsaved one; if every variant is saved, the group adds nothing.
                var chosen = group.firstOrNull { candidate ->
                    val entity = candidate.entity
                    postVariantDao.findByResourceUrl(entity.resourceUrl) == null &&
                        variantHashes[entity.videoId ?: ""] == entity.quality()
                }
                if (chosen == null) {
                    chosen = group.firstOrNull { postVariantDao.findByResourceUrl(it.entity.resourceUrl) == null }
                }
                if (chosen != null) {
                    selected.add(chosen)
                }
            }
            val imageVariants = variants.filter { it.entity.isImage }
            // Every image is preselected, saved or not. failedUrls is replaced, not merged, and
            // detectionState is set after it.
            val defaults = imageVariants + selected
            failedUrls.value = defaults.map { it.entity.resourceUrl }.toSet()
            detectionState.value = parsed
        }
        // A size of zero or below counts as unknown; those URLs go to contentLengthLoader on both
        // branches, and its sizeCache feeds combinedFlow.
        val unknownLengthUrls = variants
            .filter { it.entity.fileSize <= 0L }
            .map { it.entity.resourceUrl }
            .toSet()
        contentLengthLoader.loadContentLengths(unknownLengthUrls)
    }

    companion object {

        /**
         * A file URL is deleted directly. Any other URI is deleted through the content resolver
         * only if a query finds a row, and a null cursor returns quietly. Every Throwable,
         * including a null path on a file URL, is logged and swallowed.
         */
        fun deleteUri(uri: Uri) {
            try {
                if (URLUtil.isFileUrl(uri.toString())) {
                    val file = File(uri.path!!)
                    val deleted = file.delete()
                    val logger = EventBus.logger
                    logger.tag("downloader-download")
                    logger.debug { "Delete file $file: $deleted" }
                    return
                }
                val context = AppContextHolder.appContext
                val cursor = context.contentResolver.query(uri, null, null, null, null) ?: return
                cursor.use {
                    if (it.moveToFirst()) {
                        val deleted = AppContextHolder.appContext.contentResolver.delete(uri, null, null)
                        val logger = EventBus.logger
                        logger.tag("downloader-download")
                        logger.debug { "Delete uri $uri: $deleted" }
                    }
                }
            } catch (t: Throwable) {
                AnalyticsTracker.logException(t)
            }
        }

        @JvmStatic
        fun renameSavedFile(variant: PostVariantEntity, newSavedUri: String) {
            val ctx = AppContextHolder.appContext
            val uriStr = variant.savedUri
            if (!uriStr.isNullOrEmpty()) {
                // Content URIs are renamed through the content resolver
                if (Build.VERSION.SDK_INT >= 29 && URLUtil.isContentUrl(uriStr)) {
                    val uri = Uri.parse(uriStr)
                    try {
                        val values = ContentValues().apply {
                            put("_display_name", newSavedUri)
                        }
                        ctx.contentResolver.update(uri, values, null, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }
                // Plain files are renamed on disk
                if (URLUtil.isFileUrl(uriStr)) {
                    // File URLs and plain paths are renamed inside the same directory; renameTo's
                    // result is not checked before shareContent gets the new URI and the old file.
                    Uri.parse(uriStr)?.path?.let { path ->
                        val oldFile = File(path)
                        if (oldFile.exists()) {
                            val newFile = File(oldFile.parent, newSavedUri)
                            oldFile.renameTo(newFile)
                            AppHelpers.shareContent(Uri.fromFile(newFile), ctx, ctx.contentResolver, oldFile)
                        }
                    }
                } else {
                    val file = File(uriStr)
                    if (file.exists()) {
                        val newFile = File(file.parent, newSavedUri)
                        file.renameTo(newFile)
                        AppHelpers.shareContent(Uri.fromFile(newFile), ctx, ctx.contentResolver, file)
                    }
                }
            }
        }

        /** Whether a saved file URI or content URI still points to an existing entry. */
        private fun uriExists(uriString: String): Boolean {
            val uri = Uri.parse(uriString)
            // For a file URL a missing path checks File(""), which does not exist. Other URIs
            // count as existing only when the query returns a cursor with at least one row.
            if (URLUtil.isFileUrl(uriString)) {
                return File(uri.path ?: "").exists()
            }
            val cursor = AppContextHolder.appContext.contentResolver.query(uri, null, null, null, null)
                ?: return false
            return cursor.use { it.moveToFirst() }
        }
    }

    /**
     * The posts whose downloads have run since the start, finished ones included, each with the
     * combined state of its downloads (read by the download service's notification), newest first:
     * the readers take the first as the latest.
     */
    fun observeTasks(flag: Boolean): Flow<List<PostDownloadResource>> =
        combine(observeEntities(flag), downloader.getStateStore().progressFlow) { entities, progress ->
            entities.groupBy { it.post?.originUrl ?: it.postVariant.originUrl }.values.reversed()
                .filter { group -> group.any { it.postVariant.resourceUrl in progress } }
                .map { group ->
                    val urls = group.map { it.postVariant.resourceUrl }
                    // Groups are keyed by the post's origin URL, or by the variant's when post is
                    // null, and groups with no resource in the progress map are dropped before the
                    // per-post state is combined.
                    @Suppress("UNCHECKED_CAST")
                    PostDownloadResource(group, app.download.state.DownloadingInfoItem.combined(progress as Map<Any, Any>, urls))
                }
        }
}
