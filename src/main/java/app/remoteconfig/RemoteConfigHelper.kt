package app.remoteconfig

import android.util.Log
import ads.internal.TaskCompleteDispatcher
import app.pager2.ComposeCallbacks
import com.google.android.gms.tasks.Tasks
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import java.io.IOException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RemoteConfigHelper(
    onComplete: ComposeCallbacks,
    onUpdate: ComposeCallbacks
) {
    companion object {
        @JvmStatic
        fun getString(key: String): String {
            val handler = m7.r_2.W().h
            val activated = handler.c
            val string = sr.l_2.c(activated, key)
            if (string != null) {
                handler.a(key, activated.c())
                return string
            }
            val string1 = sr.l_2.c(handler.d, key)
            if (string1 != null) {
                return string1
            }
            sr.l_2.d(key, "String")
            return ""
        }

        @JvmStatic
        fun getDouble(key: String): Double {
            val handler = m7.r_2.W().h
            val activated = handler.c
            val configData = activated.c()
            val activatedDouble: Double? = if (configData != null) {
                try {
                    configData.b.getDouble(key)
                } catch (e: JSONException) {
                    null
                }
            } else {
                null
            }
            if (activatedDouble != null) {
                handler.a(key, activated.c())
                return activatedDouble
            }
            val staticData = handler.d.c()
            var staticDouble: Double? = null
            if (staticData != null) {
                try {
                    staticDouble = staticData.b.getDouble(key)
                } catch (e: JSONException) {
                }
            }
            if (staticDouble != null) {
                return staticDouble
            }
            sr.l_2.d(key, "Double")
            return 0.0
        }

    }

    /**
     * 60 minutes is 3600 seconds.
     */
    val minimumFetchInterval = 60.toDuration(DurationUnit.MINUTES).toLong(DurationUnit.SECONDS)

    init {
        fs.h_2()
        val firebaseInstance = m7.r_2.W()

        // Fetch settings: 60 s timeout and the configured minimum fetch interval
        val builder = gi.a_2()
        builder.a = 60L
        builder.b = sr.k_2.j
        val interval = minimumFetchInterval
        if (interval < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. $interval is an invalid argument"
            )
        }
        builder.b = interval
        val settings = gi.a_2()
        settings.a = builder.a
        settings.b = builder.b
        Tasks.call(firebaseInstance.c, androidx.media3.datasource.d_2(11, firebaseInstance, settings))

        // In-app defaults from the bundled XML resource
        val context = firebaseInstance.a
        // Entries parsed before an XML or IO error stay in this map and are still applied below,
        // so the defaults can be partial.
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
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // Only the most recent start tag is tracked. It is cleared on every end
                        // tag, so text outside a key or value tag is ignored.
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            // An entry is stored only when both key and value were seen. A
                            // repeated key overwrites the earlier one.
                            if (entryKey != null && entryValue != null) {
                                defaults[entryKey] = entryValue
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // The key and value are reset after each entry so they cannot carry
                            // into the next one.
                            entryKey = null
                            entryValue = null
                        }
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
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }
        run applyDefaults@{
            // If the map cannot be turned into the container, defaults are skipped and the rest of
            // init still runs.
            val container = try {
                val containerBuilder = sr.g_2.c()
                containerBuilder.a = JSONObject(defaults as Map<*, *>)
                containerBuilder.a()
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                Tasks.forResult<Void?>(null)
                return@applyDefaults
            }
            firebaseInstance.f.d(container).onSuccessTask(hq.i_2.INSTANCE, or.a_2(6))
        }

        firebaseInstance.a().addOnCompleteListener(TaskCompleteDispatcher(onComplete, this, firebaseInstance))

        // Register for realtime config updates
        val updateListener = RemoteConfigUpdateListener(onUpdate, this, firebaseInstance)
        val realtime = firebaseInstance.j
        // Adding the listener and calling e() both happen while holding the lock on realtime.
        synchronized(realtime) {
            @Suppress("UNCHECKED_CAST")
            (realtime.b_4 as LinkedHashSet<Any>).add(updateListener)
            realtime.e()
        }
    }

}
