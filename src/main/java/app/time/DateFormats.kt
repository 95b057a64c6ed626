package app.time

import java.text.SimpleDateFormat
import java.util.Locale

/** Date formats by pattern, in the device's locale. */
object DateFormats {
    fun create(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())
}
