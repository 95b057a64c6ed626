/*
 * Saves a FileSaveRequest through MediaStore: a pending Downloads entry is inserted under
 * Downloads/relativePath, the input Uri's content is streamed into it, and the pending flag is
 * cleared before the content Uri is returned. A failed insert throws FileSaveException; a failed
 * copy deletes the entry and rethrows.
 */
package downloader.saver

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.exception.FileSaveException
import app.storage3.FileSaveRequest
import app.storage3.UrlResolver
import chain.HandlerChain
import handler.Parser
import request.Request

class MediaStoreFileSaver(private val relativePath: String, private val config: UrlResolver) : Parser {

    override fun accept(request: Request): Boolean {
        request as FileSaveRequest
        return true
    }

    override fun process(request: Request, chain: HandlerChain): Any? {
        request as FileSaveRequest
        val inputUri = request.inputUri
        // The input Uri's last path segment is the name given to config.resolve; a Uri without
        // segments fails at !!.
        val fileName = inputUri.lastPathSegment!!
        val context = AppContextHolder.appContext
        val resolver = context.contentResolver
        var uri: Uri? = null
        val fileNameNew = config.resolve(fileName, request.type)
        // MediaStore dates are in seconds, so milliseconds are divided by 1000; 12345 ms becomes
        // 12.
        val timestamp = System.currentTimeMillis() / 1000
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileNameNew)
        contentValues.put(MediaStore.Files.FileColumns.DATE_ADDED, timestamp)
        contentValues.put(MediaStore.Files.FileColumns.DATE_MODIFIED, timestamp)
        contentValues.put(
            MediaStore.Files.FileColumns.RELATIVE_PATH,
            "${Environment.DIRECTORY_DOWNLOADS}/$relativePath"
        )
        // IS_PENDING 1 keeps the entry hidden from other apps while its bytes are written.
        contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, 1)
        uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        if (uri == null) {
            throw FileSaveException("$inputUri can't be saved)")
        }
        try {
            // copied is null when either stream fails to open; throwing inside the try still
            // deletes the entry.
            val copied = resolver.openOutputStream(uri, "w")?.use { outputStream ->
                resolver.openInputStream(inputUri)?.use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            if (copied == null) {
                throw FileSaveException("$inputUri can't be saved)")
            }
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        }
        contentValues.clear()
        contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
        resolver.update(uri, contentValues, null, null)
        return uri
    }

    override fun name(): String {
        return "FileSaverMediaStoreImpl"
    }
}
