/*
 * Holds one tab's decoded fields; unknown JSON keys are skipped when decoding, and only count and
 * name may be null.
 */
package com.android.now.batch.fb.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@JsonIgnoreUnknownKeys
data class TabNode (val count: Int?, val name: String?, val sectionType: String,
    val tabKey: String, val tracking: String, val tabUrl: String,
    val allCollections: TabCollections, val sectionToken: String)
