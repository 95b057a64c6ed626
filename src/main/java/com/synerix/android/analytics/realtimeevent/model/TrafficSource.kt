package com.synerix.android.analytics.realtimeevent.model

import androidx.annotation.Keep

@Keep
internal data class TrafficSource(
    val name: String,
    val medium: String,
    val source: String,
)
