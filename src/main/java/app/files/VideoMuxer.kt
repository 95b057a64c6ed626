/*
 * Combines the picture of one file with the sound of another into a single MP4. muxFiles builds a
 * two-sequence composition and passes it to export, which starts a Transformer on the main thread
 * and suspends until ExportListener resumes it. Output is written to a randomly named file in a
 * cache subfolder and then moved or copied to the destination. On failure the transformer is
 * cancelled and the partial file removed. Analytics events mark the start and the success, with
 * elapsed milliseconds.
 */
package app.files

import android.content.Context
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.EditedMediaItemSequence
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import app.analytics2.trackEvent
import app.common.Dependency
import app.core3.AppLogger
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

class VideoMuxer(private val appContext: Context, val reporter: AppLogger, dependency: Dependency) {
    /**
     * 在主线程启动导出，并挂起直到导出完成或失败
     * @param transformer 执行导出的 Transformer
     * @param composition 要导出的组合
     * @param path 输出文件路径
     */
    suspend fun export(
        transformer: Transformer,
        composition: Composition,
        path: String
    ): ExportResult {
        return withContext(Dispatchers.Main) {
            // The listener is registered before start so that the callbacks reach this
            // continuation. Cancelling the waiting coroutine does not stop the export here; the
            // catch block in muxFiles does that.
            suspendCancellableCoroutine { continuation ->
                transformer.addListener(ExportListener(this@VideoMuxer, continuation))
                transformer.start(composition, path)
            }
        }
    }

    /**
     * 合并音频和视频文件
     * @param videoFile 视频文件
     * @param audioFile 音频文件
     * @param destFile 合并后的文件
     */
    suspend fun muxFiles(videoFile: File, audioFile: File, destFile: File): File {

        val startTime = System.currentTimeMillis()
        val tempDir = File(appContext.cacheDir, "mux_temp_dir").apply { mkdirs() }
        // A random UUID name keeps concurrent muxes from writing to the same temp file.
        val tempFile = File(tempDir, "${UUID.randomUUID()}.mp4")



        val mediaItem = MediaItem.Builder().setUri(videoFile.toUri()).build()

        // Audio is stripped from the video input, so the output's only audio comes from audioFile.
        val editedMediaItem = EditedMediaItem.Builder(mediaItem).setRemoveAudio(true)
            .build()

        val videoSequence =
            EditedMediaItemSequence.Builder(editedMediaItem)
                .build()

        val audioSequence = EditedMediaItemSequence.Builder(
            EditedMediaItem.Builder(
                MediaItem.Builder()
                    .setUri(audioFile.toUri())
                    .build()
            )
                .build()
        ).build()

        // The two sequences play in parallel, and transmuxing copies the video samples without
        // re-encoding them.
        val composition = Composition.Builder(ImmutableList.of(videoSequence, audioSequence))
            .setTransmuxVideo(true)
            .build()
        trackEvent("mux_start", bundleOf())
        val transformer = Transformer.Builder(appContext).build()
        val exportResult = try {
            export(transformer, composition, tempFile.path)
        } catch (e: Throwable) {
            // NonCancellable lets cancel() run even when the failure is itself a coroutine
            // cancellation. Main is used because the transformer was started on that thread.
            withContext(NonCancellable + Dispatchers.Main) { transformer.cancel() }
            tempFile.delete()
            throw e
        }
        // Renaming is tried first. If it returns false, the temp file is copied over destFile and
        // then deleted.
        val finalDestFile = when {
            destFile.path == tempFile.path -> tempFile
            tempFile.renameTo(destFile) -> destFile
            else -> {
                // 无法重命名时复制文件
                tempFile.copyTo(destFile, overwrite = true)
                tempFile.delete() // 删除临时文件
                destFile
            }
        }
        val costTime = System.currentTimeMillis() - startTime
        trackEvent("mux_succeed", bundleOf("time_mills" to costTime))

        reporter.info{
            "[onCompleted] $exportResult $tempFile -> $finalDestFile"
        }

        return finalDestFile
    }
}
