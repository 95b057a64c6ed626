package com.synerix.android.analytics.realtimeevent.model

import androidx.annotation.Keep
import gs.b_2

@Keep
internal data class UserProperty(
    val name: String,
    val value: String,
    @b_2("set_timestamp_millis") val setTimestampMillis: Long,
)
