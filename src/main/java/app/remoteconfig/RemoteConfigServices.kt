package app.remoteconfig

import com.google.gson.Gson

/** Turns JSON config values into the typed models the config interface returns. */
val remoteConfigGson: Gson = Gson()

/** The Remote Config set-up of this process; the Application creates it at start. */
lateinit var remoteConfigHelper: RemoteConfigHelper
