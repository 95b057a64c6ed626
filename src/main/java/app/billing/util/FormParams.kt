package app.billing.util

/**
 * The device and app fields that a feedback or report form sends, one getter each; toFormParams
 * puts them under their form field names, and subclasses add their own entries.
 */
abstract class FormParams {
    abstract fun getAppId(): String
    abstract fun getAppName(): String
    abstract fun getAppVersion(): String
    abstract fun getCarrier(): String
    abstract fun getCountry(): String
    abstract fun getDeviceModel(): String
    abstract fun getLocale(): String
    abstract fun getNetworkType(): String
    abstract fun getOsVersion(): String
    abstract fun getSessionId(): String
    abstract fun getUserId(): String
    abstract fun isDebugBuild(): Boolean

    open fun toFormParams(): Map<String, String> = linkedMapOf(
        "app_id" to getAppId(),
        "app_name" to getAppName(),
        "app_version" to getAppVersion(),
        "carrier" to getCarrier(),
        "country" to getCountry(),
        "device_model" to getDeviceModel(),
        "locale" to getLocale(),
        "network_type" to getNetworkType(),
        "os_version" to getOsVersion(),
        "session_id" to getSessionId(),
        "user_id" to getUserId(),
        "debug" to isDebugBuild().toString()
    )

    fun buildMap(): LinkedHashMap<String, String> = LinkedHashMap(toFormParams())
}
