package dates

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {
    /**
     * Parses [text] with [pattern] in the default time zone. Text that does not parse gives -1.
     */
    fun parseToMillis(text: String, pattern: String): Long =
        runCatching { SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time }.getOrNull() ?: -1L

    /** The date format of [pattern] in the default locale. */
    fun getDateFormat(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())
}
