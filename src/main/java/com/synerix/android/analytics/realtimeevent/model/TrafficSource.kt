/*
 * Immutable record of a traffic source's name, medium and source strings.
 */
package com.synerix.android.analytics.realtimeevent.model

import androidx.annotation.Keep

@Keep
data class TrafficSource(
    val name: String,
    val medium: String,
    val source: String,
)
