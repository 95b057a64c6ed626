package app.ui.compose2

import java.text.SimpleDateFormat
import java.util.Locale

object AppUtils {
    @JvmStatic
    fun formatDate(dateString: String): String {

        // Fresh formatters are made on every call, so none is shared across threads.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())

        // parse throws ParseException for unparseable text, ignores trailing characters after
        // the date, and is lenient, so out-of-range fields roll over instead of failing.
        val date = inputFormat.parse(dateString)
        return outputFormat.format(date)
    }
}
