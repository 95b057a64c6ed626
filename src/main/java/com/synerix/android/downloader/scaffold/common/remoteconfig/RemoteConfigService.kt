/*
 * Declares one accessor per remote configuration value. Each accessor is tied by its StringMarker
 * annotation to the key it is read under, and its return type fixes how that value must be typed:
 * Boolean, Long, Double, String, a typed config object, or a map, list or set. The key comes from
 * the annotation, not the method name, so renaming a method leaves its key unchanged, while
 * editing the annotation string changes which remote value is read. @Keep stops code shrinking
 * from removing or renaming these members.
 */
package com.synerix.android.downloader.scaffold.common.remoteconfig

import androidx.annotation.Keep

import com.synerix.android.downloader.scaffold.common.advert.config.AdCoolingBean
import com.synerix.android.downloader.scaffold.common.purchase.ProductConfig.FestivalLimitConfig
import com.synerix.android.downloader.scaffold.common.purchase.ProductConfig.NormalConfig
import com.synerix.android.downloader.scaffold.common.purchase.ProductConfig.RetainConfig
import com.synerix.android.downloader.scaffold.common.purchase.ProductConfig.SplashConfig
import com.synerix.android.downloader.scaffold.common.remoteconfig.model.SkuSelectConfig
import com.synerix.android.downloader.scaffold.common.remoteconfig.model.StarShowConfig
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig

import com.synerix.android.diskanalyzer.core.StorageScanConfig

import app.annotations.StringMarker

/**
 * 远程配置项，[StringMarker] 的值为对应的配置键
 */
@Keep
interface RemoteConfigService {

    /**
     * The remote value must form a string-keyed map of AdCoolingBean; a lookup for an absent key
     * returns null from the map.
     */
    @StringMarker("ad_cooling_config")
    fun adCoolingConfigMap(): Map<String, AdCoolingBean>

    @StringMarker("ad_platform")
    fun adPlatform(): String

    /**
     * Revenue and value thresholds are separate Double keys and are not interchangeable.
     */
    @StringMarker("ad_revenue_threshold")
    fun adRevenueThreshold(): Double

    @StringMarker("ad_value_threshold")
    fun adValueThreshold(): Double

    @StringMarker("admob_ads_preloading_type")
    fun admobAdsPreloadingType(): String

    @StringMarker("admob_test_devices")
    fun admobTestDevices(): List<String>

    @StringMarker("advert_show_config")
    fun advertShowConfig(): String

    /**
     * Reads the _v2 key although the method name has no suffix, so the unsuffixed key is never
     * read here.
     */
    @StringMarker("ai_helper_entrance_config_v2")
    fun aiHelperEntranceConfig(): String

    @StringMarker("ai_helper_non_vip_enable")
    fun aiHelperNonVipEnable(): Boolean

    @StringMarker("app_back_family_ad_config")
    fun appBackFamilyAdConfig(): String

    @StringMarker("app_open_ad_config_v2")
    fun appOpenAdConfigV2(): String

    @StringMarker("app_open_family_ad_config")
    fun appOpenFamilyAdConfig(): String

    @StringMarker("app_upgrade_config")
    fun appUpgradeConfig(): String

    @StringMarker("batch_back_native_int_ad_config")
    fun batchBackNativeIntAdConfig(): String

    @StringMarker("codec_white_list")
    fun codecWhiteList(): String

    /**
     * A Long rather than a Boolean, so it can hold more than two states.
     */
    @StringMarker("current_client_parser")
    fun currentClientParser(): Long

    @StringMarker("disable_device_users_classify")
    fun disableDeviceUsersClassify(): Boolean

    @StringMarker("download_int_use_reward_times_v2")
    fun downloadIntUseRewardTimesV2(): Long

    @StringMarker("enable_back_native_int_ad")
    fun enableBackNativeIntAd(): Boolean

    @StringMarker("enable_dynamic_user_agent")
    fun enableDynamicUserAgent(): Boolean

    @StringMarker("enable_file_not_found_report")
    fun enableFileNotFoundReport(): Boolean

    @StringMarker("enable_new_extractor")
    fun enableNewExtractor(): Boolean

    @StringMarker("enable_new_js_parse_procedure")
    fun enableNewJsParseProcedure(): Boolean

    @StringMarker("enable_parse_result_report")
    fun enableParseResultReport(): Boolean

    /**
     * Despite its enable-style name this returns a Long, and its key is independent of
     * is_server_parse_enable, read as a Boolean by isServerParseEnable.
     */
    @StringMarker("enable_server_parse")
    fun enableServerParse(): Long

    @StringMarker("fb_login_url")
    fun fbLoginUrl(): String

    /**
     * One of four typed ProductConfig objects, with purchaseRetainConfig, vipNormalConfig and
     * vipSplashConfig.
     */
    @StringMarker("festival_limit_config")
    fun festivalLimitConfig(): FestivalLimitConfig

    /**
     * The method name differs from its key, parse_user_agent.
     */
    @StringMarker("parse_user_agent")
    fun getRequestUserAgent(): String

    @StringMarker("h5_floating_ad_config")
    fun h5FloatingAdConfig(): String

    @StringMarker("history_back_native_int_ad_config")
    fun historyBackNativeIntAdConfig(): String

    @StringMarker("home_banner_use_native_ad")
    fun homeBannerUseNativeAd(): Boolean

    @StringMarker("home_empty_style")
    fun homeEmptyStyle(): String

    /**
     * 影响者粉丝数量
     */
    @StringMarker("followers_of_influencer")
    fun influenceFlowersCount(): Long

    /**
     * 影响者问题
     */
    @StringMarker("influencer_question")
    fun influenceQuestion(): String?

    @StringMarker("intercept_ad_download_times")
    fun interceptAdDownloadTimes(): Long

    /**
     * The key lacks the enable suffix the method name carries.
     */
    @StringMarker("is_client_new_parse")
    fun isClientNewParseEnable(): Boolean

    @StringMarker("is_filter_story_suffix")
    fun isFilterStorySuffix(): Boolean

    @StringMarker("is_ignore_wrong_video")
    fun isIgnoreWrongVideo(): Boolean

    @StringMarker("is_open_web_no_video_page")
    fun isOpenWebNoVideoPage(): Boolean

    @StringMarker("is_report_parse_error")
    fun isReportParseError(): Boolean

    @StringMarker("is_server_parse_enable")
    fun isServerParseEnable(): Boolean

    @StringMarker("is_spider_parse_enable")
    fun isSpiderParseEnable(): Boolean

    @StringMarker("js_spider_config")
    fun jsSpiderConfig(): String

    @StringMarker("log_collect")
    fun logCollect(): Boolean

    @StringMarker("login_page_user")
    fun loginPageUser(): String

    @StringMarker("need_show_auto_parse")
    fun needShowAutoParse(): Boolean

    @StringMarker("open_link_multi_quality")
    fun openLinkMultiQuality(): Boolean

    @StringMarker("open_web_multi_quality")
    fun openWebMultiQuality(): Boolean

    @StringMarker("parser_order_config")
    fun parserOrderConfig(): String

    /**
     * Reads ptd_js_code; the method name is longer than its key.
     */
    @StringMarker("ptd_js_code")
    fun ptdOfficialParseJSCode(): String

    @StringMarker("purchase_retain_config")
    fun purchaseRetainConfig(): RetainConfig

    /**
     * Being a Set, any repeated event names in the remote value collapse into one entry.
     */
    @StringMarker("realtime_events")
    fun realtimeEvents(): Set<String>

    @StringMarker("region_easy_anrs")
    fun regionEasyAnrs(): Boolean

    @StringMarker("remote_parse_config")
    fun remoteParseConfig(): String

    @StringMarker("server_parse_request_url_new")
    fun serverParseRequestUrlNew(): String

    /**
     * This and serverParseTimeoutNew read two separate keys, so changing one timeout leaves the
     * other as configured.
     */
    @StringMarker("server_parse_timeout")
    fun serverParseTimeout(): Long

    @StringMarker("server_parse_timeout_new")
    fun serverParseTimeoutNew(): Long

    /**
     * Key and name both spell guid, a key distinct from show_guide_dialog below; key strings must
     * match the remote keys exactly.
     */
    @StringMarker("show_guid_use_dialog")
    fun showGuidUseDialog(): Boolean

    @StringMarker("show_guide_dialog")
    fun showGuideDialog(): Boolean

    /**
     * Reads show_normal_score_time, singular, though the method name ends in Times.
     */
    @StringMarker("show_normal_score_time")
    fun showNormalScoreDialogTimes(): Long

    /**
     * The key orders its words differently from the method name: star_dialog_show_interval.
     */
    @StringMarker("star_dialog_show_interval")
    fun showStarDialogInterval(): Long

    /**
     * A string-keyed map of SkuSelectConfig, parsed like adCoolingConfigMap.
     */
    @StringMarker("sku_select_config")
    fun skuSelectConfigMap(): Map<String, SkuSelectConfig>

    @StringMarker("spider_parse_timeout")
    fun spiderParseTimeout(): Long

    @StringMarker("spider_parser_chain")
    fun spiderParserChain(): String

    @StringMarker("star_show_config")
    fun starShowConfig(): StarShowConfig

    @StringMarker("startup_page_config")
    fun startupPageConfig(): String

    /**
     * Typed with StorageScanConfig from the disk analyzer core package rather than a downloader
     * model.
     */
    @StringMarker("storage_scan_config")
    fun storageScanConfig(): StorageScanConfig

    @StringMarker("twd_auth_key")
    fun twdAuthKey(): String

    @StringMarker("universal_dialog_info")
    fun universalDialogInfo(): String

    @StringMarker("use_br_header")
    fun useBrHeader(): Boolean

    @StringMarker("vip_normal_config")
    fun vipNormalConfig(): NormalConfig

    @StringMarker("vip_reward_code_link_url")
    fun vipRewardCodeLinkUrl(): String

    @StringMarker("vip_splash_config")
    fun vipSplashConfig(): SplashConfig

    @StringMarker("vip_splash_page_style")
    fun vipSplashPageStyle(): String

    /**
     * A List, so the order of entries in the remote value is kept.
     */
    @StringMarker("vip_upgrade_config")
    fun vipUpgradeConfig(): List<String>

    /**
     * Maps string keys to WindowShowConfig from the window control model.
     */
    @StringMarker("window_control_config")
    fun windowControlConfig(): Map<String, WindowShowConfig>

    /**
     * The xd prefix appears only in the method name; the key is only_use_js_spider.
     */
    @StringMarker("only_use_js_spider")
    fun xdOnlyUseJSSpider(): Boolean
}
