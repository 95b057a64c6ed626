/*
 * Stores date strings under caller-chosen keys in a private SharedPreferences file. It also turns
 * yyyy-MM-dd dates into millisecond values, using today's date when none is given.
 */
package app.ads4

import android.content.Context
import android.content.SharedPreferences
import com.synerix.android.appcontext.AppContextHolder
import dates.DateUtils
import java.util.Date

object DatePreferences {

    /**
     * The file is opened on first use, so AppContextHolder must hold a context before any call.
     */
    private val preference: SharedPreferences by lazy {
        AppContextHolder.appContext.getSharedPreferences("date_preference", Context.MODE_PRIVATE)
    }

    fun putString(key: String, datetime: String?) {
        // A null datetime is ignored, and any earlier value stays in place.
        datetime ?: return
        val sharedPreferences = preference
        runCatching {
            val editor = sharedPreferences.edit()
            editor.putString(key, datetime)
            editor.apply()
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun getString(key: String) : String {
        // A missing key returns an empty string, which getDay treats as today.
        return preference.getString(key, "") ?: ""
    }

    fun getDay(dataString: String): Long {
        if (dataString.isEmpty()) {
            return DateUtils.parseToMillis(formatToday(), "yyyy-MM-dd")
        }
        return DateUtils.parseToMillis(dataString, "yyyy-MM-dd")
    }

    fun formatToday(): String {
        val format = DateUtils.getDateFormat("yyyy-MM-dd")
        return format.format(Date(System.currentTimeMillis()))
    }
}
