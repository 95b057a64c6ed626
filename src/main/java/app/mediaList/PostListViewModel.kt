package app.mediaList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.compose.ext.core.PlayStateSource
import app.analytics2.AnalyticsEvents
import app.batch2.BatchSupport
import app.author.PostDownloadResource
import app.download.HistoryListBuilder
import app.post.PostVariantWithPostInfo
import app.ui.helpers.VipManager
import com.synerix.android.purchase2.data.repo.entitlement.DependencyProvider
import app.core.Defaults
import app.core.utils.PlayerSupport
import app.download7.SortField
import app.download.MediaType2
import app.main.ListStateCombiner
import app.postdownload.PostDownloadManager
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds one post list screen's state. The loading flag and the post list are merged into `state`,
 * and selections are kept in `selectedIds`.
 */
class PostListViewModel(
    postRepository: PostDownloadManager,
    val sourceType: String?,
    from: String,
    analyticsHelper: AnalyticsEvents,
    val mediaTypeFilter: MediaType2?,
    val sortType: SortField,
    val refreshOnStart: Boolean
) : ViewModel() {

    val postRepository: PostDownloadManager = postRepository

    val analyticsHelper: AnalyticsEvents = analyticsHelper

    /**
     * LinkedHashSet keeps ids in the order they were first added and ignores repeated adds of the
     * same id.
     */
    val selectedIds: LinkedHashSet<String> = LinkedHashSet()

    val pageIndex: MutableStateFlow<Int> = MutableStateFlow(-1)

    /**
     * This is an exact, case-sensitive match. Any other `from` value, including "Home", gives
     * false.
     */
    val isHome: Boolean = from == "home"

    val playStateSource: PlayStateSource = PlayStateSource(
        AppContextHolder.appContext,
        viewModelScope,
        isHome,
        DependencyProvider(23),
        analyticsHelper,
        PlayerSupport.instance()
    )

    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Reads false until the upstream flow emits.
     */
    val items2: StateFlow<Boolean> = VipManager.entitlementsFlow.map { it?.hasEntitlement() == true }
        .stateIn(viewModelScope, Defaults.defaultPool, false)

    val combinedState: Flow<Any?>

    val state: Flow<Any?>

    init {
        postRepository.observeEntities(refreshOnStart)

        // With pending batch items, they are combined with the stored posts; otherwise only the stored posts are used.
        combinedState = if (BatchSupport.pendingEvents.isNotEmpty()) {
            // The batch list is mapped once, here. Later changes to BatchSupport.pendingEvents are not seen
            // by this flow. It emits only after the stored posts have emitted at least once.
            combine(
                MutableStateFlow(BatchSupport.pendingEvents.map { com.bumptech.glide.c_2.toPostDownloadResource(it) }),
                postRepository.observeEntities(refreshOnStart).map(::toItems),
                PostsMerger(0)
            )
        } else {
            // Starts as an empty list, so observers get a value before the first load.
            postRepository.observeEntities(refreshOnStart).map(::toItems)
                .stateIn(viewModelScope, Defaults.defaultPool, emptyList())
        }

        // Re-emits whenever either loading or the post list changes, and never before both have a
        // value.
        state = combine(
            loading,
            combinedState,
            ListStateCombiner()
        )

        // Runs on the IO dispatcher and is cancelled with viewModelScope when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO, block = PostListStartup(this))
    }

    /**
     * The screen's items from the stored rows: those of its folder (the private one when opened
     * from it) and of its media kind, video and image when none is given, in the list's sort order.
     */
    internal fun toItems(rows: List<PostVariantWithPostInfo>): List<PostDownloadResource> {
        val folder = HistoryListBuilder.splitPrivate(rows, refreshOnStart, postRepository.lazyDispatcher.value::isInTempDir, postRepository.pendingUrls.value)
        val types = if (mediaTypeFilter != null) listOf(mediaTypeFilter) else listOf(MediaType2.VIDEO, MediaType2.IMAGE)
        return types.flatMap { HistoryListBuilder.build(it, folder, emptySet(), sortType, null, null) }
    }

    /** Deletes the item's rows; with [deleteFiles] its saved files too. */
    fun delete(item: PostDownloadResource, deleteFiles: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { postRepository.deleteEntities(item.entities, deleteFiles) }
    }

    /** Renames the item's saved file. */
    fun rename(item: PostDownloadResource, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            item.entities.forEach { PostDownloadManager.renameSavedFile(it.postVariant, name) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The player is released with the screen.
        playStateSource.runningPlayer?.release()
    }
}
