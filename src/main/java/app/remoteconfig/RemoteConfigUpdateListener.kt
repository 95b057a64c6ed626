package app.remoteconfig

import android.util.Log
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/** Hands each key of a realtime config update to [onUpdate], one call per key. */
class RemoteConfigUpdateListener(
    private val onUpdate: (Any?) -> Any?,
    private val helper: RemoteConfigHelper,
    private val remoteConfig: FirebaseRemoteConfig,
) : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        for (key in configUpdate.updatedKeys) {
            onUpdate.invoke(key)
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        Log.e("FirebaseRemoteConfig", "Config update listener error", error)
    }
}
