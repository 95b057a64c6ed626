/*
 * Saves a FileSaveRequest by copying the file at its input Uri's path into Downloads/relativePath
 * on external storage, asks the media scanner to index the copy, and returns the copy's file Uri.
 * accept says yes to every request, though its cast throws for anything that is not a
 * FileSaveRequest.
 */
package downloader.saver

import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import com.synerix.android.appcontext.AppContextHolder
import app.storage3.FileSaveRequest
import app.storage3.UrlResolver
import chain.HandlerChain
import handler.Parser
import logging.EventBus
import request.Request
import java.io.File

class CopyFileSaver(private val relativePath: String, private val config: UrlResolver) :
    Parser, MediaScannerConnection.OnScanCompletedListener {

    override fun accept(request: Request): Boolean {
        request as FileSaveRequest
        return true
    }

    override fun process(request: Request, chain: HandlerChain): Any? {
        request as FileSaveRequest
        val file = File(request.inputUri.path!!)
        val directory = File(
            Environment.getExternalStorageDirectory(),
            "${Environment.DIRECTORY_DOWNLOADS}/$relativePath"
        )
        directory.mkdirs()

        val fileName = config.resolve(file.name, request.type)
        val desFile = File(directory, fileName)
        // overwrite = true replaces an existing file with the resolved name; copyTo throws if the
        // source is missing.
        file.copyTo(desFile, overwrite = true)
        val context = AppContextHolder.appContext
        // Scanning runs asynchronously, so the Uri is returned before onScanCompleted logs the
        // result.
        MediaScannerConnection.scanFile(
            context.applicationContext,
            arrayOf(desFile.absolutePath),
            null,
            this
        )
        return Uri.fromFile(desFile)
    }

    override fun name(): String {
        return "FileSaverCopyImpl"
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        val logger = EventBus.logger
        logger.tag("downloader-download")
        logger.debug { "onScanCompleted: path=$path, uri=$uri" }
    }

}
