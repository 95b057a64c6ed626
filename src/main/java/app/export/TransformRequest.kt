/*
 * A fetch request for a video, an optional audio file and the destination file.
 */
package app.export

import app.request.FetchRequest
import java.io.File

data class TransformRequest(
	val videoFile:File,
	val audioFile:File?,
	val destFile:File,
):FetchRequest(videoFile.path, emptyMap()){
	/**
	 * The key is the video path, with "-" and the audio path appended when audio is set and
	 * non-empty, e.g. a.mp4 and b.m4a give a.mp4-b.m4a.
	 */
	override fun key():String = videoFile.path + (audioFile?.path?.takeIf { it.isNotEmpty() }?.let { "-$it" } ?: "")
}
