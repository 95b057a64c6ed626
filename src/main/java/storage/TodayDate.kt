package storage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's date as yyyy-MM-dd, the day stamp of the daily ad records. */
fun todayDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
