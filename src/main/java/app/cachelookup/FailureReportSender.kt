/*
 * Collects device, build, locale and cached-id details together with a failure message and the
 * failing URL into one form map, then posts it to the endpoint from ReportHttpConfig with an
 * HttpPoster built on that config's HTTP client. Every value is read fresh on each send call.
 */
package app.cachelookup

import android.os.Build
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import app.net.HttpPoster
import app.cache4.ValueCache
import app.services.AppServices

internal class FailureReportSender(private val config: ReportHttpConfig, failedUrl: String, message: String) {
    private val failedUrl = failedUrl
    private val errorMessage = message

    /**
     * Key for the field that joins manufacturer, brand, model and whether the process is 64-bit or
     * 32-bit.
     */
    private val CUSTOM_PARAM = "entry.190780136"

    fun send() {
        val httpPoster = HttpPoster(config.httpClient)
        // The locale field uses the first app locale and falls back to the first configuration
        // locale when that is null; the second map is merged with plus, so on a shared key its
        // value would replace the first one's.
        val formParams = mapOf(
            "entry.1086974626" to "Android${Build.VERSION.RELEASE}-Api${Build.VERSION.SDK_INT}-${Build.VERSION.CODENAME}",
            "entry.1641605667" to AppServices.getSettingsManager().buildConfig.appVersionName,
            "entry.675474846" to errorMessage,
            "entry.1870863101" to failedUrl,
            "entry.802573282" to "",
            "entry.963381535" to (-1).toString(),
            "entry.1001397669" to AppServices.getSettingsManager().buildConfig.appName,
            "entry.2073631984" to AppServices.getSettingsManager().buildConfig.appVersionCode.toString(),
            CUSTOM_PARAM to "${Build.MANUFACTURER}-${Build.BRAND}-${Build.MODEL}" +
                    "-${if (Process.is64Bit()) "64bit" else "32bit"}",
            "entry.325081672" to AppServices.getAppContext().let { context ->
                (AppCompatDelegate.getApplicationLocales().get(0)
                    ?: context.resources.configuration.locales[0]).toString()
            },
            "entry.1259019761" to ValueCache.getCached("app_custom_user_id")
        ) + mapOf(
            "entry.1502128811" to "false"
        )
        httpPoster.sendPost(config.endpoint, formParams)
    }

}
