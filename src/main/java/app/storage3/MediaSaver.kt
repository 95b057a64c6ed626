package app.storage3

import android.content.Context
import android.net.Uri
import android.os.Build
import chain.HandlerChain
import com.google.common.net.MediaType
import downloader.saver.CopyFileSaver
import downloader.saver.MediaStoreFileSaver
import handler.Parser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/**
 * Saves a downloaded file into the public Download/<app name> folder: through MediaStore from
 * Android 10 on, else by copying the file and scanning it.
 */
class MediaSaver(private val appContext: Context) {

    private val savers: List<Parser> by lazy {
        val relativePath = appContext.getString(R.string.app_name)
        // The saved name is the downloaded one; a name without an extension gets the type's.
        val names = UrlResolver { name, type -> if (name.contains('.')) name else "$name.${type.subtype()}" }
        if (Build.VERSION.SDK_INT >= 29) {
            listOf(MediaStoreFileSaver(relativePath, names))
        } else {
            listOf(CopyFileSaver(relativePath, names))
        }
    }

    /** The saved file's URI, or null when it could not be saved. */
    suspend fun saveToMediaStore(uri: Uri, type: MediaType): Uri? = withContext(Dispatchers.IO) {
        runCatching { HandlerChain(savers).proceed(FileSaveRequest(uri, type)) as Uri? }.getOrNull()
    }
}
