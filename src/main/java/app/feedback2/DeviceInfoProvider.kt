/*
 * Fills the fields of a FormParams either from a FeedbackDeviceInfo or from app-wide sources,
 * depending on tag. With tag 0, each getter reads the wrapped FeedbackDeviceInfo, or returns an
 * empty string or false where it has no field. With any other tag, the getters query AppServices,
 * AppState, ValueCache, AppHelper, VipManager, BillingManager and Build, and they never read any.
 * toFormParams copies the base class's map, and with tag 1 it adds the wrapped map on top.
 */
package app.feedback2

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.billing.util.FormParams
import app.billing.BillingManager
import app.cache4.ValueCache
import app.services.AppServices
import app.core3.AppHelper
import app.core3.AppState
import app.ui.helpers.VipManager

class DeviceInfoProvider(private val any: Any?, val tag: Int) : FormParams() {
    override fun getAppId(): String  = when (tag) {
        0 -> (any as FeedbackDeviceInfo).appId
        else -> AppServices.getSettingsManager().buildConfig.appPackage
    }

    override fun getAppName(): String  = when (tag) {
        0 -> (any as FeedbackDeviceInfo).appName
        else -> AppServices.getSettingsManager().buildConfig.appName
    }

    /**
     * With a nonzero tag, this returns the region code from AppState.
     */
    override fun getAppVersion(): String = when (tag) {
        0 -> ""
        else -> AppState.getRegionCode()
    }

    override fun getCarrier(): String = when (tag) {
        0 -> (any as FeedbackDeviceInfo).carrier
        else -> ValueCache.getCached("app_custom_user_id")
    }

    override fun getCountry(): String = when (tag) {
        0 -> (any as FeedbackDeviceInfo).country
        else -> AppHelper.getCountryCode()
    }

    override fun getDeviceModel(): String = when (tag) {
        0 -> (any as FeedbackDeviceInfo).deviceModel
        else -> {
            val context = AppServices.appContext
            // Uses the first app locale and falls back to the first configuration locale
            // when that yields null.
            val locale =
                AppCompatDelegate.getApplicationLocales().get(0) ?: context.resources.configuration.locales[0]
            locale.toString()
        }
    }

    /**
     * When there is no longest entitlement, or its id is null, the literal "none" is sent.
     */
    override fun getLocale(): String = when (tag) {
        0 -> ""
        else -> {
            VipManager.longestEntitlement?.entitlementId ?: "none"
        }
    }

    override fun getNetworkType(): String = when (tag) {
        0 -> (any as FeedbackDeviceInfo).networkType
        else -> AppState.androidIdLazy.value
    }

    /**
     * With a nonzero tag, the three Build fields are joined with '#'; for example, manufacturer A,
     * brand B and model C give "A#B#C".
     */
    override fun getOsVersion(): String  = when (tag) {
        0 -> (any as FeedbackDeviceInfo).osVersion
        else -> "${Build.MANUFACTURER}#${Build.BRAND}#${Build.MODEL}"
    }

    override fun getSessionId(): String = when (tag) {
        0 -> (any as FeedbackDeviceInfo).sessionId
        else -> AppState.countryCode
    }

    override fun getUserId(): String = when (tag) {
        0 -> (any as FeedbackDeviceInfo).userId
        else -> Build.VERSION.SDK_INT.toString()
    }

    override fun isDebugBuild(): Boolean = when (tag) {
        0 -> false
        else -> BillingManager.instance.isActive()
    }

    /**
     * putAll runs after the copy, so a key present in both maps takes the wrapped map's value.
     * Tags other than 1 get only the base map.
     */
    override fun toFormParams(): LinkedHashMap<String, String> = when (tag) {
        1 -> LinkedHashMap(super.toFormParams()).apply { putAll(any as Map<String, String>) }
        else -> LinkedHashMap(super.toFormParams())
    }
}
