package app.main

import actions.UiActions
import app.analytics2.AnalyticsTracker
import androidx.core.os.bundleOf
import android.content.ContextWrapper
import android.content.Intent
import app.author.PostVariantResource
import app.post.PostVariantEntity
import download.DownloadState
import android.provider.Settings
import android.text.format.Formatter
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.core3.appDataStore
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.popup.PopupQueue
import app.post.PostVariantWithPostInfo
import app.author.AuthorModel
import app.author.PostDownloadResource
import billing.BillingStates
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.socialapp.AppType
import com.synerix.android.purchase2.data.repo.entitlement.DependencyProvider
import app.services.AppServices
import dialog.DialogRequest
import app.popup.DialogType
import com.blankj.utilcode.util.FileUtils
import flags.FeatureFlags
import app.download.MappedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.locale.LocaleConfigSelector
import app.action.ParsePanelState
import purchase.PurchaseStates
import app.theme.DarkThemeRepository
import app.theme.DarkThemeType
import app.ui.model.DrawerMenuEntity
import app.parser.pinterest.PinterestParseTask
import sharing.SharingPolicies

/**
 * Holds the main screen's state as StateFlows, all shared in viewModelScope with the same
 * SharingPolicies.defaultStarted policy.
 */
class MainViewModel : ViewModel() {
    var restorePending: Boolean = false
    var pendingTasks: ArrayList<*>? = null

    /** Whether one of the queued home dialogs shows now (PopupQueue sets it); the score prompt waits for none. */
    val isDialogShowing = MutableStateFlow(false)

    val dialogHelper = PopupQueue(this)

    /** Set by the ad load the init block starts, at once when the ads are already up: declared before it. */
    val homeNativeAd = MutableStateFlow<Any?>(null)

    val isPremium: MutableStateFlow<Boolean>
    val combinedState: StateFlow<Boolean>
    val purchaseState: StateFlow<EntitlementWithProductDetail?>
    var hasNoPurchaseState: Boolean

    // subscribe dialog show
    val isSubscribeDialogShown: MutableStateFlow<Boolean>
    val subscriptionTipsVisible: StateFlow<Boolean>
    val subscribeDialogState: StateFlow<Boolean>

    val dialogShownCount: MutableStateFlow<Int>
    val dialogShownCountState: StateFlow<Any?>

    val productConfigState: MutableStateFlow<*>
    val settingsState: StateFlow<Boolean>
    val recordsState: StateFlow<Any?>
    val downloadTasksState: StateFlow<List<PostDownloadResource>?>

    val starDialogVisible: MutableStateFlow<Boolean>
    val starDialogState: MutableStateFlow<*>

    // festival dialog
    val festivalDialogVisible: MutableStateFlow<Boolean>
    val festivalDialogState: MutableStateFlow<*>

    // universal dialog
    val universalDialogVisible: MutableStateFlow<Boolean>
    val universalDialogState: MutableStateFlow<*>

    // parse notify permission dialog
    val parseNotifyDialogVisible: MutableStateFlow<Boolean>
    val isPermissionRequested: MutableStateFlow<Boolean>
    val parseNotifyDialogState: MutableStateFlow<*>

    val eventLiveData: MutableLiveData<Any?>

    val paymentRepositoryLazy: Lazy<Any?>

    val cacheSizeText: MutableStateFlow<String>
    val currentUrl: MutableStateFlow<String>
    val appType: MutableStateFlow<AppType>
    val isParsing: MutableStateFlow<Boolean>
    val parsedItems: MutableStateFlow<List<Any?>>
    val errorMessage: MutableStateFlow<String?>
    val isAutoDownloadEnabled: MutableStateFlow<Boolean>
    val parseProgressState: StateFlow<Boolean>

    val parseProgressDialogState: MutableStateFlow<*>
    val isStarDialogPending: MutableStateFlow<Boolean>
    val isParseCancelled: MutableStateFlow<Boolean>

    val supportedSitesLazy: Lazy<Any?>

    val canDownloadState: StateFlow<*>

    val parseResultState: StateFlow<ParsePanelState?>

    val parseResultDialogState: MutableStateFlow<Boolean>

    init {
        val entitlementRepository = lazy(DependencyProvider(16))
        isPremium = MutableStateFlow(false)
        val started = SharingPolicies.defaultStarted
        val vipStatus = PurchaseStates.vipStatus
        // Seeded with the current isVip() value so readers see the real VIP state before the first
        // emission.
        combinedState =
            BillingStates.isVipFlow().stateIn(viewModelScope, started, vipStatus.isVip())
        purchaseState =
            PurchaseStates.stateInNullable(
                vipStatus.statusFlow(),
                viewModelScope,
                started,
            )
        // Read only once, from purchaseState's initial value; later emissions do not update it.
        hasNoPurchaseState = purchaseState.value == null

        isSubscribeDialogShown = MutableStateFlow(false)
        // combine waits for both sources to emit, so the state stays false until then.
        subscribeDialogState =
            combine(
                BillingStates.isVipFlow(),
                isSubscribeDialogShown,
                MainViewModelStateCoroutine(this, null) as suspend (Boolean, Boolean) -> Boolean,
            ).stateIn(viewModelScope, started, false)

        // Whether the subscription tips bar shows (MainActivity reads it)
        subscriptionTipsVisible = (MappedFlow(purchaseState, 1) as Flow<Boolean>).stateIn(viewModelScope, started, false)

        dialogShownCount = MutableStateFlow(0)
        // dialogShownCount is bumped by checkFestivalLimit and by FestivalLimitCheck, and each
        // change re-runs this combine.
        dialogShownCountState =
            combine(
                BillingStates.productsFlow(),
                dialogShownCount,
                // The store's products paired with how many times the festival check ran
                { products, count -> products to count },
            ).stateIn(viewModelScope, started, null)

        // Reading the lazy here forces the parse task to be created during construction; this is
        // its parse progress.
        productConfigState =
            (entitlementRepository.value as PinterestParseTask).state.value.queue
        val sourceEnabled = MutableStateFlow(false)
        val featureState = FeatureFlags.enabled.stateIn(viewModelScope, started, false)
        val settingsData = AppContextHolder.appContext.appDataStore.data
        settingsState = (flow.w_2(settingsData, 7) as Flow<Boolean>).stateIn(viewModelScope, started, false)
        // Seeded with currentRecords() so the state holds the present records before the flow
        // emits.
        recordsState =
            DarkThemeRepository.sharedValue.value.themeTypeFlow.stateIn(
                viewModelScope,
                started,
                DarkThemeRepository.sharedValue.value.loadThemeType(),
            )
        downloadTasksState =
            AppServices.downloader().observeTasks(false).stateIn(viewModelScope, started, null)

        starDialogVisible = MutableStateFlow(false)
        starDialogState =
            dialogHelper.register(DialogRequest(DialogType.STAR_DIALOG, starDialogVisible))

        festivalDialogVisible = MutableStateFlow(false)
        festivalDialogState =
            dialogHelper.register(DialogRequest(DialogType.FESTIVAL_DIALOG, festivalDialogVisible))

        universalDialogVisible = MutableStateFlow(false)
        universalDialogState =
            dialogHelper.register(DialogRequest(DialogType.UNIVERSAL_DIALOG, universalDialogVisible))

        parseNotifyDialogVisible = MutableStateFlow(false)
        isPermissionRequested = MutableStateFlow(false)
        parseNotifyDialogState =
            dialogHelper.register(
                DialogRequest(DialogType.PARSE_NOTIFY_PERMISSION_DIALOG, parseNotifyDialogVisible),
            )

        eventLiveData = MutableLiveData()

        paymentRepositoryLazy = lazy(DependencyProvider(17))

        cacheSizeText = MutableStateFlow("")
        currentUrl = MutableStateFlow("")
        appType = MutableStateFlow(AppType.UNKNOWN)
        isParsing = MutableStateFlow(false)
        parsedItems = MutableStateFlow(emptyList())
        errorMessage = MutableStateFlow(null)
        isAutoDownloadEnabled = MutableStateFlow(true)
        parseProgressState =
            combine(
                (entitlementRepository.value as PinterestParseTask).config.versions,
                productConfigState,
            ) { parsingKeys, progress ->
                // Shown while a link is being parsed or its progress has not reached 100
                (parsingKeys as Set<*>).isNotEmpty() || progress as Int in 0..99
            }.stateIn(viewModelScope, started, false)

        parseProgressDialogState =
            dialogHelper.register(DialogRequest(DialogType.PARSE_PROGRESS, parseProgressState))
        isStarDialogPending = MutableStateFlow(false)
        isParseCancelled = MutableStateFlow(false)

        supportedSitesLazy = lazy(DependencyProvider(18))

        // The inner combine already takes five sources, the most the typed combine overloads
        // accept, so the remaining three are added by an outer combine.
        canDownloadState =
            combine(
                combine(
                    DarkThemeRepository.sharedValue.value.themeTypeFlow,
                    (paymentRepositoryLazy.value as LocaleConfigSelector).selectedConfig,
                    sourceEnabled,
                    featureState,
                    cacheSizeText,
                    TaskListMapper(this, null) as suspend (DarkThemeType, Any, Boolean, Boolean, String) -> List<DrawerMenuEntity>,
                ),
                combinedState,
                AppServices.youTubeAccount().hasYouTubeAccount,
            ) { menus, isVip, loggedIn -> MenuItemsBuilder().buildItems(menus, isVip, loggedIn) }.stateIn(viewModelScope, started, supportedSitesLazy.value as List<*>)

        // flowOn moves only the upstream task list work to IO; stateIn still collects in
        // viewModelScope.
        parseResultState =
            AppServices.downloader().combinedFlow
                .flowOn(Dispatchers.IO)
                .stateIn(viewModelScope, started, null)

        parseResultDialogState =
            dialogHelper.register(
                DialogRequest(
                    DialogType.PARSE_RESULT_DIALOG,
                    // Wanted while a parsed post waits in the panel. (MappedFlow's kind 2 reads a
                    // PostDownloadResource, another version's parse result, and fails on the panel.)
                    parseResultState.map { it?.parsed != null }.stateIn(viewModelScope, started, false),
                ),
            )

        MappedFlow(UiActions.actions, 0).stateIn(viewModelScope, started, null)

        // Reset to false each time the view model is built, before any of the tasks below start.
        AppServices.youTubeAccount().hasYouTubeAccount.value = false

        // These IO tasks run concurrently, so launch order does not decide which one finishes
        // first.
        viewModelScope.launch(Dispatchers.IO) { ResumeDownloadsTask(this@MainViewModel, null).invokeSuspend(Unit) }
        viewModelScope.launch(Dispatchers.IO) { newFeatureCoroutine() }
        viewModelScope.launch(Dispatchers.IO) { RefreshStateTask(this@MainViewModel, null).invokeSuspend(Unit) }
        viewModelScope.launch(Dispatchers.IO) { UserInfoSyncCoroutine(this@MainViewModel, null).invokeSuspend(Unit) }
        // Without a dispatcher this runs on viewModelScope's default, the main thread.
        viewModelScope.launch { collectParseResults() }
        viewModelScope.launch { InitialAdLoader(this@MainViewModel) }
    }

    companion object {
        /**
         * Adds the internal and external cache sizes; a missing external cache counts as 0 bytes.
         */
        @JvmStatic
        fun updateCacheSize(viewModel: MainViewModel) {
            val cacheSize =
                AppServices.application().run {
                    FileUtils.getLength(cacheDir) +
                        (externalCacheDir?.let { FileUtils.getLength(it) } ?: 0L)
                }
            val fileSize =
                if (cacheSize == 0L) {
                    ""
                } else {
                    try {
                        // uppercase() changes the unit suffix as well, for example "kB" becomes
                        // "KB".
                        Formatter.formatShortFileSize(AppServices.application(), cacheSize)?.uppercase()
                            ?: ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                }
            viewModel.cacheSizeText.value = fileSize
        }

        /** Saves each picked file of the parsed post and starts its download. */
        @JvmStatic
        fun startDownloads(variants: List<PostVariantEntity>) {
            val downloader = AppServices.getPostDownloadManager()
            downloader.notifyListeners()
            variants.forEach { downloader.updateVariant(it, false, null) }
        }

        /**
         * Drops the parse result and empties its selected links together, so no selection points
         * at a removed result.
         */
        @JvmStatic
        fun clearPendingParse() {
            val downloader = AppServices.downloader()
            downloader.detectionState.value = null
            downloader.failedUrls.value = emptySet()
        }
    }

    public override fun onCleared() {}

    // Home screen state that MainActivity and HomeContent set and read
    val showExitDialog = MutableStateFlow(false)
    val showUpdateDialog = MutableStateFlow(false)
    val universalDialogShown = MutableStateFlow(false)
    val userGuideDialogVisible = MutableStateFlow(false)
    /** The main screen's page, which MainActivityLambda kind 1 sets back to the first. */
    var currentPage = 0
    val drawerOpened = MutableStateFlow(false)
    val hasUpgrade = MutableStateFlow(false)
    val checkUpgradeEvent = MutableLiveData<Any?>()

    // Drawer switches, read from the same store their toggles write
    val speedTestEnabled: StateFlow<Boolean> = AppContextHolder.appContext.appDataStore.data
        .map { it[booleanPreferencesKey("enable_speed_test")] ?: false }
        .stateIn(viewModelScope, SharingPolicies.defaultStarted, false)
    val gifAsGifEnabled: StateFlow<Boolean> = AppContextHolder.appContext.appDataStore.data
        .map { it[booleanPreferencesKey("enable_gif_as_gif")] ?: true }
        .stateIn(viewModelScope, SharingPolicies.defaultStarted, true)

    fun toggleSpeedTest() {
        viewModelScope.launch(Dispatchers.IO) {
            AppContextHolder.appContext.appDataStore.edit {
                it[booleanPreferencesKey("enable_speed_test")] = !(it[booleanPreferencesKey("enable_speed_test")] ?: false)
            }
            speedTestFlagCoroutine()
        }
    }

    fun toggleGifFormat() {
        viewModelScope.launch(Dispatchers.IO) { GifAsGifSettingLoader().load() }
    }

    /** Deletes the files of a downloaded item (the home detail sheet's delete). */
    fun deleteTask(entity: AuthorModel, showSnackBar: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { SaveChildItemsTask(entity, this@MainViewModel, showSnackBar).run() }
    }

    /** Renames the saved file of a downloaded variant (the home detail sheet's rename). */
    fun renameTask(item: PostVariantWithPostInfo, path: String) {
        viewModelScope.launch(Dispatchers.IO) { RecordSaveCoroutine(this@MainViewModel, item, path, null).invokeSuspend(Unit) }
    }

    /**
     * Set while picked downloads wait for the download interstitial (downloadResources), so the
     * tips after a download do not request another one.
     */
    var hasShownBanner = false

    /** The download interstitial's load state (MainActivity.checkDownloadAdPermission prompts nothing while it loads). */
    val downloadAdState = AdLoadState()

    class AdLoadState {
        val loading = MutableStateFlow(false)
    }

    /** The downloads that wait for the interstitial (interstitialDownloadCheck starts them). */
    var selectedItems: List<*>? = null

    /** Counts a started download (PostDownloadManager.notifyListeners); the ad rules read the count. */
    suspend fun refreshDownloadCount() {
        DownloadSuccessCountTask(2, null).invokeSuspend(Unit)
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) { updateCacheSize(this@MainViewModel) }
    }

    /** Parses the link as the home download button does (ViewModelCallback, handleIntent). */
    fun downloadRequestCoroutine(url: String) {
        DownloadRequestCoroutine(this, url, null).invokeSuspend(Unit)
    }

    /**
     * Counts every call, even for VIP users. The festival check only runs for non-VIP users whose
     * config is inside its valid period, and it runs asynchronously.
     */
    fun checkFestivalLimit() {
        dialogShownCount.value = dialogShownCount.value + 1

        // check festival discount config
        if (!PurchaseStates.vipStatus.isVip()) {
            val festivalLimitConfig = AppServices.productConfig().festivalLimitConfig()
            if (festivalLimitConfig != null && festivalLimitConfig.isInValidPeriod()) {
                viewModelScope.launch { FestivalLimitCheck(this@MainViewModel, festivalLimitConfig) }
            }
        }
    }

    fun onSubscribeSucceedClick(subType: Int) {
        AnalyticsTracker.logEvent(
            "vip_subscribe_succeed_click",
            bundleOf("type" to subType),
        )
        // This toggles the flag rather than setting it, so two calls restore the previous value.
        isSubscribeDialogShown.value = !isSubscribeDialogShown.value
    }

    /** The premium entitlement (null without one) that the drawer and the subscription tips read. */
    class Billing(val entitlement: StateFlow<EntitlementWithProductDetail?>)

    val billing = Billing(BillingManager.instance.premiumStateIn(viewModelScope, SharingPolicies.defaultStarted))

    /** The saved dark-theme choice, which the drawer's theme dialog shows and changeTheme sets. */
    val uiState: StateFlow<DarkThemeType> = DarkThemeRepository.sharedValue.value.let {
        it.themeTypeFlow.stateIn(viewModelScope, SharingPolicies.defaultStarted, it.loadThemeType())
    }

    /** Opens the system's notification settings for this app, where the notification guide sends the user. */
    fun openNotificationSettings() {
        val app = AppServices.application()
        app.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, app.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    /** The drawer's language choice: the shipped languages and the chosen one. */
    val languageManager = language.LanguageManager()

    /** Switches the app's language to the one picked in the drawer's language dialog and logs the pick. */
    fun changeLanguage(language: java.util.Locale, eventTracker: app.analytics2.AnalyticsEvents) {
        val params = com.google.firebase.analytics.ktx.ParametersBuilder()
        params.param("language", language.toLanguageTag())
        eventTracker.logEventWithParams("change_language", params.bundle)
        languageManager.changeLanguage(language)
    }

    /**
     * Whether the first finished card shows the play guide: until it has been shown once. It is read
     * once when the view model starts, so a guide being shown stays up while this screen lives.
     */
    val guideVisible = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            guideVisible.value = AppContextHolder.appContext.appDataStore.data.first()[booleanPreferencesKey("play_guide_shown")] != true
        }
    }

    /**
     * Records that the play guide has been shown, so later starts do not show it again. The store runs
     * an edit in its caller's context while holding its write lock, so the edit leaves the main thread.
     */
    fun markGuideShown() {
        viewModelScope.launch(Dispatchers.IO) {
            AppContextHolder.appContext.appDataStore.edit { it[booleanPreferencesKey("play_guide_shown")] = true }
        }
    }

    /** Whether the home list holds no download; the home's Premium link folds away then. */
    val isHistoryEmpty: StateFlow<Boolean> = downloadTasksState.map { it.isNullOrEmpty() }
        .stateIn(viewModelScope, SharingPolicies.defaultStarted, true)

    /** Whether a home download is running (the history button's dot, the exit dialog's note). */
    val userLikeStatus: StateFlow<Boolean> = downloadTasksState
        .map { list -> list.orEmpty().any { it.tasksState.stateType == DownloadState.Downloading && !it.isAllFinished } }
        .stateIn(viewModelScope, SharingPolicies.defaultStarted, false)

    /** Whether the strip of the batch download's saved profiles shows their names. */
    val showPreview = MutableStateFlow(false)

    /** Opens a saved file of the parse result in the player, as a tap on its home card does. */
    fun openResult(variant: PostVariantResource) {
        val url = variant.entity.resourceUrl
        val item = downloadTasksState.value?.firstOrNull { r -> r.entities.any { it.postVariant.resourceUrl == url } } ?: return
        // Started from the application, so the player opens in a new task.
        val context = object : ContextWrapper(AppServices.application()) {
            override fun startActivity(intent: Intent) = super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        app.download.ui.ComposeHelpers.openMediaActivity(context, item)
    }

    /** Saves a file of the parse result again, in place of the saved one. */
    fun retryResult(variant: PostVariantResource) {
        AppServices.downloader().updateVariant(variant.entity, true, null)
    }

    /** Saves the selected files of the parse result (after the download interstitial, if due) and closes it. */
    fun confirmResult() {
        val panel = parseResultState.value ?: return
        val picked = panel.parsed?.variants.orEmpty().filter { it.entity.resourceUrl in panel.selectedUrls }
        downloadResources(picked)
        // Files that wait for the download interstitial get it from home's tips (startDownloads tells the listeners itself).
        if (hasShownBanner) AppServices.downloader().listeners.forEach { it.activity.lifecycleScope.launch { it.activity.showDownloadTips() } }
        clearPendingParse()
    }

    /** Closes the parse result without saving. */
    fun dismissResultDialog() = clearPendingParse()

    /** The home list's downloads (the banner's ad slot shows once it holds any): the same list as downloadTasksState. */
    val homeItems: StateFlow<List<PostDownloadResource>?> get() = downloadTasksState

    /** A home card's pause/resume control: pauses its running downloads and resumes or retries the rest. */
    fun pauseOrResumeDownload(item: app.author.PostDownloadResource) {
        AppServices.downloader().enqueueResource(item)
    }
}
