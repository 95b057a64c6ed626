/*
 * Saves one variant: the video and optional audio fetches both start on the caller's scope, and
 * the video result is awaited first. The files then go to the downloader's format transformer,
 * which writes an mp4 named after the video file into the output directory.
 */
package app.detect

import app.export.TransformRequest
import app.request.FetchRequest
import app.result2.AsyncResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class VideoSaveCoroutine(
    private val downloader: HlsFileDownloader,
    private val videoUrl: String,
    private val audioUrl: String?,
) {
    // Fetches the video and audio tracks in parallel, then merges them into an mp4 file.
    suspend fun run(scope: CoroutineScope): File {
        val videoDeferred = scope.async { downloader.fetchCoroutine(videoUrl) }
        val audioDeferred = scope.async { downloader.keyedFetch(audioUrl) }
        val videoResult: AsyncResult = videoDeferred.await()
        val videoFile: File = fileOrThrow(videoResult)
        val audioResult: AsyncResult? = audioDeferred.await()
        // A null audio result skips the audio track, but a failed one throws.
        val audioFile: File? = audioResult?.let { fileOrThrow(it) }
        val videoName = videoFile.name
        // Only the text after the last dot changes, e.g. abc.ts becomes abc.mp4, and a name with
        // no dot is kept as is.
        val outputName = videoName.replaceAfterLast(".", "mp4")
        val outputFile = File(downloader.outputDir, outputName)
        val transformRequest = TransformRequest(videoFile, audioFile, outputFile)
        val transformResult: AsyncResult = downloader.formatTransformer.fetch(transformRequest)
        // If the transformer yields no file, the unmerged video file is returned instead.
        val result: File? = transformResult.tag as File?
        return result ?: videoFile
    }
}

/** The file a fetch produced; a fetch that failed throws its error. */
private fun fileOrThrow(result: AsyncResult): File =
    result.tag as File? ?: throw (result.error ?: IllegalStateException("No file for ${(result.value as FetchRequest).url}"))
