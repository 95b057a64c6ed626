package app.services

import android.app.Application
import android.content.Context
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.app.parent.App
import com.synerix.android.downloader.scaffold.common.remoteconfig.RemoteConfigService
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig
import ads3.OpenAdManager
import app.ad.AdShowGate
import app.ads.state.VisibilityHolder
import app.ads10.AdManager
import app.config.AppRes
import app.experiment.ExperimentKey
import app.feature.share.PostActionHandler
import app.postdownload.PostDownloadManager
import app.remoteconfig.EventRecorder
import app.analytics2.AnalyticsEvents
import http.HttpClient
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
	val settingsManager = lazy<AppRes>(AppServiceFactory.SettingManagerFactory)

	@JvmField
	val downloadManager = lazy<DownloadManager>(AppServiceFactory.DownloadManagerFactory)
	@JvmField
	val eventRecorder = lazy<EventRecorder>(AppServiceFactory.EventRecorderFactory)

	@JvmField
	val sessionManager = lazy(AppServiceFactory.SessionManagerFactory)

	@JvmField
	val adManager = lazy<AdvertisementManager>(AppServiceFactory.AdvertisementManagerFactory)

	@JvmField
	val themeManager = lazy(AppServiceFactory.ThemeManagerFactory)

	@JvmField
	val trackerManager = lazy<TrackerHelper>(AppServiceFactory.TrackerManagerFactory)

	@JvmField
	val remoteConfigService = lazy<RemoteConfigService>(AppServiceFactory.RemoteConfigServiceFactory)

	@JvmField
	val dataManager = lazy<PriceManager>(AppServiceFactory.DataManagerFactory)

	@JvmField
	val httpClient = lazy<HttpClient>(AppServiceFactory.HttpClientFactory)

	@JvmField
	val notificationManager = lazy<NotifyManger>(AppServiceFactory.NotificationManagerFactory)

	@JvmField
	val cacheManager = lazy<CacheManager>(AppServiceFactory.CacheManagerFactory)

	@JvmField
	val logManager = lazy(AppServiceFactory.SettingsLoggerManagerFactory)

	@JvmField
	val postDownloadManager = lazy<PostDownloadManager>(AppServiceFactory.PostDownloadManagerFactory)

	@JvmField
	val networkManager = lazy<NetworkManger>(AppServiceFactory.NetworkManagerFactory)

	@JvmField
	val analyticsManager = lazy<AnalyticsManager>(AppServiceFactory.AnalyticsManagerFactory)

	@JvmField
	val storageManager = lazy<StorageManager>(AppServiceFactory.StorageManagerFactory)

	@JvmField
	val windowConfigRepo = lazy(WindowConfigRepoFactory)

	@JvmField
	val permissionManager = lazy<PermissionManager>(AppServiceFactory.PermissionManagerFactory)

	@JvmField
	val syncScope = lazy<SyncManager>(AppServiceFactory.SyncManagerFactory)

	@JvmField
	val windowControlManager = lazy<PostActionHandler>(AppServiceFactory.PostActionHandlerFactory)

	@JvmField
	val localeManager = lazy(AppServiceFactory.LocaleManagerFactory)

	@JvmField
	val adService = lazy<VisibilityHolder>(AppServiceFactory.AdServiceFactory)

	@JvmField
	val userManager = lazy<UserAccountManager>(AppServiceFactory.UserManagerFactory)



	@JvmStatic
	fun getSessionManager() = sessionManager.value



	@JvmStatic
	fun getNotificationManager() = eventRecorder.value as EventRecorder

	@JvmStatic
	fun getRemoteConfigService() = remoteConfigService.value as RemoteConfigService
	/**
	 * Returns postDownloadManager, not syncScope.
	 */
	@JvmStatic
	fun getSyncManager() = postDownloadManager.value as PostDownloadManager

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

	/** The app's analytics events (logEventWithParams and the per-screen events). */
	val eventTracker:AnalyticsEvents by lazy { AnalyticsEvents(0) }

	@JvmStatic
	fun getAnalytics() = eventTracker

	/** Same as [getAnalytics]. */
	@JvmStatic
	fun getRemoteConfigRepo() = eventTracker

	/** Same as [getAnalytics]. */
	@JvmStatic
	fun homeTracker() = eventTracker

	/** Same as [getAnalytics]. */
	@JvmStatic
	fun getAnalyticsConfig() = eventTracker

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

	@JvmStatic
	fun getHttpClient() = httpClient.value as HttpClient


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
			(AdManager.getAdUnitIds().primaryOpenAdId)
		val adCtr = OpenAdManager.adRepository?.findAd(adStub, "")?.loadedAd
		//开屏广告已展示时延长等待
		if (adCtr is AdShowGate && adCtr.adShown) {
			return 1500L
		}
		val adId2 =
			AdManager.getAdUnitIds().secondaryOpenAdId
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

	@JvmStatic
	fun getDownloadDataManager() = downloadManager.value as DownloadManager

	@JvmStatic
	fun getTrackerHelper() = trackerManager.value as TrackerHelper

	@JvmStatic
	fun getNetworkManager() = networkManager.value

	@JvmStatic
	fun getStorageManager() = storageManager.value

	/**
	 * Returns httpClient, not dataManager.
	 */
	@JvmStatic
	fun getDataManager() = httpClient.value as HttpClient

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
