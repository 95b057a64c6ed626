package imagedownload

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Writes a downloaded image to [path] and tells [onDownloaded] whether the whole body arrived
 * (MainActivity's universal dialog background).
 */
class ImageDownloadCallback(private val onDownloaded: (Boolean) -> Unit, private val path: String) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        onDownloaded(false)
    }

    override fun onResponse(call: Call, response: Response) {
        val saved = response.use {
            it.isSuccessful && runCatching {
                it.body!!.byteStream().use { input -> File(path).outputStream().use { input.copyTo(it) } }
            }.isSuccess
        }
        onDownloaded(saved)
    }
}

/** Moves a finished download from its temporary file to its final path; a failed one is removed. */
class TempFileMover(private val tempPath: String, private val savePath: String) : (Boolean) -> Unit {
    override fun invoke(downloaded: Boolean) {
        if (downloaded) File(tempPath).renameTo(File(savePath)) else File(tempPath).delete()
    }
}
