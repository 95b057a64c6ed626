/*
 * Serves as the app's home screen. It draws the Compose home content and a subscription tip, and
 * wires the menu and drawer callbacks to activity launches or view-model actions. onCreate sets up
 * ads, registers two download listeners with the post-download manager, preloads a floating-ad web
 * page, checks for an upgrade and launches background tasks; onDestroy removes the same listener
 * instances. onResume may build a remote-configured dialog once its image has been fetched, and
 * may load a native home ad. Shared or pushed links arrive through onCreate and onNewIntent, are
 * written into the view model's URL and parsed off the main thread.
 */
package com.synerix.android.downloader.scaffold.ui.feature.main

import app.adremoval.AdRemoval
import app.ads9.AdFeatureFlags
import app.ads10.AdManager
import app.analytics2.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.batch.BatchData
import app.batch.BatchStatus
import app.billing.BillingManager
import imagedownload.TempFileMover
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.advert.config.H5FloatingAdConfig
import com.synerix.android.downloader.scaffold.ui.base.ThemedBaseActivity
import com.synerix.android.downloader.scaffold.ui.feature.guide.DownloadGuideActivity
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.history.PrivateHistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.privacy.PrivacyActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.SubsManagementActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipMemberShipActivity
import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity
import com.synerix.android.downloader.scaffold.ui.feature.weblogin.WebLoginActivity
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import com.synerix.android.upgrade.UpgradeConfigData
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import app.cache4.ValueCache
import databinding.DialogUniversalBinding
import app.author.PostDownloadResource
import download.DownloadState
import tips.entitlementTitle
import ads.tracking.AdAnalyticsListener
import app.download.ui.ComposeHelpers.Companion.HomeContent
import homeads.HomeAdHelper
import imagedownload.ImageDownloadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.main.ActivityResumeTask
import app.main.AppInitializer
import app.main.adDelayCoroutine
import app.main.DelayedDatabaseInitializer
import app.main.MainActivityDownloadTipsCoroutine
import app.main.MainActivityFlowCollector2
import app.main.MainActivityHolderB
import app.main.MainFlowObserveTask
import app.main.MainDownloadObserver
import app.main.MainActivityCallback
import app.main.MainActivityLambda
import app.main.UpgradeCallback
import app.main.MainViewModel
import app.download.ui2.LinkInfo
import app.navigation.AppNavigator
import app.navigation.LocalAppNavigator
import okhttp3.Request
import org.json.JSONObject
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.window.WindowShowGate
import app.experiment.ExperimentKey
import app.image.AppHelpers
import app.core3.AppHelper
import app.services.AppServices
import app.theme.DownloaderColorScheme
import tips.SubscriptionTips
import dialog.UniversalBean
import unnamed.UniversalDialog
import upgrade.AppUpgradeManager
import upgrade.UpgradeInstallListener
import app.web.ViewModelSource
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class MainActivity : ThemedBaseActivity() {

    /**
     * Kept in step by the drawer callback passed to HomeContent. onKeyDown reads it, so Back asks
     * for the exit dialog only while the drawer is not open.
     */
    var drawerState: DrawerValue = DrawerValue.Closed

    /**
     * handleIntent and the companion helpers also use this view model: they read its state and
     * launch work in its viewModelScope.
     */
    val viewModel by viewModels<MainViewModel>()

    /**
     * The helper is created on the first .value read. onCreate initializes it only if it reports
     * that it is not initialized yet, and onResume forwards every resume to it.
     */
    private val appAdsLazy = lazy { HomeAdHelper(this) }

    /**
     * The home background is the scheme's homeActivityBg color, returned as its raw ULong value.
     */
    override fun getBackgroundColor(colorScheme: DownloaderColorScheme): ULong {
        return colorScheme.homeActivityBg.value
    }

    /**
     * Registered in a field initializer because the activity result API requires registration
     * before the activity reaches STARTED; its result callback is empty.
     */
    private val requestALLFilesAccessLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Public, with an empty callback: a grant or denial is not acted on here.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    fun openGuide() {
        startActivity(Intent(this, DownloadGuideActivity::class.java))
    }

    fun openHistory() {
        val intent = Intent(this, HistoryActivity::class.java)
        // Puts an explicit null under init_media_type, so the key is present but carries no media
        // type.
        intent.putExtra("init_media_type", null as String?)
        startActivity(intent)
    }

    fun openPrivacy() {
        startActivity(Intent(this, PrivacyActivity::class.java))
    }

    fun onClickSubsManage() {
        startActivity(Intent(this, SubsManagementActivity::class.java))
    }

    // Opens the app the links come from
    fun openTargetApp() {
        AppServices.windowControlManager.value.openApp(this)
    }

    fun onClickLogin() {
        startActivity(Intent(this, WebLoginActivity::class.java))
    }

    fun navBrowser() {
        // The "from" extra tells the web screen that it was opened from home.
        startActivity(Intent(this, SimpleWebActivity::class.java).putExtra("from", "home"))
    }

    // Rates the app on its store page
    fun goScore() {
        AppHelper.openInStore(this, "market://details?id=$packageName")
    }

    fun onClickVipMembership() {
        startActivity(Intent(this, VipMemberShipActivity::class.java).putExtra("from", "home"))
    }

    fun onClickPrivateFolder() {
        startActivity(Intent(this, PrivateHistoryActivity::class.java))
    }

    /** The holder the download interstitial's analytics listener keeps for this screen */
    val activityHolder = lazy(MainActivityLambda(this, 2))

    /** After a download starts: the download interstitial with its tip, or the subscription offer. */
    suspend fun showDownloadTips() {
        MainActivityDownloadTipsCoroutine(this, null).invokeSuspend(Unit)
    }

    fun requestNotificationPermission() {
        val p = ExperimentKey.POST_NOTIFICATIONS
        // The system's permission request shows only when the prompt is due; otherwise it is
        // recorded as skipped.
        when {
            WindowShowGate.shouldShow(p) -> {
                WindowShowGate.recordShow(p)
                // MainActivityCallback is built with this activity and kind 0, then invoked with
                // null, right after the show has been recorded with the gate.
                MainActivityCallback(this, 0)(null)
            }

            else -> WindowShowGate.recordBlock(p)
        }
    }

    @Composable
    override fun RenderContent(modifier: Modifier) {
        // HomeContent takes its callbacks by position, so their order must match its parameter
        // list. The purchase callback ignores both of its arguments and always opens the purchase
        // page with source "home". The drawer callback maps its Boolean onto drawerState.
        HomeContent(
            modifier, viewModel, this::openGuide, this::openHistory,
            this::openPrivacy, ::onClickSubsManage,
            viewModel::toggleSpeedTest, viewModel::toggleGifFormat,
            this::openTargetApp, this::onClickLogin, this::navBrowser,
            viewModel::deleteTask, viewModel::renameTask,
            this::goScore, { _, _ -> AppHelpers.startPurchaseActivity(this, "home", null, null) }, this::onClickVipMembership,
            this::onClickPrivateFolder, { checkAppUpgrade() },
            { opened -> drawerState = if (opened) DrawerValue.Open else DrawerValue.Closed },
            { MainActivityLambda(this, 0).invoke() }, false
        )

        // collectAsStateWithLifecycle collects only while the activity is at least STARTED, and
        // recomposes when the visibility flag changes.
        val shouldShow = viewModel.subscriptionTipsVisible.collectAsStateWithLifecycle().value
        val appNavigator = LocalAppNavigator.current
        val entitlement: EntitlementWithProductDetail? = viewModel.billing.entitlement.value
        // With no entitlement, the tip gets an empty title.
        val r = entitlement?.let { entitlementTitle(it) } ?: ""
        // Confirming opens subscriptions through the navigator taken from composition. The dismiss
        // callback does nothing.
        SubscriptionTips(
            shouldShow,
            r,
            { appNavigator.openSubscriptions(this) },
            {}
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both companion flags are process-wide. isActive stays true until this instance's
        // onDestroy clears it after super.onDestroy.
        launchFlag = false
        isActive = true
        if (!appAdsLazy.value.isInitialized()) {
            appAdsLazy.value.init()
        }
        // The launching intent is handled first, before the listeners are registered and before
        // the upgrade check runs.
        handleIntent(this, intent)
        viewModel
        val engineListeners = AppServices.getPostDownloadManager().postInfoLoader.listeners
        // The contains checks keep a listener from being added twice. Each activity instance has
        // its own listener objects, and onDestroy removes exactly these instances.
        if (!engineListeners.contains(downloadStateListener)) {
            engineListeners.add(downloadStateListener)
        }
        viewModel
        val repositoryListeners = AppServices.getPostDownloadManager().listeners
        if (!repositoryListeners.contains(pageListener)) {
            repositoryListeners.add(pageListener)
        }
        val vipState = BillingManager.vipState
        // Only non-VIP users run AppInitializer on the main dispatcher and start the consent
        // coroutine.
        if (!vipState.isVip()) {
            lifecycleScope.launch(Dispatchers.Main) {
                AppInitializer(this@MainActivity).run()
            }
            // The consent check (and form, where one is required) that the ad SDK's start waits on.
            lifecycleScope.launch { adDelayCoroutine() }
        }
        // The floating-ad config is used only for non-VIP users, and only when the config reports
        // itself valid. Otherwise url stays null and no page is preloaded.
        val config: H5FloatingAdConfig? =
            (AdFeatureFlags.configListE.value as H5FloatingAdConfig?)?.takeIf { !vipState.isVip() && it.isValid() }
        val u = config?.jumpUrl
        // The {gaid} placeholder in the jump URL is replaced with the device GAID before
        // loading; the page is cached under that URL.
        val url = u?.replace("{gaid}", ValueCache.getCached("advert_id"))
        // A URL is loaded only the first time it is seen. The WebView is created with the
        // application context, so it is not tied to this activity. Later creations with the same
        // URL reuse the cached entry and load nothing.
        if (url != null && !ViewModelSource.cache.containsKey(url)) {
            val applicationContext = this@MainActivity.applicationContext
            val webView = ViewModelSource.create(applicationContext)

            webView.loadUrl(url)
            ViewModelSource.cache[url] = webView
            val tree = Logger.tree
            tree.tag("WebPage")
            tree.debug {
                "first load web page, url = $url"
            }
        }
        // The upgrade check runs on each create. It runs again whenever checkUpgradeEvent emits,
        // and from the HomeContent upgrade callback.
        checkAppUpgrade()
        lifecycleScope.launch {
            ActivityResumeTask(this@MainActivity).run()
        }

        val i = intent
        // The guide flag is consumed: it is switched to false on the intent, so a later read of
        // the same intent does not open the guide dialog again.
        if (i != null && i.getBooleanExtra("key_user_guid_dialog", false)) {
            viewModel.userGuideDialogVisible.value = true
            intent?.putExtra("key_user_guid_dialog", false)
        }
        lifecycleScope.launch {
            DelayedDatabaseInitializer(this@MainActivity)
        }
        lifecycleScope.launch {
            MainFlowObserveTask(this@MainActivity).run()
        }

        AnalyticsTracker.logEvent("home_show", null)
        // The LiveData observer is bound to this activity's lifecycle, so it is removed on
        // destroy. Each emission reruns the full upgrade check.
        viewModel.checkUpgradeEvent.observe(this@MainActivity) {
            checkAppUpgrade()
        }
        lifecycleScope.launch {
            MainActivityFlowCollector2(this@MainActivity)
        }
    }

    override fun onDestroy() {
        viewModel
        // This mirrors the registration in onCreate. Removal uses the same field instances, so it
        // does not touch listeners owned by another MainActivity.
        AppServices.getPostDownloadManager().postInfoLoader.listeners.remove(downloadStateListener)
        viewModel
        AppServices.getPostDownloadManager().listeners.remove(pageListener)
        AdAnalyticsListener.currentListener = null
        super.onDestroy()
        isActive = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back with the drawer not open asks for the exit dialog instead of leaving
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerState != DrawerValue.Open) {
            viewModel.showExitDialog.value = true
            // Returning true consumes Back, so the activity does not finish until the user answers
            // the exit dialog.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Receives the result of the Play in-app update flow started in checkAppUpgrade. It is
     * registered as a field for the same lifecycle reason as the other launchers.
     */
    private val upgradeLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), UpgradeCallback(0))

    fun checkAppUpgrade() {
        val upgradeCallback: () -> Unit = {}
        val launcher = upgradeLauncher
        Log.w("AppUpgrade", "checkAppUpgrade start...")
        var shouldCheck = false
        val state = AppUpgradeManager.upgradeState
        // With no upgrade state, shouldCheck stays false and the method returns after logging.
        if (state != null) {
            // Empty or unparsable config JSON falls back to a default UpgradeConfigData, which is
            // also stored on the state.
            val configJson = AppServices.getRemoteConfigService().appUpgradeConfig().takeIf { it.isNotEmpty() }
            val config = configJson?.let {
                runCatching { Gson().fromJson(it, UpgradeConfigData::class.java) }.getOrNull()
            } ?: UpgradeConfigData()
            state.config = config
            // Any updateType of zero or above allows the check. A negative value turns it off,
            // whatever the version or reminder counters say.
            val isForceUpdate = config.updateType >= 0
            val minVersionName = config.minVersion
            val context = AppContextHolder.appContext
            // pv stays empty when the package name is empty, the package manager is missing, or
            // the lookup throws.
            var pv = ""
            val packageName = context.packageName.takeIf { it.isNotEmpty() }
            if (packageName != null) {
                val packageManager = context.packageManager
                val versionName = if (packageManager != null) {
                    runCatching {
                        packageManager.getPackageInfo(packageName, 0)?.versionName
                            ?.takeIf { it.isNotEmpty() } ?: ""
                    }.getOrNull()
                } else {
                    null
                }
                if (versionName != null) {
                    pv = versionName
                }
            }
            // Compares dotted versions part by part; a non-numeric part counts as Int.MAX_VALUE
            val compared = if (minVersionName.isNotEmpty()) {
                // For example, minimum "2.10" against current "2.9" compares 2 with 2, then 10
                // with 9, giving 1: below minimum. Minimum "2.1" against "2.1.3" ties on the
                // shared parts, and the shorter minimum gives -1. An empty pv splits to one empty
                // part, which counts as Int.MAX_VALUE, so minimum "1.0" gives -1.
                val minParts = minVersionName.split(".")
                val currentParts = pv.split(".")
                val count = minOf(minParts.size, currentParts.size)
                var result = 0
                for (index in 0 until count) {
                    val minPart = minParts[index].toIntOrNull() ?: Int.MAX_VALUE
                    val currentPart = currentParts[index].toIntOrNull() ?: Int.MAX_VALUE
                    if (minPart < currentPart) {
                        result = -1
                        break
                    }
                    if (minPart > currentPart) {
                        result = 1
                        break
                    }
                }
                if (result == 0 && minParts.size != currentParts.size) {
                    if (minParts.size > currentParts.size) 1 else -1
                } else {
                    result
                }
            } else {
                -1
            }
            // A positive result means the installed version is lower than minVersion. onResume
            // reads this flag to set hasUpgrade.
            state.belowMinVersion = compared > 0
            val now = System.currentTimeMillis()
            // The number of milliseconds in one day, 86,400,000.
            val p = 24 * 60 * 60 * 1000L
            val lastRemindTime = AppContextHolder.appContext
                .getSharedPreferences("sp_app_upgrade", 0).getLong("key_last_remind_time", 0L)
            // Whole days since the last reminder, truncated, must exceed remindInterval. For
            // example, 3.5 days against an interval of 2 gives 3 > 2. With no stored time the
            // start is 0, so the elapsed days count from the epoch.
            val a = (now - lastRemindTime) / p > config.remindInterval
            if (a) {
                val editor = AppContextHolder.appContext
                    .getSharedPreferences("sp_app_upgrade", 0).edit()
                // Once the interval has passed, the reminder counter starts again from zero, so
                // the count check below passes whenever remindCount is positive.
                editor.putInt("key_remind_once_count", 0)
                editor.apply()
            }
            val remindCount = AppContextHolder.appContext
                .getSharedPreferences("sp_app_upgrade", 0).getInt("key_remind_once_count", 0)
            // True while fewer reminders are counted than the config allows.
            val b = remindCount < config.remindCount
            // A check needs a non-negative updateType plus at least one of three things: the
            // version is below the minimum, the interval has passed, or the reminder count is not
            // used up.
            shouldCheck = isForceUpdate && (state.belowMinVersion || a || b)
        }
        if (!shouldCheck) {
            Log.w("AppUpgrade", "checkAppUpgrade need not upgrade")
            return
        }

        // The upgrade event hook is replaced with an empty lambda on every check that gets this
        // far.
        AppUpgradeManager.onUpgradeEvent = upgradeCallback
        Log.w("AppUpgrade", "checkAppUpgrade: need start check update")
        val updateManager = AppUpgradeManager.updateManager
        // appUpdateInfo is an asynchronous Play Core task. On success the flexible update flow is
        // started through upgradeLauncher, and awaitingResult is set only after that call. A
        // failure is only printed.
        updateManager.value.appUpdateInfo
            .addOnSuccessListener { info ->
                updateManager.value.startUpdateFlowForResult(
                    info, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                )
                // UpgradeCallback reports a cancel of the flow started here.
                AppUpgradeManager.awaitingResult = true
            }
            .addOnFailureListener { it.printStackTrace() }
            .addOnCompleteListener { }
        // The install listener is registered right after the info request, without waiting for it
        // to succeed. Every call that reaches this line registers a new UpgradeInstallListener.
        updateManager.value.registerListener(UpgradeInstallListener())
    }

    /**
     * Built with this activity when it is constructed. The same instance is what onCreate adds and
     * onDestroy removes from postInfoLoader.listeners.
     */
    val downloadStateListener = MainActivityHolderB(this)

    /**
     * Registered with the post-download manager's own listener list, separate from
     * postInfoLoader's, and removed again in onDestroy.
     */
    val pageListener = MainDownloadObserver(this)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent delivered to the running activity gets the same handling. super.onNewIntent
        // does not replace getIntent(), so the user-guide extra check in onCreate does not see
        // this intent.
        handleIntent(this, intent)
    }

    override fun onResume() {
        super.onResume()

        // Kind 0 skips the home view event; every other kind reports it on each resume.
        when (AppServices.eventTracker.kind) {
            0 -> Unit
            else -> AnalyticsTracker.logEvent("go_view_home", null)
        }

        appAdsLazy.value.onResume()

        val vipState = BillingManager.vipState
        if (!vipState.isVip()) {
            lifecycleScope.launch {
            }
        }

        // The dialog is offered at most once per view model, because the flag is set before
        // showing and the view model survives activity recreation. Until then, every resume
        // re-reads the config.
        if (!viewModel.universalDialogShown.value) {
            // Any unmet condition ends the block with null. Otherwise the block yields a dialog
            // that has its binding and bean set, ready to show.
            val universalDialog: UniversalDialog? = run build@{
                if (UniversalDialog.provider == null) return@build null
                val info = AppServices.getRemoteConfigService().universalDialogInfo()
                    ?.takeIf { it.isNotEmpty() } ?: return@build null
                // A parse error is printed and leaves bean null. Missing keys read as opt
                // defaults: empty strings, false, 0, or true for isShowClose.
                val parsed = runCatching {
                    val json = JSONObject(info)
                    UniversalBean(
                        json.optBoolean("isOpen"),
                        json.optString("showUsers"),
                        json.optString("showUserIds"),
                        json.optString("dialogName"),
                        json.optBoolean("isShowClose", true),
                        json.optBoolean("disableUserBack"),
                        json.optString("beginTime"),
                        json.optInt("continueDay"),
                        json.optInt("showTimesPerDay"),
                        json.optInt("totalShowTimes"),
                        json.optString("imageUrl"),
                        json.optString("btnText").trim(),
                        json.optString("btnTextColor"),
                        json.optString("btnBgColorArr"),
                        json.optString("btnBgUrl"),
                        json.optString("updateText"),
                        json.optJSONObject("linkInfo")?.let {
                            LinkInfo(it.optString("type"), it.optString("link"))
                        }
                    ).also { it.initSavePath(this) }
                }
                parsed.exceptionOrNull()?.printStackTrace()
                val bean = parsed.getOrNull()

                // The image is fetched only when the dialog is open, has an image URL and is not
                // yet downloaded. On such a resume the isDownloaded check further down still
                // returns null, so the dialog can appear on a later resume.
                if (bean != null && bean.isOpen == true) {
                    val imageUrl = bean.imageUrl
                    if (!imageUrl.isNullOrEmpty() && !bean.isDownloaded() &&
                        UniversalDialog.provider != null
                    ) {
                        val savePath = bean.savePath
                        if (savePath != null) {
                            // The image is downloaded to a temporary file next to the final path
                            val tempPath = savePath + ".1"
                            AnalyticsTracker.logEvent("universal_download_start", null)
                            val text = "UniversalDialog:: download bgImage start: savePath=" + savePath +
                                ", imageUrl=" + imageUrl
                            val tree = Logger.tree
                            tree.tag("UniversalDialog")
                            tree.debug { text }
                            val callback = TempFileMover(tempPath, savePath)
                            // The temp file is created ahead of the download. Its parent is the
                            // text before the last separator, so a path with no separator gives no
                            // parent and no file. An IOException is only logged, and the request
                            // is still enqueued.
                            if (!TextUtils.isEmpty(tempPath)) {
                                try {
                                    if (!File(tempPath).exists()) {
                                        val parentPath = if (TextUtils.isEmpty(tempPath)) {
                                            tempPath
                                        } else {
                                            val index = tempPath.lastIndexOf(File.separator)
                                            if (index == -1) "" else tempPath.substring(0, index)
                                        }
                                        val dirReady = if (TextUtils.isEmpty(parentPath)) {
                                            false
                                        } else {
                                            val file = File(parentPath)
                                            if (!file.exists()) file.mkdirs() else true
                                        }
                                        if (dirReady) {
                                            File(tempPath).createNewFile()
                                        }
                                    }
                                } catch (e: IOException) {
                                    Log.e("FileUtil", "initFile: e = $e")
                                }
                            }
                            // The call is enqueued through FirebasePerfOkHttpClient on the app's
                            // shared OkHttp client. ImageDownloadCallback handles the response on
                            // an OkHttp thread, with TempFileMover and the temp path.
                            val request = Request.Builder().url(imageUrl).build()
                            FirebasePerfOkHttpClient.enqueue(
                                AppServices.getHttpClient().newCall(request),
                                ImageDownloadCallback(callback, tempPath)
                            )
                        }
                    }
                }

                if (UniversalDialog.provider != null) {
                    val text = "UniversalDialog:: checkToShow: universalBean=" + bean + ", savePath=" +
                        bean?.savePath + ", isDownloadComplete=" + bean?.isDownloaded()
                    val tree = Logger.tree
                    tree.tag("UniversalDialog")
                    tree.debug { text }
                }
                if (bean == null) return@build null

                // "vip" targets only VIP users and "non_vip" only non-VIP users. Any other value,
                // including the empty string optString returns for a missing key, targets
                // everyone.
                val showUsers = bean.showUsers
                val userMatched = if (showUsers != null) {
                    if (showUsers == "vip") {
                        if (UniversalDialog.provider != null) vipState.isVip() else false
                    } else if (showUsers != "non_vip") {
                        true
                    } else {
                        val isVip = if (UniversalDialog.provider != null) vipState.isVip() else false
                        !isVip
                    }
                } else {
                    true
                }
                // The IDs are split on commas without trimming, so the cached app_custom_user_id
                // must equal one entry exactly. For example, "a, b" does not match "b".
                val showUserIds = bean.showUserIds?.takeIf { it.isNotEmpty() }
                val idMatched = if (showUserIds != null) {
                    val ids = showUserIds.split(",")
                    val userId = if (UniversalDialog.provider != null) ValueCache.getCached("app_custom_user_id") else null
                    ids.contains(userId)
                } else {
                    true
                }
                if (UniversalDialog.isShowing || bean.isOpen != true || !userMatched || !idMatched ||
                    !bean.isDownloaded()
                ) {
                    return@build null
                }

                // beginTime must parse with the pattern yyyy-M-d-H-m in the default time zone. An
                // empty or unparsable value gives -1 and ends the block, and so does a continueDay
                // or showTimesPerDay of zero.
                val beginTime = bean.beginTime?.takeIf { it.isNotEmpty() }?.let {
                    runCatching { SimpleDateFormat("yyyy-M-d-H-m").parse(it)?.time }.getOrNull()
                } ?: -1L
                val begin = beginTime.takeIf { it > 0L } ?: return@build null
                val continueDay = bean.continueDay?.takeIf { it > 0 } ?: return@build null
                val showTimesPerDay = bean.showTimesPerDay?.takeIf { it > 0 } ?: return@build null
                // Elapsed whole days are compared with continueDay. For example, begin 10.5 days
                // ago with continueDay 10 gives 10 > 10, false, so the dialog can show; after 11
                // days it cannot.
                if ((System.currentTimeMillis() - begin) / 86400000L > continueDay) return@build null

                // The show record is stored as "<day>|<count>"
                val record = getSharedPreferences("sp_universal_dialog", 0)
                    .getString("dialog_show_record", "")
                    ?.split("|")
                    ?.takeIf { it.size == 2 }
                    ?.let { Pair(it[0], it[1].toInt()) }
                    ?: Pair(
                        runCatching {
                            SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
                        }.getOrDefault(""),
                        0
                    )
                val today = runCatching {
                    SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
                }.getOrDefault("")
                // The daily cap applies only when the stored day is today. A record from an
                // earlier day never blocks.
                if (record.first == today && record.second >= showTimesPerDay) return@build null

                // The lifetime cap reads a count stored under the dialog's own name. A total of 0
                // or an empty name means there is no cap.
                val totalShowTimes = bean.showTimesTotal ?: 0
                if (totalShowTimes > 0) {
                    val dialogName = bean.dialogName
                    if (!dialogName.isNullOrEmpty() &&
                        getSharedPreferences("sp_universal_dialog", 0).getInt(dialogName, 0) >= totalShowTimes
                    ) {
                        return@build null
                    }
                }
                if (UniversalDialog.provider == null) return@build null
                // The dialog uses the CustomDialog style. Its layout is inflated with the dialog's
                // own inflater and no parent, then the binding and bean are handed to it.
                val dialog = UniversalDialog(this, R.style.CustomDialog)
                val binding: DialogUniversalBinding = DataBindingUtil.inflate(
                    dialog.layoutInflater, R.layout.dialog_universal, null, false
                )
                dialog.binding = binding
                dialog.bean = bean
                dialog
            }
            if (universalDialog != null) {
                // The flag is set before show is launched, so later resumes skip the whole block
                // even though show runs a little later on the main dispatcher.
                viewModel.universalDialogShown.value = true
                lifecycleScope.launch {
                    universalDialog.show()
                }
            }
        }

        viewModel.refresh()
        val vm = viewModel
        vm.viewModelScope.launch(Dispatchers.IO) {
        }

        val adViewModel = viewModel
        // A native home ad is requested only when remote config enables it and none is held yet.
        // The load callback stores the ad in the view model, so it is not requested again after
        // recreation.
        if (AppServices.getRemoteConfigService().homeBannerUseNativeAd() && adViewModel.homeNativeAd.value == null) {
            val placements = AdManager.placements()
            AdManager.load(placements.nativeAdId, "NativeHome") { ad ->
                adViewModel.homeNativeAd.value = ad
            }
        }

        // Whether the last update check found the app below the configured minimum version
        viewModel.hasUpgrade.value = AppUpgradeManager.upgradeState?.belowMinVersion == true
    }

    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    companion object {
        /**
         * Process-wide and shared by all instances: set in onCreate and cleared at the end of
         * onDestroy.
         */
        @JvmField
        var isActive = false

        /** Cleared each time the home screen is created. */
        @JvmField
        var launchFlag = false

        /**
         * Does nothing while the download ad is loading. Otherwise it opens the purchase page with
         * source "download_ad" when the gate allows it and ad removal is not bought; in every
         * other case, including a bought removal, it records a block.
         */
        @JvmStatic
        fun checkDownloadAdPermission(ctx: MainActivity, type: ExperimentKey) {
            if (ctx.viewModel.downloadAdState.loading.value) {
                return
            }
            val p = type
            when {
                WindowShowGate.shouldShow(p) && !AdRemoval.isPurchased() -> {
                    WindowShowGate.recordShow(p)
                    AppHelpers.startPurchaseActivity(ctx, "download_ad", null, null)
                }

                else -> {
                    WindowShowGate.recordBlock(p)
                }
            }
        }

        /**
         * Maps resources one to one, in the same order. An item counts as Downloaded whenever all
         * its entities have a saved URI, whatever its task state is. An empty entity list also
         * counts, because all() is true on empty input. The id falls back to an empty string when
         * there is no first info.
         */
        @JvmStatic
        fun toDownloadUiModels(
            activity: MainActivity, list: List<PostDownloadResource>,
        ): java.util.ArrayList<BatchData> {
            // The when below has no else branch, so as an expression it compiles only if these
            // three branches cover every DownloadState.
            return ArrayList<BatchData>(list.size).also { dlList ->
                list.forEach { c ->
                    dlList.add(
                        element = BatchData(
                            thumbnail = c.previewUri,
                            downloadUrl = c.uri,
                            mediaType = c.mediaType.type(),
                            status = when (c.tasksState.stateType) {
                                DownloadState.Paused -> {
                                    if (c.entities.all { it.hasSavedUri() }) {
                                        BatchStatus.Downloaded
                                    } else {
                                        BatchStatus.Paused
                                    }
                                }

                                DownloadState.Failed -> {
                                    if (c.entities.all { it.hasSavedUri() }) {
                                        BatchStatus.Downloaded
                                    } else {
                                        BatchStatus.DownloadFailed
                                    }
                                }

                                DownloadState.Downloading -> {
                                    if (c.entities.all { it.hasSavedUri() }) {
                                        BatchStatus.Downloaded
                                    } else {
                                        BatchStatus.Downloading
                                    }
                                }
                            },
                            id = c.firstInfo?.resourceUrl ?: "",
                        )
                    )
                }
            }
        }
    }
}

/**
 * A link shared to the app (ShareLandingActivity hands on the extras, also through the splash)
 * goes into the home input and is parsed at once, as the download button does. A push (its tap, or
 * the splash after one) hands on its action with its data: download_url's link goes the shared
 * link's way, open_url's opens in the app's web page; open_feed and open_activity open home.
 */
private fun handleIntent(activity: MainActivity, intent: Intent?) {
    if (intent == null) return
    when (intent.getStringExtra("action")) {
        "download_url" -> intent.putExtra(Intent.EXTRA_TEXT, intent.getStringExtra("url"))
        "open_url" -> AppNavigator.navigate(activity, "push", LinkInfo("web", intent.getStringExtra("url")))
    }
    // Taken off the intent, as the text below, so a recreated activity does not act on it again.
    intent.removeExtra("action")
    val text = intent.getStringExtra(Intent.EXTRA_TEXT)?.trim()
    // Blank or whitespace-only text ends handling here, after the action has already been removed.
    if (text.isNullOrEmpty()) return
    // Taken off the intent so a recreated activity does not parse the same link again.
    intent.removeExtra(Intent.EXTRA_TEXT)
    val viewModel = activity.viewModel
    // The URL is set on the calling thread before parsing starts. Parsing runs on IO in
    // viewModelScope, so activity recreation does not cancel it.
    viewModel.currentUrl.value = text
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.downloadRequestCoroutine(text)
    }
}
