package app.download8

import android.os.Bundle
import app.batch.BatchData
import app.batch.LoadingStatus
import app.batch.NextPageStatus
import app.batch.ParseFailed
import app.batch.PurchaseCoroutine
import app.batch.PurchaseProcessContinuation
import app.batch.UserInfo
import app.batch.VideoPage
import app.batch2.BatchSharingStarted
import app.batch2.BatchSupport
import app.action.SwitchFunction
import app.event.EventBus
import app.mediaList.MatchListsSuspendLambda
import app.result.ActionBatchSave
import app.scope.CoroutineScopeHolder
import futures.PreferenceKeys
import com.bumptech.glide.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads a user's photos or videos into selectable lists and hands the checked ones to the batch
 * save action.
 */
class ContentDownloader(private val scope: CoroutineScopeHolder, private val request: UserInfo) {

    private val parseStatus: MutableStateFlow<Any?>
    private val contentList: MutableStateFlow<List<BatchData>>
    private val userState: MutableStateFlow<NextPageStatus?>
    private val combinedContent: StateFlow<List<BatchData>>
    private val pendingDownloads: MutableStateFlow<List<BatchData>>
    val statusFlow: MutableStateFlow<Any?>

    private var mode: Int = 0
    private lateinit var launchScope: CoroutineScopeHolder
    private lateinit var currentRequest: UserInfo

    /**
     * Use this constructor when start() will be called: it sets launchScope and currentRequest,
     * which are lateinit and would throw if read unset. Mode 1 parses videos at once; any other
     * mode refreshes user data.
     */
    constructor(scope: CoroutineScopeHolder, request: UserInfo, mode: Int) : this(scope, request) {
        this.mode = mode
        launchScope = scope
        currentRequest = request
        if (mode == 1) {
            scope.launch(Dispatchers.IO, block = VideoParseLambda(this@ContentDownloader))
            return
        }
        scope.launch(Dispatchers.IO, block = UserDataRefreshJob(this@ContentDownloader))
    }

    /**
     * Runs before the secondary constructor body, so every flow exists before its job is launched.
     */
    init {
        parseStatus = MutableStateFlow<Any?>(PurchaseProcessContinuation)
        contentList = MutableStateFlow<List<BatchData>>(ArrayList())
        userState = MutableStateFlow<NextPageStatus?>(null)

        val mediatorFlow = combine(
            contentList, BatchSupport.scope, MatchListsSuspendLambda(3, null, 1)
        )
        // Starts as an empty list until the combined sources emit, and is shared in the
        // downloader's scope.
        combinedContent = mediatorFlow.stateIn(
            scope, BatchSharingStarted, ArrayList()
        )
        pendingDownloads = MutableStateFlow<List<BatchData>>(emptyList())
        // The same instance as parseStatus, so the parse methods' updates reach collectors
        // directly.
        statusFlow = parseStatus
    }

    internal suspend fun parsePhotos() {
        // A null page sets ParseFailed and leaves contentList unchanged.
        val result = withContext(Dispatchers.IO, FacebookPhotoPageFetcher(this)) as VideoPage?

        if (result == null) {
            parseStatus.value = ParseFailed()
            return
        }

        val items = ArrayList<BatchData>()
        val mappedItems = result.items.mapTo(ArrayList(result.items.size)) { item ->
            BatchData(item.thumbnail, item.downloadUrl, "image", null, 0, 0, null, item.status, item.id)
        }
        items.addAll(mappedItems)

        val page = result.page
        userState.value = NextPageStatus(page, LoadingStatus)

        // Fetches the page after the first one; on success the list is the first page's items
        // followed by the next page's.
        val nextPage = withContext(Dispatchers.IO, QueryCoroutine(this, page, items)) as VideoPage?

        if (nextPage != null) {
            userState.value = NextPageStatus(nextPage.page, LoadingStatus)
            val combined = ArrayList<BatchData>()
            combined.addAll(items)
            val nextItems = nextPage.items.mapTo(ArrayList(nextPage.items.size)) { item ->
                BatchData(item.thumbnail, item.downloadUrl, "image", null, 0, 0, null, item.status, item.id)
            }
            combined.addAll(nextItems)
            contentList.value = combined
        } else {
            contentList.value = items
        }

        // Set after contentList so collectors of the success state already see the items.
        parseStatus.value = PurchaseCoroutine

        val logEvent = BatchSupport.getLogEvent()
        val bundle = Bundle()
        bundle.putString("type", "photo")
        logEvent.invoke("batch_download_content_parse_succeed", bundle)
    }

    internal suspend fun parseVideos() {
        val result = withContext(Dispatchers.IO, ProfileVideosFetcher(this)) as VideoPage?

        if (result == null) {
            parseStatus.value = ParseFailed()
            return
        }

        val page = result.page
        userState.value = NextPageStatus(page, LoadingStatus)

        val items = ArrayList<BatchData>()
        val mappedItems = result.items.mapTo(ArrayList(result.items.size)) { item ->
            BatchData(
                item.thumbnail, item.downloadUrl, "video", item.viewCount.toString(),
                item.width, item.height, null, item.status, item.id
            )
        }
        items.addAll(mappedItems)

        // Unlike photos, the success event is logged before the list and status are published.
        val logEvent = BatchSupport.getLogEvent()
        val bundle = Bundle()
        bundle.putString("type", "video")
        logEvent.invoke("batch_download_content_parse_succeed", bundle)

        contentList.value = items
        parseStatus.value = PurchaseCoroutine
    }

    fun download() {
        val selected = contentList.value.filter { it.checked }
        // Only checked items are saved, each tagged with this downloader's request.
        val updated = selected.map { it.copy(userInfo = request) }

        pendingDownloads.value = ArrayList()

        BatchSupport.getLogEvent().invoke("batch_download_download", null)
        e_2.n0(BatchSupport.getRouter(), BatchSupport.getApp(), ActionBatchSave(updated))

        // Unchecks every item once the save is dispatched.
        resetSelection()
    }

    fun resetSelection() {
        val deselected = contentList.value.map { it.copy(checked = false) }
        contentList.value = deselected

        pendingDownloads.value = ArrayList()
    }

    fun resolveUser(): UserInfo? {
        val info = request
        // With neither a name nor a profile URL, nothing is fetched and no event is posted.
        if (info.userName.isEmpty() && info.userProfileUrl.isEmpty()) {
            return null
        }

        val getUserResult = AdCallback2.getUser(info.userProfileUrl)
        val config = BatchSupport.batchConfig

        if (config.isDebug() && getUserResult == null) {
            scope.launch(block = IoLambda())
        }

        // Stage 0 carries the raw result, which may be null; stages 1 and 2 follow only for a
        // found user, with 2 sent after the stored row is updated.
        EventBus.default.post(UserInfoMessage(getUserResult, 0))

        var mapped: UserInfo? = null
        if (getUserResult != null) {
            // Keeps the local id and userId and takes the profile fields from the lookup.
            mapped = UserInfo(
                id = info.id,
                userProfileUrl = getUserResult.userProfileUrl,
                userName = getUserResult.userName,
                userIcon = getUserResult.userIcon,
                nickName = getUserResult.nickName,
                userId = info.userId
            )
            EventBus.default.post(UserInfoMessage(mapped, 1))
            val settings = PreferenceKeys.userInfoDao()
            val updateOp = SwitchFunction(settings, mapped)
            PreferenceKeys.performBlocking(settings.database, false, true, updateOp)
            EventBus.default.post(UserInfoMessage(mapped, 2))
        }

        return mapped
    }

    fun start() {
        when (mode) {
            // Mode 0 loads images; every other mode runs ProfileSwitchJob.
            0 -> launchScope.launch(Dispatchers.IO, block = UpdateImagesCoroutine(this@ContentDownloader))
            else -> launchScope.launch(Dispatchers.IO, block = ProfileSwitchJob(this@ContentDownloader))
        }
    }
}
