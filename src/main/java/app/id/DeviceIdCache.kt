/*
 * An LruCache that produces identifier strings the first time a key is requested: "android_id"
 * comes from the secure settings, "advert_id" from a blocking advertising lookup, and any other
 * key from a random UUID that is stored in shared preferences and reused afterwards. kind picks
 * between two nearly identical branches. Only kind 0 migrates "app_custom_user_id" from the
 * "app_default" preferences. Every entry weighs 1, so the size passed in is a maximum entry count.
 */
package app.id

import tokenlookup.TokenLookup
import tokenlookup.lookupAdvertisingInfo2
import android.content.Context
import android.provider.Settings
import android.util.LruCache
import androidx.core.content.edit
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.runBlocking
import java.util.UUID

/**
 * kind 0 adds the user-id migration step; any other value skips it.
 */
class DeviceIdCache(size: Int, val kind: Int) : LruCache<Any, Any>(size) {
    override fun create(key: Any): Any? {
        // Keys must be Strings; any other key type throws ClassCastException here.
        val value = key as String
        return when (kind) {
            0 -> {
                when (value) {
                    "android_id" -> {
                        // A thrown exception becomes null, and a null or placeholder id is
                        // returned as "" instead of failing the lookup.
                        val androidId = runCatching {
                            Settings.Secure.getString(
                                AppContextHolder.appContext.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                        }.getOrNull()
                        // The placeholder ANDROID_ID counts as missing.
                        androidId?.takeIf { it != "9774d56d682e549c" } ?: ""
                    }
                    "advert_id" -> {
                        val fetcher = TokenLookup()
                        // runBlocking suspends nothing: it blocks the thread calling get until the
                        // lookup finishes.
                        runBlocking { fetcher.lookupAdvertisingInfo2() }.advertisingId
                    }
                    else -> {
                        val prefs =
                            AppContextHolder.appContext.applicationContext.getSharedPreferences(
                                "app_custom_id_sp",
                                Context.MODE_PRIVATE
                            )

                        // getSharedPreferences returns one instance per name within a process, so
                        // locking on it serialises the read-then-write. A concurrent miss for the
                        // same key then reads the stored value instead of writing a second UUID.
                        synchronized(prefs) {
                        val str = prefs.getString(value, null)
                        if (!str.isNullOrEmpty()) {
                            str
                        } else {
                            // The user id may already be stored in the default preferences.
                            val userId =
                                if (value == "app_custom_user_id") {
                                    // For example, if "app_default" holds "abc" and
                                    // "app_custom_id_sp" holds nothing, "abc" is copied into
                                    // "app_custom_id_sp" and returned. A missing or empty value
                                    // yields a new UUID.
                                    AppContextHolder.appContext.applicationContext.getSharedPreferences(
                                        "app_default",
                                        Context.MODE_PRIVATE
                                    )
                                        .getString(value, null)
                                        ?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID()
                                        .toString()
                                } else {
                                    UUID.randomUUID().toString()
                                }
                            // The edit block applies asynchronously by default, so the disk write
                            // may finish after the value is returned.
                            prefs.edit {
                                putString(value, userId)
                            }
                            userId
                        }
                        }
                    }
                }
            }
            else -> {
                // Same as branch 0, but with no migration for "app_custom_user_id".
                when (value) {
                    "android_id" -> {
                        val androidId = runCatching {
                            Settings.Secure.getString(
                                com.synerix.android.appcontext.AppContextHolder.appContext.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                        }.getOrNull()
                        // The placeholder ANDROID_ID counts as missing.
                        androidId?.takeIf { it != "9774d56d682e549c" } ?: ""
                    }
                    "advert_id" -> {
                        val fetcher = TokenLookup()
                        runBlocking { fetcher.lookupAdvertisingInfo2() }.advertisingId
                    }
                    else -> {
                        val prefs =
                            com.synerix.android.appcontext.AppContextHolder.appContext.applicationContext.getSharedPreferences(
                                "app_custom_id_sp",
                                Context.MODE_PRIVATE
                            )
                        synchronized(prefs) {
                        val str = prefs.getString(value, null)
                        if (!str.isNullOrEmpty()) {
                            str
                        } else {
                            // Any key without a stored non-empty value gets a fresh UUID, which is
                            // then persisted for later calls.
                            val userId = UUID.randomUUID().toString()
                            prefs.edit {
                                putString(value, userId)
                            }
                            userId
                        }
                        }
                    }
                }
            }
        }
    }

    /**
     * Counting each entry as 1 makes the LruCache size a limit on the number of ids held.
     */
    override fun sizeOf(key: Any, value: Any): Int = 1

    override fun entryRemoved(
        evicted: Boolean,
        key: Any,
        oldValue: Any,
        newValue: Any?,
    ) {
        // Nothing to release.
    }

    private fun onEntryEvicted(
        evicted: Boolean,
        key: Any,
        oldValue: Any,
        newValue: Any?,
    ) {}

    private fun onEntryReplaced(
        evicted: Boolean,
        key: Any,
        oldValue: Any,
        newValue: Any?,
    ) {}
}
