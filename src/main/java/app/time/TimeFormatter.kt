/*
 * Turns an epoch-millisecond timestamp into a yyyy-MM-dd-HH:mm:ss string in the device's default
 * time zone, the same pattern as StorageCleaner.lazySecond.
 */
package app.time

import java.time.ZoneId
import kotlin.time.ExperimentalTime
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.toKotlinTimeZone
import kotlinx.datetime.toLocalDateTime

object TimeFormatter {

    @OptIn(ExperimentalTime::class, FormatStringsInDatetimeFormats::class)
    fun formatTimestamp(epochMillis: Long): String {
        val instant = Instant.fromEpochMilliseconds(epochMillis)
        // The zone is read on every call, so later calls follow a changed system default.
        return instant.toLocalDateTime(ZoneId.systemDefault().toKotlinTimeZone())
            .format(LocalDateTime.Format { byUnicodePattern("yyyy-MM-dd-HH:mm:ss") })
    }
}
