package app.core3

import android.content.Context
import android.content.SharedPreferences
import com.synerix.android.appcontext.AppContextHolder

/**
 * The app's local key-value store (counters, daily records, timestamps), kept in one
 * SharedPreferences file. A missing key reads as 0, "" or false.
 */
object LocalePrefs {

    @JvmField
    val prefsLazy: Lazy<SharedPreferences> = lazy {
        AppContextHolder.appContext.getSharedPreferences("app_local_prefs", Context.MODE_PRIVATE)
    }

    @JvmField
    val lazyPrefs: Lazy<SharedPreferences> = prefsLazy

    private val prefs: SharedPreferences get() = prefsLazy.value

    @JvmStatic
    fun getInt(key: String): Int = prefs.getInt(key, 0)

    @JvmStatic
    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    @JvmStatic
    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    @JvmStatic
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    /** Note the order: the value comes first, then the key. */
    @JvmStatic
    fun putInt(value: Int, key: String) {
        prefs.edit().putInt(key, value).apply()
    }

    /** The same, with the key first. */
    @JvmStatic
    fun putInt(key: String, value: Int) = putInt(value, key)

    /** Same as [putInt]. */
    @JvmStatic
    fun put(value: Int, key: String) = putInt(value, key)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putTrue(key: String) {
        prefs.edit().putBoolean(key, true).apply()
    }
}
