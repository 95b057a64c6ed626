package com.synerix.android.downloader.app.parent

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics2.AnalyticsTracker
import app.batch.BatchData
import app.batch2.BatchSupport
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import app.downloading.DownloadService
import app.image.AppHelpers
import app.net.intercept.HttpClientHolder
import app.services.AppServices
import app.startup3.StartupObserver
import app.billing.BillingManager
import app.config.PurchaseConfig
import app.ui.helpers.VipEventReporter
import app.ui.helpers.VipManager
import com.android.now.batch.BatchConfig
import com.synerix.android.downloader.downloading.DownloadingHistoryService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import scaffold.ScaffoldImpl
import app.init.StartupTask
import app.remoteconfig.EventRecorder
import app.remoteconfig.RemoteConfigHelper
import app.remoteconfig.remoteConfigHelper
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * The app's own start: the process-wide services are set up here before any screen opens.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // androidx.startup's provider runs AppContextHolder before this on a device; a process
        // started without providers (Robolectric) gets it here.
        if (!AppContextHolder.isInitialized()) {
            AppContextHolder().create(this)
        }
        AppServices.app = this
        AppServices.scaffoldImpl = ScaffoldImpl(this)
        DownloadingHistoryService.init(DownloadService)
        // The purchase module's settings, read by VipManager's billing manager: the release
        // purchase server, with no signing credentials shipped in the app.
        BillingManager.config = PurchaseConfig(
            appId = packageName, packageName = packageName, appName = getString(R.string.app_name),
            versionName = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty(),
            authConfig = "", iapDeviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
            appKey = "", eventReporter = VipEventReporter(),
        )
        val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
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

        // Start-up housekeeping and the billing snapshot report.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            StartupTask().initialize()
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(StartupObserver())
    }
}
