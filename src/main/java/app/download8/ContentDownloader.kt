/*
 * Loads a user's photos or videos into a checkable list, pages in more photos, and sends the
 * checked items off for saving. The mode-1 constructor starts a video parse at once; any other
 * mode starts a UserDataRefreshJob. Parses write items to contentList and a cursor to userState,
 * then move parseStatus from PurchaseProcessContinuation to PurchaseCoroutine or ParseFailed.
 * start then loads the next page: photos for mode 0, PageVideoLoader otherwise.
 */
package app.download8

import android.os.Bundle
import app.batch.BatchData
import app.batch.NextPageStatus
import app.batch.ParseFailed
import app.batch.PurchaseCoroutine
import app.batch.PurchaseProcessContinuation
import app.batch.UserInfo
import app.batch.VideoPageItems
import app.batch.Initial
import app.batch.Empty
import app.batch.withInitialStatus
import com.android.now.batch.fb.data.PageInfo
import app.common.ListMergeTransform
import com.android.now.batch.fb.data.UserInfoDatabase
import app.batch2.BatchSharing
import app.batch2.BatchSupport
import events.EventBus
import app.result.ActionBatchSave
import app.scope.CoroutineScopeHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ContentDownloader(private val scope: CoroutineScopeHolder, internal val request: UserInfo) {

    /**
     * Holds PurchaseProcessContinuation until a parse ends, then ParseFailed if the first fetch
     * returns null, or PurchaseCoroutine once contentList is filled.
     */
    internal val parseStatus: MutableStateFlow<Any?>
    internal val contentList: MutableStateFlow<List<BatchData>>
    /**
     * Stays null until a parse stores page info, and updateImages does nothing while it is null.
     */
    internal val userState: MutableStateFlow<NextPageStatus?>
    private val combinedContent: StateFlow<List<BatchData>>
    val pendingDownloads: MutableStateFlow<List<BatchData>>
    val statusFlow: MutableStateFlow<Any?>

    private var mode: Int = 0
    /**
     * Only the secondary constructor sets launchScope and currentRequest, so start, parsePhotos
     * and parseVideos need an instance built through it.
     */
    private lateinit var launchScope: CoroutineScopeHolder
    internal lateinit var currentRequest: UserInfo

    constructor(scope: CoroutineScopeHolder, request: UserInfo, mode: Int) : this(scope, request) {
        this.mode = mode
        launchScope = scope
        currentRequest = request
        if (mode == 1) {
            scope.launch(Dispatchers.IO, block = VideoParseLambda(this@ContentDownloader))
            return
        }
        scope.launch(Dispatchers.IO) { UserDataRefreshJob(this@ContentDownloader).run() }
    }

    init {
        parseStatus = MutableStateFlow<Any?>(PurchaseProcessContinuation)
        contentList = MutableStateFlow<List<BatchData>>(ArrayList())
        userState = MutableStateFlow<NextPageStatus?>(null)

        // ListMergeTransform merges each change of contentList or BatchSupport.batchList, and
        // stateIn holds an empty list until the merge first emits.
        val mediatorFlow = combine(
            contentList, BatchSupport.batchList, ListMergeTransform()
        )
        combinedContent = mediatorFlow.stateIn(
            scope, BatchSharing.started, ArrayList()
        )
        pendingDownloads = MutableStateFlow<List<BatchData>>(emptyList())
        // statusFlow is the same instance as parseStatus, so every status a parse writes shows up
        // there.
        statusFlow = parseStatus
    }

    internal suspend fun parsePhotos() {
        val result = withContext(Dispatchers.IO) { ProfileTabsParser.fetchAppSections(currentRequest.userId) }

        // On a failed first fetch only the status changes, and contentList keeps its previous
        // value.
        if (result == null) {
            parseStatus.value = ParseFailed()
            return
        }

        val items = ArrayList<BatchData>()
        val mappedItems = result.pageDataList.mapTo(ArrayList(result.pageDataList.size)) { item ->
            BatchData(item.thumbnail, item.downloadUrl, "image", id = item.id, postUrl = item.postUrl)
        }
        items.addAll(mappedItems)

        val page = result.pageInfo
        userState.value = NextPageStatus(page, Initial)

        // The second request tops the first load up to twelve photos: with 5 on the first page, 12
        // - 5 asks for 7 more.
        val nextPage = if (!page.hasNextPage) null else withContext(Dispatchers.IO) {
            ProfileTabsParser.requestPage(currentRequest.userId, page.endCursor ?: "", 12 - items.size)
        }

        // If the second request returns null, userState keeps the first page's cursor, so
        // updateImages later resumes from there.
        if (nextPage != null) {
            userState.value = NextPageStatus(nextPage.pageInfo, Initial)
            val combined = ArrayList<BatchData>()
            combined.addAll(items)
            val nextItems = nextPage.pageDataList.mapTo(ArrayList(nextPage.pageDataList.size)) { item ->
                BatchData(item.thumbnail, item.downloadUrl, "image", id = item.id, postUrl = item.postUrl)
            }
            combined.addAll(nextItems)
            contentList.value = combined
        } else {
            contentList.value = items
        }

        // contentList is assigned before the status changes, so a collector reacting to
        // PurchaseCoroutine already sees the items.
        parseStatus.value = PurchaseCoroutine

        val logEvent = BatchSupport.logEvent
        val bundle = Bundle()
        bundle.putString("type", "photo")
        logEvent.invoke("batch_download_content_parse_succeed", bundle)
    }

    internal suspend fun parseVideos() {
        val result = withContext(Dispatchers.IO) { ProfileTabsParser.fetchVideos(currentRequest.userId) }

        if (result == null) {
            parseStatus.value = ParseFailed()
            return
        }

        val page = result.pageInfo
        userState.value = NextPageStatus(page, Initial)

        val items = ArrayList<BatchData>()
        val mappedItems = result.pageDataList.mapTo(ArrayList(result.pageDataList.size)) { item ->
            BatchData(
                item.thumbnail, item.downloadUrl, "video", item.viewCount.toString(),
                item.width, item.height, id = item.id, postUrl = item.postUrl
            )
        }
        items.addAll(mappedItems)

        val logEvent = BatchSupport.logEvent
        val bundle = Bundle()
        bundle.putString("type", "video")
        logEvent.invoke("batch_download_content_parse_succeed", bundle)

        contentList.value = items
        parseStatus.value = PurchaseCoroutine
    }

    fun download() {
        // Each checked item is copied with request attached; when none are checked, an
        // ActionBatchSave with an empty list is still routed.
        val selected = contentList.value.filter { it.checked }
        val updated = selected.map { it.copy(userInfo = request) }

        pendingDownloads.value = ArrayList()

        BatchSupport.logEvent.invoke("batch_download_download", Bundle())
        BatchSupport.router.handleAction(BatchSupport.app, ActionBatchSave(updated)) {}

        // Unchecks every item and clears pendingDownloads again after the action has gone to the
        // router.
        resetSelection()
    }

    fun resetSelection() {
        val deselected = contentList.value.map { it.copy(checked = false) }
        contentList.value = deselected

        pendingDownloads.value = ArrayList()
    }

    /**
     * Not a suspend function, so the caller's thread waits for the profile fetch and for the
     * runBlocking database write.
     */
    fun resolveUser(): UserInfo? {
        val info = request
        // Returns null with no request only when both the name and the profile URL are empty.
        if (info.userName.isEmpty() && info.userProfileUrl.isEmpty()) {
            return null
        }

        val getUserResult = ProfileTabsParser.fetchUserProfile(info.userProfileUrl)
        val config = BatchSupport.batchConfig

        if (config.isDebug && getUserResult == null) {
            scope.launch(block = IoLambda())
        }

        // Code 0 is posted even for a null result; codes 1 and 2 bracket the database save and are
        // posted only on success.
        EventBus.post(UserInfoMessage(getUserResult, 0))

        var mapped: UserInfo? = null
        if (getUserResult != null) {
            mapped = UserInfo(
                id = info.id,
                userProfileUrl = getUserResult.userProfileUrl,
                userName = getUserResult.userName,
                userIcon = getUserResult.userIcon,
                nickName = getUserResult.nickName,
                userId = info.userId
            )
            EventBus.post(UserInfoMessage(mapped, 1))
            runBlocking { UserInfoDatabase.db().sendUserInfo(mapped) }
            EventBus.post(UserInfoMessage(mapped, 2))
        }

        return mapped
    }

    /**
     * Appends the next nine photos after the stored cursor. A failed request stores an Empty
     * status, so later calls stop loading.
     */
    private fun updateImages() {
        val value = userState.value
        // Loads only when page info is stored, its status is still Initial, and it reports another
        // page.
        if (value != null && value.status == Initial && value.pageInfo.hasNextPage) {
            // Moving the status away from Initial before the request stops a repeated call.
            userState.value = value.withInitialStatus()
            val page = ProfileTabsParser.requestPage(currentRequest.userId, value.pageInfo.endCursor ?: "", 9)
            userState.value = NextPageStatus(page?.pageInfo ?: PageInfo(hasNextPage = false), if (page == null) Empty() else Initial)
            if (page != null) {
                // New items are appended, so earlier items keep their checked flags.
                contentList.value = contentList.value + page.pageDataList.map { item ->
                    BatchData(item.thumbnail, item.downloadUrl, "image", id = item.id, postUrl = item.postUrl)
                }
            }
        }
    }

    fun start() {
        // Mode 0 pages photos; every other value, not just 1, runs PageVideoLoader.
        when (mode) {
            0 -> launchScope.launch(Dispatchers.IO) { updateImages() }
            else -> launchScope.launch(Dispatchers.IO) { PageVideoLoader(this@ContentDownloader)() }
        }
    }
}
