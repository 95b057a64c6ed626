package app.account

import account.AccountManager
import account.AppConfig
import android.content.Context
import app.cache4.ValueCache
import app.config.AppBuildConfig
import app.core3.AppLogger
import com.google.gson.Gson
import device.AdPlatformListener
import okhttp3.OkHttpClient

/** The account services of the app, built on its context, build config and HTTP client. */
class ApiClientHolder(private val context: Context, private val buildConfig: AppBuildConfig, val okhttpClient: OkHttpClient) {

    /** The device account: registers the device with the account server and keeps its uid. */
    val serviceGraph: AccountManager by lazy {
        val gson = Gson()
        AccountManager(
            context,
            AppConfig(buildConfig.appVersionCode, buildConfig.vendorServiceSecretKey, buildConfig.appName, buildConfig.appVersionName),
            AdPlatformListener(context, buildConfig.appPackage, ValueCache.getCached("app_custom_user_id"), gson),
            { it }, gson, okhttpClient, AppLogger("account"),
        )
    }
}
