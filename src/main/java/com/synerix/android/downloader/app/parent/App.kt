package com.synerix.android.downloader.app.parent

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import app.analytics2.AnalyticsTracker
import app.analytics2.DecodeState
import app.analytics2.NetworkComponents
import app.analytics2.StartupTimes
import app.download8.TrackerSupplier
import app.upload.AnalyticsTracker as SessionTracker
import app.batch.BatchData
import app.batch2.BatchSupport
import app.billing.BillingManager
import app.config.PurchaseConfig
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import app.downloading.DownloadService
import app.image.AppHelpers
import app.net.intercept.HttpClientHolder
import app.services.AppServices
import app.startup3.StartupObserver
import app.ui.helpers.VipEventReporter
import app.ui.helpers.VipManager
import adregistry.FamilyAdRegistry
import app.dispatch3.DispatchFunction
import app.download.ui.ComposeHelpers
import app.social.SocialAppHandler
import familyad.FamilyAdService
import com.android.now.batch.BatchConfig
import com.synerix.android.downloader.downloading.DownloadingHistoryService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import scaffold.ScaffoldImpl
import app.init.StartupCoroutine
import app.init.StartupTask
import app.log.XlogTree
import logging.EventBus
import app.remoteconfig.EventRecorder
import app.remoteconfig.RemoteConfigHelper
import app.remoteconfig.remoteConfigHelper
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's own start: the process-wide services are set up here before any screen opens.
 */
class App : Application(), Configuration.Provider {

    // work-runtime's startup initializer gives WorkManager its default configuration on a device; a
    // process started without providers gets it at its first use (the log upload).
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // androidx.startup's provider runs AppContextHolder before this on a device; a process
        // started without providers (Robolectric, with a new Application for each test) gets it
        // here, so the current activity is tracked on this Application.
        if (!AppContextHolder.isInitialized() || AppContextHolder.appContext !== this) {
            AppContextHolder().create(this)
        }
        // What FirebaseInitProvider does on a device: the default FirebaseApp, from the
        // google-services values (res/values/google_services.xml).
        FirebaseApp.initializeApp(this)
        AppServices.app = this
        AppServices.scaffoldImpl = ScaffoldImpl(this)
        val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // The log file (xlog under filesDir/user_log) takes the app's log lines from here on.
        EventBus.plant(XlogTree(this, appScope))
        // This start is counted before the splash and the analytics read the count.
        StartupTimes.recordStart()
        // The purchase module's view of the app: its package, name and version, no credentials.
        // The purchase server is the release one unless "app.server.base" (ServerBase) names another.
        BillingManager.config = PurchaseConfig(
            appId = packageName, packageName = packageName,
            appName = applicationInfo.loadLabel(packageManager).toString(),
            versionName = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty(),
            authConfig = "", iapDeviceId = "", appKey = "", eventReporter = VipEventReporter(),
            baseUrl = System.getProperty("app.server.base"),
        )
        // The VIP listener: each entitlement change runs the VIP report, expiry handling and the
        // purchase callback.
        VipManager.init()
        DownloadingHistoryService.init(DownloadService)
        val vipState by lazy {
            VipManager.instance.entitlementState.map { it == EntitlementState.Vip }
                .stateIn(appScope, SharingStarted.Eagerly, VipManager.instance.isVip())
        }
        // The batch screen's settings: its downloads go through the app's download service, and
        // the home screen's download list is handed in so batch items show their state.
        BatchSupport.batchConfig = BatchConfig(
            app = this,
            isDebug = false,
            okHttpClient = HttpClientHolder.client.value,
            isVip = { vipState },
            vipDescGet = { "" },
            router = AppHelpers(),
            downloadService = DownloadService,
            downloadList = MutableStateFlow<List<BatchData>>(emptyList()),
            logEvent = { name, params -> AnalyticsTracker.logEvent(name, params) },
        )

        // Remote Config: in-app defaults first, then a fetch. Its completion marks the config
        // ready (EventRecorder.enabledState, awaited by the splash); realtime updates add their
        // keys to EventRecorder.messages.
        remoteConfigHelper = RemoteConfigHelper(
            onComplete = { EventRecorder.enabledState.value = true },
            onUpdate = { key -> EventRecorder.messages.add(key as String) },
        )
        // Each completion logs remote_config_complete and loads the window configs and realtime
        // events (RemoteConfigCollector).
        appScope.launch { StartupCoroutine.run() }

        // The realtime event tracker, built from the app's build facts at the first event.
        DecodeState.factory = TrackerSupplier {
            (NetworkComponents(this, HttpClientHolder.client.value, AppServices.getSettingsManager().buildConfig).clientLazy as Lazy<*>).value as SessionTracker
        }

        // Start-up housekeeping and the billing snapshot report.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            StartupTask().initialize()
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(StartupObserver())
        // The screens' analytics events (family ads, launch reports), what a family-ad click does
        // (opens the ad's link), and the family ads of each placement.
        ComposeHelpers.actionHandler = SocialAppHandler(9)
        FamilyAdRegistry.onAdClick = DispatchFunction(0)
        FamilyAdService.refresh()
    }
}
