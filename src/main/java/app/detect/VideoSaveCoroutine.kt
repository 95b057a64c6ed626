package app.detect

import app.export.TransformRequest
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
        // Both fetches start before either is awaited, so the video and audio downloads overlap;
        // audioUrl may be null.
        val videoDeferred = scope.async(block = FetchCoroutine(downloader, videoUrl))
        val audioDeferred = scope.async(block = KeyedFetchCoroutine(downloader, audioUrl))
        val videoResult: AsyncResult = videoDeferred.await()
        val videoFile: File = com.bumptech.glide.e_2.T(videoResult)
        val audioResult: AsyncResult? = audioDeferred.await()
        val audioFile: File? = audioResult?.let { com.bumptech.glide.e_2.T(it) }
        val videoName = videoFile.name
        val outputName = yw.o_2.N0(videoName, "mp4")
        val outputFile = File(downloader.outputDir, outputName)
        val transformRequest = TransformRequest(videoFile, audioFile, outputFile)
        val transformResult: AsyncResult = downloader.formatTransformer.transform(transformRequest)
        // If the transformer yields no File in its tag, the unmerged video file is returned
        // instead.
        val result: File? = transformResult.tag as File?
        return result ?: videoFile
    }
}
