/*
 * Formats a millisecond duration as zero-padded minutes and seconds.
 */
package androidx.media3.common.ext.util

import java.util.Formatter
import java.util.concurrent.TimeUnit

object PlayerDateTimeFormatUtil {

    fun formatTime(timeMs: Long): String {
        // toSeconds truncates, so 59999 ms is shown as 00:59.
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(timeMs)
        val seconds = totalSeconds % 60
        // Minutes are not wrapped into hours, so 3725000 ms becomes 3725 s and is shown as 62:05.
        val minutes = totalSeconds / 60

        return Formatter().use {
            it.format("%02d:%02d", minutes, seconds).toString()
        }
    }
}
