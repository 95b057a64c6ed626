package timeutil

import android.text.format.DateUtils

/** Whether this time in epoch milliseconds falls on the current local day. */
fun Long.isToday(): Boolean = DateUtils.isToday(this)
