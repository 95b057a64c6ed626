package app.batch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Download state of one batch item; stored under the serial name the other data classes use.
 */
@Serializable
@SerialName("com.android.now.batch.fb.data.BatchDownloadStatus")
enum class BatchStatus {
    Idle,
    Downloading,
    Paused,
    Downloaded,
    DownloadFailed,
}
