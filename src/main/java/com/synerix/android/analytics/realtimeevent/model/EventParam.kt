/*
 * One name and string-value pair attached to an event.
 */
package com.synerix.android.analytics.realtimeevent.model

import androidx.annotation.Keep

@Keep
data class EventParam(
    val name: String,
    val value: String,
)
