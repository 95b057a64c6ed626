// Stand-in for Firebase Remote Config (not served on Maven Central). There is no Firebase
// backend here: a fetch has no server to reach and fails, so nothing is ever activated and every
// read answers from the in-app defaults the app sets (RemoteConfigHelper reads them from
// res/xml/firebase_remote_config_defaults.xml). Only the members the app calls are here.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.regex.Pattern

class FirebaseRemoteConfig private constructor() {

    /** Values of the last activated fetch; stays empty, since no fetch can succeed here. */
    private val activated = HashMap<String, String>()
    private val defaults = HashMap<String, String>()
    private val updateListeners = LinkedHashSet<ConfigUpdateListener>()
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    val info: FirebaseRemoteConfigSettings get() = settings

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        synchronized(this) { this.settings = settings }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any?>): Task<Void?> {
        synchronized(this) {
            this.defaults.clear()
            for ((key, value) in defaults) {
                if (value != null) this.defaults[key] = value.toString()
            }
        }
        return Tasks.forResult(null)
    }

    /** No Remote Config server can be reached from here, so the fetch fails and nothing is activated. */
    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(FirebaseRemoteConfigClientException("No Remote Config server is reachable."))

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        synchronized(updateListeners) { updateListeners.add(listener) }
        return ConfigUpdateListenerRegistration {
            synchronized(updateListeners) { updateListeners.remove(listener) }
        }
    }

    private fun value(key: String): String? = synchronized(this) { activated[key] ?: defaults[key] }

    fun getString(key: String): String = value(key) ?: DEFAULT_VALUE_FOR_STRING

    fun getLong(key: String): Long = value(key)?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getDouble(key: String): Double = value(key)?.toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    fun getBoolean(key: String): Boolean {
        val value = value(key) ?: return DEFAULT_VALUE_FOR_BOOLEAN
        return when {
            TRUE_PATTERN.matcher(value).matches() -> true
            FALSE_PATTERN.matcher(value).matches() -> false
            else -> DEFAULT_VALUE_FOR_BOOLEAN
        }
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)
        private val FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE)

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigSettings private constructor(
    val fetchTimeoutInSeconds: Long,
    val minimumFetchIntervalInSeconds: Long,
) {
    class Builder {
        private var fetchTimeoutInSeconds = 60L
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        fun setFetchTimeoutInSeconds(seconds: Long) = apply {
            require(seconds >= 0L) { "Fetch connection timeout has to be a non-negative number. $seconds is an invalid argument" }
            fetchTimeoutInSeconds = seconds
        }

        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply {
            require(seconds >= 0L) { "Minimum interval between fetches has to be a non-negative number. $seconds is an invalid argument" }
            minimumFetchIntervalInSeconds = seconds
        }

        fun build() = FirebaseRemoteConfigSettings(fetchTimeoutInSeconds, minimumFetchIntervalInSeconds)
    }
}

/** Told when the server pushes new config; the stand-in has no server, so it is never called. */
interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

class ConfigUpdate(val updatedKeys: Set<String>)

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

open class FirebaseRemoteConfigException(message: String, cause: Throwable? = null) : Exception(message, cause)

class FirebaseRemoteConfigClientException(message: String, cause: Throwable? = null) :
    FirebaseRemoteConfigException(message, cause)
