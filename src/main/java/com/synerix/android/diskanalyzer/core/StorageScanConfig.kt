/*
 * Serializable settings for periodic storage scans, with sizes in megabytes and timing in seconds.
 */
package com.synerix.android.diskanalyzer.core

import kotlinx.serialization.Serializable

@Serializable
data class StorageScanConfig(
    val enable: Boolean,
    val thresholdMb: Long,
    val intervalSeconds: Long, // 两次周期相隔的时间
    val reportTotalSize: Boolean
)
