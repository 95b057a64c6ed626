/*
 * Maps an integer kind to one value, rebuilt on every call. The values are ad entity info, a tier
 * config, log strings, regex patterns, country-code lists, and ad placement, full-screen and
 * cooling settings read from remote config, feature flags and the level state. Nothing is cached,
 * so each call makes a new Gson, Handler or Pattern, and kind 2 logs its analytics event again on
 * every call. The parsing kinds run inside runCatching and return null on any exception. Kind 12
 * and the fallback use a non-empty remote value first and fall back to local data.
 */
package app.ad.config

import ads.state.AdEntityInfo
import ads.state.AdFormat
import android.os.Handler
import android.os.Looper
import app.ads10.AdManager
import app.ads9.AdCoolingPolicy
import app.ads9.AdFeatureFlags
import app.analytics2.AnalyticsTracker
import app.analytics2.StartupTimes
import app.core3.AppHelper
import app.core3.AppState
import com.google.gson.Gson
import app.level.LevelState
import app.services.AppServices
import app.tier.Tier
import app.tierconfig.TierConfig
import com.synerix.android.downloader.scaffold.common.advert.config.AdCoolingBean
import com.synerix.android.downloader.scaffold.common.advert.config.AdShowBean
import com.synerix.android.downloader.scaffold.common.advert.config.FullScreenAdConfig
import com.synerix.android.downloader.scaffold.common.advert.config.H5FloatingAdConfig
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * Works as a () -> Any? function, so callers hold one instance per kind and call it to get the
 * value. The result type depends on kind (Map, String, List, Pattern, Handler, Unit or null), so
 * each caller must cast to the type its kind yields.
 */
class AdConfigSupplier(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> kotlin.collections.mapOf(
                Pair(
                    "",
                    AdEntityInfo("", AdFormat.AppOpen, autoPreload = true, autoReload = true, passthrough = false)
                ),
                Pair(
                    "",
                    AdEntityInfo("", AdFormat.AppOpen, autoPreload = false, autoReload = true, passthrough = false)
                ),
                Pair(
                    "",
                    AdEntityInfo("", AdFormat.Native, autoPreload = true, autoReload = true, passthrough = true)
                ),
                Pair(
                    "",
                    AdEntityInfo("", AdFormat.Native, autoPreload = false, autoReload = true, passthrough = false)
                ),
                Pair(
                    "",
                    AdEntityInfo("", AdFormat.Reward, autoPreload = false, autoReload = true, passthrough = false)
                ),
                Pair(
                    "",
                    AdEntityInfo("", AdFormat.Interstitial, autoPreload = false, autoReload = false, passthrough = true)
                ),
                Pair(
                    "",
                    AdEntityInfo("", AdFormat.Interstitial, autoPreload = true, autoReload = true, passthrough = true)
                ),
                Pair(
                    "",
                    AdEntityInfo("", AdFormat.Interstitial, autoPreload = true, autoReload = true, passthrough = false)
                )
            )
            // Always returns a new config for Tier.DEFAULT; no state is read.
            1 -> TierConfig(tier = Tier.DEFAULT)
            2 -> {
                // The event is sent on every invoke, not once, and the call then yields Unit.
                AnalyticsTracker.logEvent("upgrade_popup_show", null)
                Unit
            }
            3 -> "on factory..."
            4 -> "LifecycleResumeEffect: onResume..."
            5 -> "on update..."
            // A fresh Gson each call; the parsing kinds below also create their own Gson and do
            // not use this one.
            6 -> Gson()
            7 -> "fetchAndActivate isSuccessful"
            // Group 1 captures the digits, so "ad_free_30day" matches with group(1) = "30"; the
            // pattern is not anchored by itself, so the caller decides between matches() and
            // find().
            8 -> Pattern.compile("ad_free_(\\d+)day")
            9 -> Pattern.compile("premium_(\\d+)day")
            // Each call makes a new Handler bound to the main looper, so posted work runs on the
            // UI thread whichever thread invoked this.
            10 -> Handler(Looper.getMainLooper())
            11 -> Unit
            12 -> run {
                val remote = AppServices.getRemoteConfig().advertShowConfig()
                // A non-empty remote string is returned as is and never checked as JSON; only an
                // empty one falls through to the level-based defaults.
                when {
                    remote.isNotEmpty() -> remote
                    else -> {
                        // initializes the price manager before its tier is read
                        AppServices.priceManager
                        when {
                            // The when tests isBad before isBadOrLower, so when both are true the
                            // JSON with every flag false wins over the one that keeps download
                            // interstitials and rewards.
                            LevelState.isBad() -> """
                                {
                                    "isUseBannerHome": false,
                                    "isUseBannerExit": false,
                                    "isUseBannerFamilyAd": false,
                                    "isUseBannerDownload": false,
                                    "isUseBannerSetting": false,
                                    "isUseBannerBannerPlayer": false,
                                    "isUseParsing": false,
                                    "isUseParseResult": false,
                                    "isUseNativeHome": false,
                                    "isUseNativeExit": false,
                                    "isUseNativePlayer": false,
                                    "isUseNativeHistory": false,
                                    "isUseInterstitialDownload": false,
                                    "isUseInterstitialHistory": false,
                                    "isUseInterstitialBack": false,
                                    "isUseRewardAd": false,
                                    "isUseOpenAd": false,
                                    "isUseOpenInterstitialAd": false,
                                    "isUseNativeIntHistoryBack": false
                                }""".trimIndent()
                            // Of these three defaults, only this middle one turns on
                            // isUseInterstitialDownload and isUseRewardAd while leaving every
                            // other flag false.
                            LevelState.isBadOrLower() -> """
                                {
                                    "isUseBannerHome": false,
                                    "isUseBannerExit": false,
                                    "isUseBannerFamilyAd": false,
                                    "isUseBannerDownload": false,
                                    "isUseBannerSetting": false,
                                    "isUseBannerBannerPlayer": false,
                                    "isUseParsing": false,
                                    "isUseParseResult": false,
                                    "isUseNativeHome": false,
                                    "isUseNativeExit": false,
                                    "isUseNativePlayer": false,
                                    "isUseNativeHistory": false,
                                    "isUseInterstitialDownload": true,
                                    "isUseInterstitialHistory": false,
                                    "isUseInterstitialBack": false,
                                    "isUseRewardAd": true,
                                    "isUseOpenAd": false,
                                    "isUseOpenInterstitialAd": false,
                                    "isUseNativeIntHistoryBack": false
                                }""".trimIndent()
                            else -> """
                                {
                                    "isUseBannerHome": true,
                                    "isUseBannerExit": true,
                                    "isUseBannerFamilyAd": true,
                                    "isUseBannerDownload": false,
                                    "isUseBannerSetting": false,
                                    "isUseBannerBannerPlayer": false,
                                    "isUseParsing": true,
                                    "isUseParseResult": true,
                                    "isUseNativeHome": true,
                                    "isUseNativeExit": true,
                                    "isUseNativePlayer": false,
                                    "isUseNativeHistory": false,
                                    "isUseInterstitialDownload": true,
                                    "isUseInterstitialHistory": false,
                                    "isUseInterstitialBack": false,
                                    "isUseRewardAd": true,
                                    "isUseOpenAd": true,
                                    "isUseOpenInterstitialAd": true,
                                    "isUseNativeIntHistoryBack": false
                                }""".trimIndent()
                        }
                    }
                }
            }
            // The Gson parses the remote string into a FullScreenAdConfig, and any parse exception
            // becomes null through getOrNull.
            13 -> runCatching {
                Gson().fromJson(AppServices.getRemoteConfig().appBackFamilyAdConfig(), FullScreenAdConfig::class.java)
            }.getOrNull()
            14 -> runCatching {
                Gson().fromJson(AppServices.getRemoteConfig().historyBackNativeIntAdConfig(), FullScreenAdConfig::class.java)
            }.getOrNull()
            15 -> runCatching {
                Gson().fromJson(AppServices.getRemoteConfig().batchBackNativeIntAdConfig(), FullScreenAdConfig::class.java)
            }.getOrNull()
            16 -> runCatching {
                // The same parse-or-null pattern as the cases above, but the target type is
                // H5FloatingAdConfig.
                Gson().fromJson(AppServices.getRemoteConfig().h5FloatingAdConfig(), H5FloatingAdConfig::class.java)
            }.getOrNull()
            // Kinds 17 through 24 return fixed lists of two-letter country codes, built anew on
            // each call; some codes appear in more than one list, for example PE.
            17 -> listOf("IR", "KP", "RU", "SY", "CU", "CN")
            18 -> listOf("US", "DE", "PE", "TH", "TW", "GB", "TR", "CA", "KR", "JP")
            19 -> listOf("MX", "ID", "BR", "IN", "PE", "PK")
            20 -> listOf("NG", "BD")
            21 -> listOf("PK", "CZ")
            22 -> listOf("KR", "SA", "TR", "YE")
            23 -> listOf("GB", "DE", "CA", "TW", "HK", "IN", "FR", "SG", "ES", "AR", "IT", "PE", "KW", "CL", "AT", "CH", "EC", "IR", "TZ", "VE", "BD", "AZ", "UZ", "SO", "RU")
            24 -> listOf("US", "JP", "KR", "SA", "MX", "BR", "ID", "ZA", "TH", "MY", "AU", "CO", "PE")
            25 -> runCatching {
                // Throws if configListA's value is not a String or is not valid JSON, and
                // runCatching then turns the whole case into null.
                JSONObject(AdFeatureFlags.configListA.value as String).run {
                    listOf(
                        AdShowBean("", "BannerGuide"),
                        AdShowBean(AdManager.getAdUnitIds().normalBannerId, "BannerHome"),
                        AdShowBean(AdManager.getAdUnitIds().normalBannerId, "BannerExit"),
                        AdShowBean(AdManager.getAdUnitIds().normalBannerId, "BannerFamilyAd"),
                        AdShowBean(AdManager.getAdUnitIds().mrecBannerId, "BannerDownload"),
                        AdShowBean(AdManager.getAdUnitIds().mrecBannerId, "BannerSetting"),
                        AdShowBean(AdManager.getAdUnitIds().mrecBannerId, "BannerPlayer"),
                        AdShowBean(AdManager.getAdUnitIds().normalBannerId, "Parsing"),
                        AdShowBean(AdManager.getAdUnitIds().normalBannerId, "ParseResult"),
                        AdShowBean(AdManager.getAdUnitIds().nativeHomeId, "NativeHome"),
                        AdShowBean(AdManager.getAdUnitIds().nativeCommonId, "NativeExit"),
                        AdShowBean(AdManager.getAdUnitIds().nativeCommonId, "NativePlayer"),
                        AdShowBean(AdManager.getAdUnitIds().nativeCommonId, "NativeHistory"),
                        AdShowBean(AdManager.getAdUnitIds().nativeCommonId, "Parsing"),
                        AdShowBean(AdManager.getAdUnitIds().nativeCommonId, "ParseResult"),
                        AdShowBean(AdManager.getAdUnitIds().interstitialParseCommonId, "InterstitialDownload"),
                        AdShowBean(AdManager.getAdUnitIds().interstitialParseCommonId, "InterstitialBrowser"),
                        AdShowBean(AdManager.getAdUnitIds().interstitialParseCommonId, "InterstitialHistory"),
                        AdShowBean(AdManager.getAdUnitIds().interstitialParseCommonId, "InterstitialBack"),
                        AdShowBean("", "RewardAd"),
                        AdShowBean(AdManager.getAdUnitIds().appOpenId, "OpenAd"),
                        AdShowBean(AdManager.getAdUnitIds().interstitialAppColdStartId, "OpenInterstitialAd"),
                        AdShowBean(AdManager.getAdUnitIds().nativeCommonId, "NativeIntHistoryBack")
                    ).apply {
                        // Each bean's flag comes from the key "isUse" plus its placement. With the
                        // last default of kind 12, BannerHome reads isUseBannerHome = true.
                        // BannerGuide has no such key, so optBoolean returns false. Parsing and
                        // ParseResult each appear twice, and both copies read the same key.
                        forEach { adShowBean ->
                            adShowBean.isShow = optBoolean("isUse" + adShowBean.placement)
                        }
                    }
                }
            }.getOrNull()
            26 -> runCatching {
                // The result is true if any listed flag or level check holds. The fbd2 clause
                // needs all four conditions together: project name fbd2, the first startup day, an
                // unknown country, and the country code in fbd2Ids. Casting fbd2Ids to a list can
                // throw, and the catch then makes the result null.
                val optOutFeature = AdFeatureFlags.isFbd2Enabled() ||
                    (AppServices.getSettingsManager().buildConfig.projectName == "fbd2" && StartupTimes.isFirstStartupDay() && !AppState.isCountryKnown() && (AdFeatureFlags.fbd2Ids.value as List<*>).contains(AppHelper.getCountryCode())) ||
                    AdFeatureFlags.isPtdEnabled() || AdFeatureFlags.isXdEnabled() || AdFeatureFlags.isXdAltEnabled() || LevelState.isBadOrLower()
                // When the opt-out is true the remote value is ignored and dailyTimes is 0.
                // Otherwise an empty remote string falls through to the default, so "" gives
                // dailyTimes 1 with the same interval and timeout.
                val configLocal = if (optOutFeature) {
                    "{\"dailyTimes\":0,\"interval\":1,\"timeoutSeconds\":12,\"isRemoveAds\":true}"
                } else {
                    // ifEmpty turns an empty remote string into null so that the elvis operator
                    // picks the local default.
                    AppServices.getRemoteConfig().appOpenAdConfigV2().ifEmpty { null }
                        ?: "{\"dailyTimes\":1,\"interval\":1,\"timeoutSeconds\":12,\"isRemoveAds\":true}"
                }
                Gson().fromJson(configLocal, FullScreenAdConfig::class.java)
            }.getOrNull()
            27 -> runCatching {
                Gson().fromJson(AppServices.getRemoteConfig().appOpenFamilyAdConfig(), FullScreenAdConfig::class.java)
            }.getOrNull()
            // The three interstitial placements share the same cooling values and OpenAd gets all
            // zeros; placements not listed have no entry in this map.
            28 -> mapOf(
                "InterstitialDownload" to AdCoolingBean(0, 0, 0, 30L),
                "InterstitialBrowser" to AdCoolingBean(0, 0, 0, 30L),
                "InterstitialBack" to AdCoolingBean(0, 0, 0, 30L),
                "OpenAd" to AdCoolingBean(0, 0, 0, 0L)
            )
            else -> AppServices.getRemoteConfig().run {
                val jsonConfig = adCoolingConfigMap()
                // A null or empty remote map falls back to AdCoolingPolicy.coolingSource.value, so
                // the returned type follows whichever source supplied it.
                jsonConfig?.ifEmpty { null } ?: AdCoolingPolicy.coolingSource.value
            }
        }
    }
}
