/*
 * Top-level payload that wraps a list of event bundles under "events".
 */
package com.synerix.android.analytics.realtimeevent.model

import androidx.annotation.Keep

@Keep
data class EventUploadContent(
    val events: List<EventBundle>,
)
