package app.downloading

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import app.analytics2.AnalyticsTracker
import app.author.PostDownloadResource
import app.download.state.DownloadingInfoItem
import app.postdownload.PostDownloadManager
import app.services.AppServices
import app.social.SocialAppData
import com.synerix.android.downloader.downloading.IDownloaderService
import com.synerix.android.downloader.downloading.data.LoadingState
import com.synerix.android.downloader.downloading.data.LoadingTask
import com.synerix.android.downloader.downloading.data.MediaType
import download.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * The downloading page's service over the post download manager. A task is one post's unfinished
 * download (its variants together), keyed by the resource's display title; pausing, resuming and
 * retrying hand the resource to the manager's resumeTask, which pauses a running download and
 * (re)starts any other.
 */
object DownloadService : IDownloaderService {

    /** The tasks last listed, by title. */
    val loadingTasks = ConcurrentHashMap<String, LoadingTask>()

    /** The resource behind each listed task, by title. */
    val downloadTasks = ConcurrentHashMap<String, PostDownloadResource>()

    private val manager: PostDownloadManager get() = AppServices.getPostDownloadManager()

    @JvmStatic
    fun toLoadingState(resource: PostDownloadResource): LoadingState = when {
        resource.isAllFinished -> LoadingState.DOWNLOAD_SUCCESS
        resource.tasksState.stateType == DownloadState.Failed -> LoadingState.DOWNLOAD_FAILED
        resource.tasksState.stateType == DownloadState.Paused -> LoadingState.DOWNLOAD_PAUSED
        else -> LoadingState.DOWNLOADING
    }

    override fun contextWrapper(baseContext: Context): Context = baseContext

    override fun logEvent(event: String, vararg params: Pair<String, String?>) =
        AnalyticsTracker.logEvent(event, bundleOf(*params))

    override fun onClickHowToDownload(context: Context) {
        context.startActivity(
            Intent().setClassName(context, "com.synerix.android.downloader.scaffold.ui.feature.guide.DownloadGuideActivity")
        )
    }

    override fun onActivityCreate(activity: ComponentActivity) {}

    override fun guideSocialAppList(): List<SocialAppData> = emptyList()

    override fun showEmptyGuide(): Boolean = false

    /**
     * Each post's variants without a saved file form one resource; its state is that of its
     * downloads in the progress store, or paused when none of them has run since the start.
     */
    override fun getLoadingTaskFlow(): Flow<List<LoadingTask>> =
        combine(manager.observeEntities(false), manager.downloader.getStateStore().progressFlow) { entities, progress ->
            val resources = entities.groupBy { it.post?.originUrl ?: it.postVariant.originUrl }.values.map { group ->
                val urls = group.map { it.postVariant.resourceUrl }
                val state = if (urls.none { it in progress }) DownloadingInfoItem.EMPTY.copy(stateType = DownloadState.Paused)
                else DownloadingInfoItem.combined(progress as Map<Any, Any>, urls)
                PostDownloadResource(group, state)
            }.filterNot { it.isAllFinished }
            val titles = resources.map { it.displayTitle }.toSet()
            loadingTasks.keys.filterNot { it in titles }.forEach {
                loadingTasks.remove(it)
                downloadTasks.remove(it)
            }
            resources.map { resource ->
                val title = resource.displayTitle
                val task = LoadingTask(
                    taskId = title,
                    createTime = loadingTasks[title]?.createTime ?: resource.firstInfo?.createdAt ?: System.currentTimeMillis(),
                    loadingState = toLoadingState(resource),
                    mediaType = when {
                        resource.firstInfo?.isVideo == true -> MediaType.VIDEO
                        resource.firstInfo?.isAudio == true -> MediaType.AUDIO
                        resource.firstInfo?.isImage == true -> MediaType.IMAGE
                        else -> MediaType.UNKNOWN
                    },
                    downloadProgress = resource.tasksState.progressPercent,
                    speed = resource.tasksState.speedText,
                    cover = resource.previewUri,
                    authorName = resource.getThumbPath(),
                    avatar = resource.getThumbUrl(),
                    mediaDesc = resource.getThumbName(),
                    totalSubTaskSize = resource.entities.size,
                    completedSubTaskSize = resource.countSelected(),
                )
                loadingTasks[title] = task
                downloadTasks[title] = resource
                task
            }.sortedByDescending { it.createTime }
        }

    override fun pause(task: LoadingTask) = toggle(listOf(task), LoadingState.DOWNLOADING)

    override fun resume(task: LoadingTask) = toggle(listOf(task), LoadingState.DOWNLOAD_PAUSED)

    override fun retry(task: LoadingTask) = toggle(listOf(task), LoadingState.DOWNLOAD_FAILED)

    override fun pauseAll() = toggle(loadingTasks.values, LoadingState.DOWNLOADING)

    override fun resumeAll() = toggle(loadingTasks.values, LoadingState.DOWNLOAD_PAUSED)

    override fun delete(taskList: List<LoadingTask>) {
        val entities = taskList.mapNotNull { downloadTasks[it.taskId] }.flatMap { it.entities }
        manager.scope.launch { manager.deleteEntities(entities, true) }
    }

    override fun feedback(task: LoadingTask, view: View) =
        logEvent("downloading_feedback_click", "title" to task.taskId)

    /**
     * Hands each of [tasks] that is in [from] to the manager's resumeTask, each on its own (a resumed
     * download runs to its end inside resumeTask).
     */
    private fun toggle(tasks: Collection<LoadingTask>, from: LoadingState) {
        tasks.filter { it.loadingState == from }.mapNotNull { downloadTasks[it.taskId] }.forEach { manager.enqueueResource(it) }
    }
}
