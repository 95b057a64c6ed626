/*
 * Configures the shared FirebaseRemoteConfig instance when a RemoteConfigHelper is constructed. In
 * order, it applies fetch settings, loads in-app defaults parsed from a bundled XML resource,
 * starts fetchAndActivate and registers a realtime update listener. The constructor awaits none of
 * the returned tasks, so outcomes arrive only through onComplete and the update listener. The
 * companion getters read the same singleton directly.
 */
package app.remoteconfig

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.synerix.android.appcontext.AppContextHolder
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import java.io.IOException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RemoteConfigHelper(
    onComplete: (Any?) -> Any?,
    onUpdate: (Any?) -> Any?
) {
    companion object {
        /**
         * Returns the activated value if there is one, else the in-app default, else Firebase's
         * static default for the type; getDouble below resolves the same way.
         */
        @JvmStatic
        fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

        @JvmStatic
        fun getDouble(key: String): Double = FirebaseRemoteConfig.getInstance().getDouble(key)

    }

    /**
     * 60 minutes in seconds, which is 3600. It is declared above init so it is already set when
     * the block reads it, because Kotlin runs initializers in source order.
     */
    val minimumFetchInterval = 60.toDuration(DurationUnit.MINUTES).toLong(DurationUnit.SECONDS)

    init {
        val firebaseInstance = FirebaseRemoteConfig.getInstance()

        // Fetch settings: 60 s timeout and the configured minimum fetch interval
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(60L)
            .setMinimumFetchIntervalInSeconds(minimumFetchInterval)
            .build()
        firebaseInstance.setConfigSettingsAsync(settings)

        // In-app defaults from the bundled XML resource
        val context = AppContextHolder.appContext
        // A later entry with the same key overwrites an earlier one.
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml = resources.getXml(R.xml.firebase_remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var entryKey: String? = null
                var entryValue: String? = null
                // The loop walks the pull events as a small state machine. For
                // <entry><key>a</key><value>1</value></entry>, the text under key sets entryKey to
                // a, the text under value sets entryValue to 1, and the closing entry tag stores a
                // mapped to 1.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            // An entry whose key or value produced no text event is dropped with a
                            // warning.
                            if (entryKey != null && entryValue != null) {
                                defaults[entryKey] = entryValue
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Both are reset for each entry, so a lone key never pairs with the
                            // next entry's value.
                            entryKey = null
                            entryValue = null
                        }
                        // This is cleared on every end tag, so text that follows a closing tag is
                        // not credited to that tag.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> entryKey = xml.text
                            "value" -> entryValue = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // Parse errors are only logged, and the pairs gathered before the error are still
            // applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }
        // This runs even when parsing failed or found nothing, with whatever pairs were collected.
        firebaseInstance.setDefaultsAsync(defaults)

        firebaseInstance.fetchAndActivate().addOnCompleteListener { task ->
            // The callback hears the outcome before anything is logged.
            onComplete.invoke(task.isSuccessful)
            if (task.isSuccessful) {
                EventRecorder.getInstance().record { "fetchAndActivate succeeded" }
            } else if (EventRecorder.getInstance().isEnabled(Log.ERROR)) {
                EventRecorder.getInstance().record { "fetchAndActivate failed" }
            }
        }

        // Register for realtime config updates
        firebaseInstance.addOnConfigUpdateListener(RemoteConfigUpdateListener(onUpdate, this, firebaseInstance))
    }

}
