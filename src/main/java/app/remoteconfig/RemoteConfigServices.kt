package app.remoteconfig

import com.google.gson.Gson
import com.synerix.android.downloader.scaffold.common.remoteconfig.RemoteConfigService
import java.lang.reflect.Proxy

/** Turns JSON config values into the typed models the config interface returns. */
val remoteConfigGson: Gson = Gson()

/** The Remote Config set-up of this process; the Application creates it at start. */
lateinit var remoteConfigHelper: RemoteConfigHelper

/** The app's config keys ([RemoteConfigService]), each answered from Remote Config by its annotation. */
val remoteConfigService: RemoteConfigService by lazy {
    Proxy.newProxyInstance(
        RemoteConfigService::class.java.classLoader,
        arrayOf(RemoteConfigService::class.java),
        ConfigProxyHandler.Remote(remoteConfigHelper),
    ) as RemoteConfigService
}
