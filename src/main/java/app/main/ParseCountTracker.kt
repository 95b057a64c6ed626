/*
 * Records one successful parse. It increments a lifetime count and keeps a per-day count stored as
 * date|count. While the one-day trigger is active, it fixes a baseline total once and logs
 * analytics events for the first three successes from that baseline onward.
 */
package app.main

import app.analytics2.AnalyticsTracker
import app.core3.CommonUtils
import app.core3.LocalePrefs
import app.image.AppUtils

internal class ParseCountTracker {

    suspend fun run() {
        val oldCount = LocalePrefs.getInt("success_parse_count")
        val newCount = oldCount + 1
        // Falls back to today with a count of 0 when the stored string does not split into exactly
        // two parts.
        val oneDayPair = LocalePrefs.getString("success_parse_count_one_day").split("|").let { split ->
            if (split.size != 2) null else split[0] to split[1].toInt()
        } ?: (CommonUtils.currentDate to 0)
        // On the same day the count increments, so today|3 becomes today|4; any other stored date
        // restarts the count at today|1.
        if (oneDayPair.first == CommonUtils.currentDate) {
            val n = oneDayPair.second + 1
            LocalePrefs.putString(
                "success_parse_count_one_day",
                "${oneDayPair.first}|${n}"
            )
        } else {
            LocalePrefs.putString(
                "success_parse_count_one_day",
                "${CommonUtils.currentDate}|1"
            )
        }
        // The baseline is written only while its stored value is still 0, and it takes this call's
        // new total.
        if (AppUtils.isTriggerOneDay()
            && LocalePrefs.getInt("success_parse_count_one_day_value") == 0
        ) {
            LocalePrefs.putInt(newCount, "success_parse_count_one_day_value")
        }

        LocalePrefs.putInt(newCount, "success_parse_count")
        val oneDayValue = LocalePrefs.getInt("success_parse_count_one_day_value")
        if (AppUtils.isTriggerOneDay()) {
            // Example: with baseline 5, totals 5, 6 and 7 log events 1, 2 and 3, and later totals
            // log nothing.
            when (newCount - oneDayValue) {
                0 -> {
                    AnalyticsTracker.logEvent("ad_one_day_detect_success_1", null)
                }

                1 -> {
                    AnalyticsTracker.logEvent("ad_one_day_detect_success_2", null)
                }

                2 -> {
                    AnalyticsTracker.logEvent("ad_one_day_detect_success_3", null)
                }
            }
        }
    }

}
