/*
 * Formats a media3 ExportResult as one log line with its dimensions, file size, duration, MIME
 * types and channel count.
 */
package media.export

import androidx.media3.transformer.ExportResult

fun ExportResult.describe(): String {
    val result = this
    return buildString {
        append("ExportResult: ")
        // Values are appended as stored, so numbers show as their raw values and a null MIME type
        // prints as "null".
        append(result.width)
        append("x")
        append(result.height)
        append(", fileSizeBytes=")
        append(result.fileSizeBytes)
        append(", durationMs=")
        append(result.durationMs)
        append(", audioMimeType=")
        append(result.audioMimeType)
        append(", videoMimeType=")
        append(result.videoMimeType)
        append(", channelCount=")
        append(result.channelCount)
    }
}
