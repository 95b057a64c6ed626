package app.account

import account.AccountManager
import account.AppConfig
import android.content.Context
import app.cache4.ValueCache
import app.config.AppBuildConfig
import app.core3.AppLogger
import app.userplace.AppConfig as PlaceConfig
import app.userplace.UserPlaceRepository
import app.userplace.syncUserPlace
import com.google.gson.Gson
import device.AdPlatformListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
            // The answered uid is then asked for its place.
            { uid -> CoroutineScope(Dispatchers.IO).launch { syncUserPlace(userPlaceRepository, uid as String, null) } },
            gson, okhttpClient, AppLogger("account"),
        )
    }

    /** The user place service, reached with the vendor key and the app's name and version. */
    val userPlaceRepository: UserPlaceRepository by lazy {
        UserPlaceRepository(PlaceConfig(buildConfig.vendorServiceSecretKey, buildConfig.appName, buildConfig.appVersionName), okhttpClient, AppLogger("nimbus-dynamic-event"))
    }
}
