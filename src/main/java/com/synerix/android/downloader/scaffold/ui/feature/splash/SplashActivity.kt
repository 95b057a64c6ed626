package com.synerix.android.downloader.scaffold.ui.feature.splash

import account.UidSaveCoroutine
import app.ads10.AdManager
import app.analytics2.AnalyticsEvents
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.lifecycleScope
import com.synerix.android.downloader.scaffold.R
import app.core3.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.remoteconfig.remoteConfigGson
import app.services.AppServices
import app.startup2.AppLaunchReporter
import app.startup2.DefaultSplashViewModel
import app.startup2.SplashAdDelayJob
import app.startup2.launchSplashRoute
import app.startup2.splashStartupTask
import app.ui.helpers.VipManager

class SplashActivity : LoadingSplashActivity() {
    val viewModel: Lazy<DefaultSplashViewModel> = viewModels<DefaultSplashViewModel>()
    @JvmField
    var job: Job? = null

    @JvmField
    var source = ""
    private val launchParams by lazy { Bundle() }
    /**
     * Being lazy, sceneSource captures source at its first read; later changes to source are not
     * seen.
     */
    private val sceneSource by lazy { source }
    private var homeScene = ""

    /**
     * Extra wait before routing, in ms: the delay of the remote start-up page while it is valid,
     * else 0.
     */
    val sceneLazy = lazy {
        val json = AppServices.getRemoteConfigService().startupPageConfig()
        val page = runCatching { remoteConfigGson.fromJson(json, PageConfig::class.java) }.getOrNull()
        if (page != null && page.isValid()) (page.delaySeconds ?: 0) * 1000 else 0
    }

    /** The splash ad did not load before its progress ran out: route on without it. */
    fun handleFailure() {
        launchLoad()
    }

    /**
     * Waits until the splash ad has loaded or timed out (progress moved to its end), then routes
     * on; a loaded ad (source "1") is shown by the route, or held for the purchase page's close.
     */
    suspend fun observeSplashAd() {
        viewModel.value.progress.first { it >= 0.99f }
        launchLoad(loadOpenAd = source == "1")
    }

    /**
     * VIP maps sources 1, 2 and 3 to scenes 3, 5 and 4, and others map them to 1, 6 and 2. Any
     * other source keeps the previous homeScene, initially empty, which is still written.
     */
    fun putHomeScene(bundle: Bundle, isVip: Boolean) {
        if (isVip) when (source) {
            "1" -> {
                homeScene = "3"
            }
            "2" -> {
                homeScene = "5"
            }
            "3" -> {
                homeScene = "4"
            }
        } else when (source) {
            "1" -> {
                homeScene = "1"
            }
            "2" -> {
                homeScene = "6"
            }
            "3" -> {
                homeScene = "2"
            }
        }
        bundle.putString("key_home_scene", homeScene)
    }

    fun setProgressNearlyDone() {
        // 0.99 keeps progress below 1, so the bar stays visible.
        viewModel.value.progress.value = 0.99f
    }

    @Composable
    override fun Content() {
        val progress by viewModel.value.progress.collectAsState()
        CompositionLocalProvider(*emptyArray<ProvidedValue<*>>()) {
            SplashContent(
                progress = progress,
                splashIconPainter = painterResource(id = R.drawable.ic_splash_app),
                progressColor = Color(0xFF37ABCD),
                trackColor = Color(0xFF393E47)
            )
        }
    }

    fun launchLoad(
        delayTime: Long = 0L,
        loadOpenAd: Boolean = false,
    ) {
        if (job?.isActive == true) {
            job?.cancel()
        }
        // Routing now: the ad's progress loop must not route again when it runs out.
        viewModel.value.job?.cancel()
        AdManager.getAdInstance(AdManager.placements().openVip, "")
        lifecycleScope.launch {
            // Waits delayTime ms, then routes. Being on lifecycleScope, routing is dropped if the
            // activity is destroyed first.
            delay(delayTime)
            launchSplashRoute(0L, this@SplashActivity, loadOpenAd)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kind 0 does not report events
        when (AppServices.eventTracker.kind) {
            0 -> {}
            else -> AnalyticsEvents.logEvent("go_view_splash")
        }

        // The launch report runs on AppScope so it outlives this activity, while the startup task
        // below ends with the activity's lifecycle.
        AppScope.launch {
            AppLaunchReporter.report()
        }
        // Billing starts with the launch; the start-up task below waits for it (initLatch).
        VipManager.manager.scope.launch { VipManager.manager.measureInitDuration() }
        lifecycleScope.launch {
            splashStartupTask(this@SplashActivity)
        }
        // The consent check (and form, where one is required) that the ad SDK's start waits on.
        lifecycleScope.launch {
            SplashAdDelayJob(this@SplashActivity).run()
        }

        val serviceGraph = AppServices.themeManager.serviceGraph
        // The UID save runs on a new IO scope that is not cancelled when the activity is
        // destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            UidSaveCoroutine(serviceGraph).invoke(this)
        }
    }
}
