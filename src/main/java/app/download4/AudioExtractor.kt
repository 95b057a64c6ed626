/*
 * Downloads a media file and, when it is video without sound, adds a separately hosted audio
 * track. extractAudio fetches the main URL through CacheTaskManager and probes the video with
 * Media3's MetadataRetriever. Only if no audio track exists does it download the attached audio
 * beside the video and pass both files to the Fetcher. cancelDownload works on the same manager's
 * task map.
 */
package app.download4

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.guessSubtype
import androidx.media3.exoplayer.MetadataRetriever
import app.analyzer.FileStatusMessage
import app.download2.Instances
import app.download2.WriterLogTask
import app.resource.fetch.Fetcher
import app.export.TransformRequest
import app.hls.CacheTaskManager
import app.scheduling.AppUtils
import app.hls.CacheConfig
import app.hls.DownloadListener
import logging.ErrorHandler
import storage.file.CacheDirectory
import storage.file.DownloadResult
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

class AudioExtractor(
    private val appContext: Context,
    private val core: CacheTaskManager,
    private val transformer: Fetcher?,
    private val logger: ErrorHandler?,
) {

    suspend fun extractAudio(
        request: DownloadRequest2,
        cacheDir: CacheDirectory,
        listener: DownloadListener?,
        move: Boolean,
    ): DownloadResult? {
        val outFile = core.runTask(
            headers = request.downloadUrl,
            videoId = request.taskId,
            dir = cacheDir,
            instances = null,
            listener = listener,
            rethrowErrors = move
        ) ?: return null

        // isVideo checks only the top-level type, so video/mp4 goes on to the track check, while
        // audio or image types return the download as it is.
        if (!MimeTypes.isVideo(request.mediaType.toString())) {
            return outFile
        }

        val l = logger
        try {
            // The probe reads the file held by cacheDir, not outFile; outFile is returned on every
            // path below unless a cancellation is rethrown.
            val videoFile = cacheDir.directory.value
            val trackGroups = MetadataRetriever.retrieveMetadata(
                appContext,
                MediaItem.fromUri(videoFile.toUri())
            ).get()
            val hasAudio = trackGroups.trackTypes.any { it == C.TRACK_TYPE_AUDIO }
            l?.info { "Check media tracks: (${trackGroups.trackTypes}), containsAudio=$hasAudio, outputFile=$videoFile(${videoFile.length()})" }
            if (hasAudio) {
                return outFile
            }

            val audioUrl = request.attachAudioUrl
            if (audioUrl.isNullOrEmpty() || transformer == null) {
                return outFile
            }

            // The video has no audio track: download the separate audio and merge it into the video.
            l?.info { "No audio track found in $videoFile, will download audio from ${request.attachAudioUrl}" }
            val audioFile = createAudioFile(request, videoFile.parentFile)
            // The returned value is ignored; the merge goes ahead unless this call throws, and any
            // throw lands in the catch below.
            core.runTask(
                headers = audioUrl,
                videoId = request.taskId + "-audio",
                dir = CacheDirectory(FileStatusMessage(audioFile, 6)),
                instances = Instances.instance,
                listener = null,
                rethrowErrors = true
            )
            l?.info(FileStatusMessage(audioFile, 4))
            // destFile equals videoFile, so the merged output replaces the downloaded video in
            // place.
            transformer.fetch(
                TransformRequest(
                    videoFile = videoFile,
                    audioFile = audioFile,
                    destFile = videoFile
                )
            )
            l?.info(FileStatusMessage(videoFile, 5))
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation keeps working; any other failure
            // is only logged, and the video is returned without added audio.
            if (e is CancellationException) throw e
            l?.error(e) { "Check media track " }
        }
        return outFile
    }

    fun cancelDownload(id: String, removeFile: Boolean) {
        val activeTask = core.tasks[id]
        // A running task is cancelled through its writers; an error from cancelling is reported to
        // the task's callback rather than thrown.
        if (activeTask != null) {
            activeTask.removeFile = removeFile
            activeTask.cancelled = true
            kotlin.runCatching {
                activeTask.writers.forEach { it.cancel() }
            }.onFailure {
                activeTask.callback?.error(it, WriterLogTask(activeTask, 0))
            }
        } else if (removeFile) {
            AppUtils.removeCachedResource((core.cacheConfig.value as CacheConfig).cache, id)
        }
    }

    companion object {
        fun createAudioFile(request: DownloadRequest2, videoDir: File?): File {
            // Uses the text after the last dot of the URL's last path segment, so track.m4a gives
            // m4a. With no dot, the media type's guessed subtype is used, and a null segment gives
            // no extension.
            val format = Uri.parse(request.attachAudioUrl)?.lastPathSegment?.substringAfterLast(
                ".", request.mediaType.guessSubtype()
            )
            val audioFileName = AppUtils.generateUniqueName(format.orEmpty())
            check(videoDir != null) { "Can not create audio file: $request, dir=$videoDir" }
            return File(videoDir, audioFileName)
        }
    }
}
