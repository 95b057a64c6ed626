package app.export

import ads.internal.HashUtils
import request.RequestKey
import java.io.File

data class TransformRequest(
	val videoFile:File,
	val audioFile:File?,
	val destFile:File,
):RequestKey{
	/**
	 * destFile is not part of the key. A null or empty audio path adds nothing, so both give the
	 * same key.
	 */
	override fun key():String = HashUtils.combine(videoFile.path,audioFile?.path?.takeIf { it.isNotEmpty() }?.let { "-$it" } ?: "")
}
