package app.postdownload

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.post.PostVariantEntity
import app.storage3.MediaSaver
import java.io.File

/**
 * Moves saved files between the public Download folder and the app's private folder
 * (filesDir/private): moving in copies a saved file into the private folder, moving out saves it
 * back into Download through the media store.
 */
class FileMover(private val context: Context, val repository: PostDownloadManager) {

    private val root = File(context.filesDir, "private")

    /** Whether the variant's saved file lies in the private folder. */
    fun isInTempDir(variant: PostVariantEntity): Boolean {
        val path = variant.savedUri?.let { Uri.parse(it).path } ?: return false
        return File(path).canonicalPath.startsWith(root.canonicalPath + File.separator)
    }

    /** A new file URI in the private folder, named like the saved file that [uri] points to. */
    fun createTempUri(uri: Uri): Uri {
        root.mkdirs()
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: uri.lastPathSegment ?: System.currentTimeMillis().toString()
        return Uri.fromFile(File(root, name))
    }

    fun copyUri(from: Uri, to: Uri) {
        val resolver = context.contentResolver
        resolver.openInputStream(from)!!.use { input ->
            resolver.openOutputStream(to)!!.use { input.copyTo(it) }
        }
    }

    /** Saves the private copy back into Download, points the row at it and drops the copy. */
    suspend fun moveOut(item: PostVariantEntity) {
        val uri = Uri.parse(item.savedUri ?: return)
        val saved = MediaSaver(context).saveToMediaStore(uri, item.mediaType) ?: return
        repository.postVariantDao.updateSavedUri(item.resourceUrl, saved.toString())
        PostDownloadManager.deleteUri(uri)
    }
}
