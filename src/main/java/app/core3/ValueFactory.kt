/*
 * Acts as a zero-argument function whose int type selects what each call creates. The options are
 * fixed log strings, URL patterns for social sites, preference and identity helpers, offset and
 * year-month formatters, a one-count latch, the ad platform name, an empty set, or a list of
 * recorded start times. Callers fix the type at construction and then invoke the factory to get
 * the value.
 */
package app.core3

import android.content.Context
import android.provider.Settings
import app.ads3.AdNetwork
import app.identity.Holder
import app.services.AppServices
import app.analytics2.AnalyticsEvents
import app.analytics2.StartupTimes
import com.synerix.android.appcontext.AppContextHolder
import org.json.JSONArray
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern

/**
 * Each call builds a fresh value for the given type, so patterns and formatters are not shared
 * between calls. (Types merged in from other classes, which no built caller asks for:
 * ValueFactoryMerged.kt.)
 */
class ValueFactory(val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> "fetchOnlineVersion:: start..."
            1 -> Pattern.compile("https?://.*instagram\\.com/.*")
            2 -> Pattern.compile("https?://.*facebook\\.com/.*")
            3 -> Pattern.compile("https?://.*fb\\..*/.*")
            // The empty alternative in (s|) lets the pattern accept both http and https.
            4 -> Pattern.compile("^http(s|)://.*tiktok\\.com.*/.*$")
            5 -> Pattern.compile("https?://.*twitter\\.com/.*")
            6 -> Pattern.compile("https?://.*pin\\.it/.*")
            7 -> Pattern.compile("https?://(?:[^/]+\\.)?pinterest\\..*/pin/(\\d+).*")
            8 -> AppContextHolder.appContext
                .getSharedPreferences("default_sp_table", Context.MODE_PRIVATE)

            // Creates a new UniqueIdHelper on each call, unlike case 11, which reuses the one held
            // by AppState.
            9 -> UniqueIdHelper("UniqueIdHelper")
            10 -> {
                // Applies the same rule as AppState.androidIdLazy, but reads the value again on
                // every call.
                val string = Settings.Secure.getString(
                    AppServices.getApplication().contentResolver,
                    Settings.Secure.ANDROID_ID
                ).takeIf {
                    "9774d56d682e549c" != it && it != null
                } ?: ""
                return string
            }

            11 -> Holder(
                com.synerix.android.appcontext.AppContextHolder.appContext,
                AppState.uniqueIdHelper.value
            )

            // Formats the offset id, for example +01:00, or Z for a zero offset.
            15 -> DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendOffsetId()
                .toFormatter()

            // Minutes and seconds appear only when non-zero, so +05:30 gives +0530 and a zero
            // offset gives Z.
            16 -> DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendOffset("+HHmmss", "Z")
                .toFormatter()

            // Always prints hours and minutes, so +05:30 gives +0530 and a zero offset gives
            // +0000.
            17 -> DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendOffset("+HHMM", "+0000")
                .toFormatter()

            // Year needs at least four digits, with a plus sign only when it runs past four; year
            // 5, month 3 gives 0005-03.
            18 -> DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
                .appendLiteral('-')
                .appendValue(ChronoField.MONTH_OF_YEAR, 2)
                .toFormatter()

            20 -> "login failed"
            // Creates a fresh latch on each call, so counting down one instance never releases
            // threads waiting on another.
            21 -> CountDownLatch(1)
            // Falls back to the Admob network name when the configured platform is empty.
            23 -> AppServices.logManager().adPlatform().takeIf {
                it.isNotEmpty()
            } ?: AdNetwork.Admob.name

            24 -> "clear: "
            25 -> "dataGetObserver: "
            26 -> AnalyticsEvents(0)
            27 -> hashSetOf<Any>()
            // The startup values are read when the factory is invoked, not when it is constructed.
            28 -> "recordStart: firstLaunchTime=${StartupTimes.getFirstStartupTime()}, startTimes=${StartupTimes.getStartupCount()}"
            else -> {
                // Every type without its own branch, such as 12 or 19, lands here. The JSON array
                // under START_RECORD_LIST becomes a list of longs, and optLong turns non-numeric
                // entries into 0. A value that fails to parse as an array leaves the list empty.
                LinkedList<Long>().apply {
                    kotlin.runCatching {
                        val data = LocalePrefs.getString(
                            "START_RECORD_LIST"
                        )
                        JSONArray(data).let { array ->
                            for (i in 0 until array.length()) {
                                add(array.optLong(i))
                            }
                        }
                    }
                }
            }
        }
    }


}
