package app.ui.actions

import java.util.TimeZone

/** The time zone that day boundaries are taken in. */
class TimeZoneHolder(val timeZone: TimeZone)
