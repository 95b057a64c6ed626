package app.services

import android.app.Application
import android.content.Context
import android.webkit.CookieManager
import androidx.core.content.pm.PackageInfoCompat
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.app.parent.App
import com.synerix.android.downloader.scaffold.common.remoteconfig.RemoteConfigService
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig
import ads3.OpenAdManager
import app.ad.AdShowGate
import app.account.ApiClientHolder
import app.ads10.AdManager
import app.config.AppRes
import app.experiment.ExperimentKey
import app.feature.share.PostActionHandler
import app.postdownload.PostDownloadManager
import app.remoteconfig.EventRecorder
import app.remoteconfig.remoteConfigService as remoteConfigProxy
import app.analytics2.AnalyticsEvents
import app.cachelookup.ReportHttpConfig
import app.config.AppBuildConfig
import app.config.DrawableRes
import app.config.StringRes
import app.di.DownloadEnvironment
import app.download.error.DownloadErrorLogger
import app.download.state.DownloadWorker
import app.download4.AudioExtractor
import app.hls.CacheTaskManager
import app.hls.FetcherRegistry
import app.hls2.HlsPlaylistSource
import app.level.DeviceProfile
import app.level.LevelState
import app.image.AppHelpers
import app.net.intercept.HttpClientHolder
import app.parser.pinterest.PinterestParseTask
import app.parser.pinterest.PinterestParser
import app.parser.pinterest.PinterestPostParser
import app.parser.pinterest.PtdParser
import app.parser.pinterest.PtdParserJs
import app.ui.theme.ThemeShapes
import app.theme.createDefaultColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import errors.DownloadErrorParser
import okhttp3.OkHttpClient
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import scaffold.ScaffoldImpl
import tracker.TrackerHelper

object AppServices {

	/**
	 * Must be assigned before getApplication or getAppContext is called; reading it earlier
	 * throws.
	 */
	lateinit var app:App
	lateinit var scaffoldImpl:ScaffoldImpl

	@JvmField
	val settingsManager = lazy<AppRes> {
		// The installed build: its package, name and version; the links it saves come from Pinterest.
		val context = getAppContext()
		val info = context.packageManager.getPackageInfo(context.packageName, 0)
		val appName = context.getString(R.string.app_name)
		AppRes(StringRes(R.string.app_name, R.string.empty_placeholder, R.string.empty_placeholder, R.string.empty_placeholder,
			R.string.empty_placeholder, R.string.empty_placeholder), DrawableRes.DEFAULT, AppBuildConfig(
			context.packageName, "", info.versionName.orEmpty(), PackageInfoCompat.getLongVersionCode(info).toInt(), "",
			"Pinterest", appName, "", "", "com.pinterest", "https://www.pinterest.com/", appName,
			"https://docs.google.com/forms/u/0/d/e/FAILED_LINK_REPORT_FORM_ID/formResponse", "", "", "", "", "", "", false, true, true, true,
		))
	}

	/** The failed-link report form: only its endpoint and client are used. */
	@JvmField
	internal val downloadManager = lazy<ReportHttpConfig> {
		ReportHttpConfig("", getSettingsManager().buildConfig.failedLinkReportUrl, "", HttpClientHolder.client.value, AppHelpers())
	}

	/** Same as [downloadManager]. */
	internal val reportHttpConfigLazy:Lazy<ReportHttpConfig>
		get() = downloadManager

	@JvmField
	val eventRecorder = lazy<EventRecorder> { EventRecorder.getInstance() }

	@JvmField
	val remoteConfigService = lazy<RemoteConfigService> { remoteConfigProxy }

	@JvmField
	val dataManager = lazy<ThemeShapes> { ThemeShapes(lightColorScheme(), darkColorScheme(), createDefaultColorScheme(), createDefaultColorScheme()) }

	@JvmField
	val httpClient = lazy<OkHttpClient> { HttpClientHolder.client.value }

	@JvmField
	internal val cacheManager = lazy<DownloadEnvironment> {
		DownloadEnvironment(getAppContext(), HttpClientHolder.client.value)
	}

	/** The download task manager of the download environment. */
	private val taskManager = lazy { cacheManager.value.taskDirectory.value as CacheTaskManager }

	/** The AI-help customer support: the settings, universal-dialog and player entries open it. */
	@JvmField
	val trackerManager = lazy<TrackerHelper> { TrackerHelper() }

	/** Whether a YouTube account is signed in; the drawer's login item reads it. */
	private val youTubeAccount by lazy { YouTubeAccount() }

	/** The account services: the splash screen saves the device's uid through its serviceGraph. */
	val themeManager by lazy { ApiClientHolder(getAppContext(), getSettingsManager().buildConfig, httpClient.value) }

	/** Same as [cacheManager]. */
	val downloadEnvironment:DownloadEnvironment
		get() = cacheManager.value

	@JvmField
	val postDownloadManager = lazy<PostDownloadManager> {
		PostDownloadManager(
			permissionManager.value,
			DownloadWorker(getAppContext(), null, "", eventTracker, taskManager.value),
			cacheManager.value.fileDirectory.value as FetcherRegistry,
			DownloadErrorLogger(),
		)
	}

	/** The parse chain: the pin API parsers first, the page scrapers, then the JS parser. */
	@JvmField
	val permissionManager = lazy<PinterestParseTask> {
		val client = HttpClientHolder.client.value
		val hlsSource = HlsPlaylistSource(
			AudioExtractor(getAppContext(), taskManager.value, null, DownloadErrorParser.parser.value)
		)
		PinterestParseTask(
			listOf(
				PinterestParser(client, hlsSource),
				PtdParser(client, hlsSource),
				PinterestPostParser(client, hlsSource, 0),
				PinterestPostParser(client, hlsSource, 1),
				PtdParserJs(),
			)
		)
	}

	/** The realtime event names (RemoteConfigCollector adds the remote config's). */
	@JvmField
	val localeManager = lazy { RealtimeEventFilter() }

	/** The device tier: its first read sets LevelState.level from the device profile. */
	val priceManager by lazy { LevelState.level = DeviceProfile.detectTier() }

	@JvmField
	val windowControlManager = lazy<PostActionHandler> {
		PostActionHandler(getSettingsManager(), getPostDownloadManager())
	}



	/** Shares saved items and opens the target app (the windowControlManager lazy). */
	@JvmStatic
	fun shareHelper() = windowControlManager.value

	/** Same as [shareHelper]: the guide and launch actions open the target app through it. */
	@JvmStatic
	fun getWindowControl() = windowControlManager.value

	fun getTrackerHelper() = trackerManager.value as TrackerHelper

	/** Same as [getTrackerHelper]. */
	@get:JvmName("trackerHelperValue")
	val trackerHelper:TrackerHelper
		get() = getTrackerHelper()

	@JvmStatic
	fun youTubeAccount() = youTubeAccount

	@JvmStatic
	fun getNotificationManager() = eventRecorder.value as EventRecorder

	/** Same as [eventRecorder]. */
	val notificationManager:Lazy<EventRecorder>
		get() = eventRecorder

	@JvmStatic
	fun getRemoteConfigService() = remoteConfigService.value as RemoteConfigService
	/**
	 * Returns postDownloadManager, not syncScope.
	 */
	@JvmStatic
	fun getSyncManager() = postDownloadManager.value as PostDownloadManager

	/** Same as [getSyncManager]. */
	@get:JvmName("syncManagerValue")
	val syncManager:PostDownloadManager
		get() = getSyncManager()

	@JvmStatic
	fun getApplication():Application = app

	/** Same as [getApplication]. */
	@JvmStatic
	fun application():Application = app

	@get:JvmName("applicationValue")
	val application:Application
		get() = app

	@get:JvmName("appContextValue")
	val appContext:Context
		get() = getAppContext()

	/** The app's analytics events (logEventWithParams and the per-screen events); kind 1 sends them. */
	val eventTracker:AnalyticsEvents by lazy { AnalyticsEvents(1) }

	@JvmStatic
	fun getAnalytics() = eventTracker

	/** Same as [getAnalytics]. */
	@JvmStatic
	fun getRemoteConfigRepo() = eventTracker

	/** Same as [getRemoteConfigRepo]. */
	@get:JvmName("remoteConfigRepoValue")
	val remoteConfigRepo:AnalyticsEvents
		get() = eventTracker

	/** Same as [getRemoteConfigService]. */
	@JvmStatic
	fun getRemoteConfig() = getRemoteConfigService()

	/** The subscription offers (normal, festival, splash, retain) come from the remote config. */
	@JvmStatic
	fun productConfig() = getRemoteConfigService()

	@JvmStatic
	fun remoteConfig() = getRemoteConfigService()

	/** The log switches (logCollect) are remote config keys. */
	@JvmStatic
	fun logSettings() = getRemoteConfigService()

	/** adPlatform is a remote config key. */
	@JvmStatic
	fun logManager() = getRemoteConfigService()

	@JvmStatic
	fun getPostDownloadManager() = postDownloadManager.value as PostDownloadManager

	/** Same as [getPostDownloadManager]. */
	@JvmStatic
	fun downloader() = getPostDownloadManager()

	/** Same as [getPostDownloadManager]. */
	@JvmStatic
	fun repositories() = getPostDownloadManager()

	/** Same as [getPostDownloadManager]. */
	@JvmStatic
	fun getVariantStore() = getPostDownloadManager()

	@JvmStatic
	fun getHttpClient() = httpClient.value

	/** The web pages' cookie store, set up before a page opens. */
	@JvmStatic
	fun webSettings():CookieManager = CookieManager.getInstance()


	@JvmStatic
	fun getAppContext():Context {
		//确保脚手架已初始化
		scaffoldImpl
		return AppContextHolder.appContext
	}

	/**
	 * 1500 ms when the primary or secondary open ad is loaded and already shown, otherwise 1000
	 * ms. A null adRepository also gives 1000 ms.
	 */
	@JvmStatic
	fun getSplashDelay(): Long {
		val adStub =
			(AdManager.getAdUnitIds().appOpenId)
		val adCtr = OpenAdManager.adRepository?.findAd(adStub, "")?.loadedAd
		//开屏广告已展示时延长等待
		if (adCtr is AdShowGate && adCtr.adShown) {
			return 1500L
		}
		val adId2 =
			AdManager.getAdUnitIds().appOpenBackupId
		val secondaryAd =
			OpenAdManager.adRepository?.findAd(adId2, "")?.loadedAd

		return if (secondaryAd is AdShowGate && secondaryAd.adShown) {
			1500L
		} else {
			1000L
		}
	}


	@JvmStatic
	fun getSettingsManager() = settingsManager.value as AppRes

	/** The Material colour schemes of the app theme (the dataManager lazy). */
	@JvmStatic
	fun getPriceManager() = dataManager.value

	/** Same as [getPriceManager]. */
	@JvmStatic
	fun themeShapes() = getPriceManager()

	/** Same as [dataManager]: the light and dark colour schemes that dialogs pick from. */
	@JvmStatic
	fun getColorSchemes() = dataManager.value

	/** Same as [getRemoteConfigRepo]: the theme's second argument. */
	@JvmStatic
	fun themeConfig() = getRemoteConfigRepo()

	/** Same as [getSettingsManager]: the app's strings, drawables and build config. */
	@JvmStatic
	fun themeColors() = getSettingsManager()

	@JvmStatic
	internal fun getDownloadDataManager() = downloadManager.value

	/**
	 * Returns httpClient, not dataManager.
	 */
	@JvmStatic
	fun getDataManager() = httpClient.value

	/**
	 * Precedence from lowest to highest: the remote window config (Default if null), then the
	 * three subscription entries, which overwrite. Default then fills only keys still missing,
	 * appended last in insertion order. E.g. remote {A} with Default {A, B} gives A from remote,
	 * then B from Default.
	 */
	@JvmStatic
	fun buildWindowConfigMap():LinkedHashMap<String, WindowShowConfig> {
		val windowControlConfig = getRemoteConfigService().windowControlConfig()
			?:WindowShowConfig.Default

		return LinkedHashMap(windowControlConfig).apply {
			getRemoteConfigService().vipSplashConfig()?.windowConfig?.let { config ->
				put(ExperimentKey.SUBSCRIPTION_LAUNCH.key,config)
			}
			//下载完成了视频
			getRemoteConfigService().vipNormalConfig()?.windowConfig?.let { config ->
				put(ExperimentKey.SUBSCRIPTION_AFTER_DOWNLOAD.key,config)
			}
			//节日会员
			getRemoteConfigService().festivalLimitConfig()?.windowConfig?.let { config ->
				put(ExperimentKey.SUBSCRIPTION_FESTIVAL_LIMIT.key,config)
			}
			//补齐缺省配置
			WindowShowConfig.Default.forEach {
				// Existing keys are skipped so a default never replaces a remote or subscription
				// entry.
				if (containsKey(it.key)) {
					return@forEach
				}
				put(it.key,it.value)
			}
		}

	}
}
