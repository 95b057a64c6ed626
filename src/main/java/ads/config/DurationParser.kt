/*
 * Turns a single-unit ISO-8601 period into a day count, trying years, months, weeks, then days,
 * and returns the default on null input, on no match, or after logging any thrown error.
 */
package ads.config

import app.core.utils.ResultUtils
import java.util.regex.Pattern

object DurationParser {

    private fun Pattern.matchPeriodPart(duration: String, multiplier: Int): Int? {
        val m = matcher(duration)
        return if (m.matches()) m.group(1)?.toInt()?.times(multiplier) else null
    }

    fun parseDurationDays(default: Int, durationIso: String?): Int = runCatching {
        if (durationIso != null) {
            // matches() must cover the whole string, so "P3M" gives 3 × 30 = 90, while "P1Y2M"
            // fits no pattern and yields the default; the inline return leaves the function
            // directly.
            Pattern.compile("P(\\d+)Y").matchPeriodPart(durationIso, 365)?.let { return it }
            Pattern.compile("P(\\d+)M").matchPeriodPart(durationIso, 30)?.let { return it }
            Pattern.compile("P(\\d+)W").matchPeriodPart(durationIso, 7)?.let { return it }
            Pattern.compile("P(\\d+)D").matchPeriodPart(durationIso, 1)?.let { return it }
        }
        default
    }.getOrElse { t -> ResultUtils.logError(t); default }
}
