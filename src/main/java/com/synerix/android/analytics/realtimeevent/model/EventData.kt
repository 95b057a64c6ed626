/*
 * Names one event, gives its time in milliseconds, and lists its string parameters.
 */
package com.synerix.android.analytics.realtimeevent.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventData(
    val name: String,

    @SerializedName("timestamp_millis")
    val timestampMillis: Long,

    val params: List<EventParam>,
)
