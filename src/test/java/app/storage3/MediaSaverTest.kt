package app.storage3

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import com.google.common.net.MediaType
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import java.io.File

// Application: the app's own class is not in this branch yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaSaverTest {
    @Test
    fun savesADownloadedFileIntoTheDownloadFolderThroughMediaStore() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.appContext = context
        // Robolectric's MIME map starts empty; a device's knows jpeg.
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpeg", "image/jpeg")
        val bytes = ByteArray(64) { it.toByte() }
        val file = File(context.cacheDir, "a1b2").apply { writeBytes(bytes) }

        val uri = MediaSaver(context).saveToMediaStore(Uri.fromFile(file), MediaType.JPEG)!!

        val columns = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.IS_PENDING)
        context.contentResolver.query(uri, columns, null, null, null)!!.use {
            it.moveToFirst()
            // The name had no extension, so the type's is added.
            assertEquals("a1b2.jpeg", it.getString(0))
            assertEquals("Download/Pin Saver", it.getString(1))
            assertEquals(0, it.getInt(2))
        }
        assertArrayEquals(bytes, context.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    @Test
    fun aFileThatCannotBeReadLeavesNoEntryInTheDownloadFolder() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.appContext = context
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpeg", "image/jpeg")
        val missing = File(context.cacheDir, "gone1")

        assertEquals(null, MediaSaver(context).saveToMediaStore(Uri.fromFile(missing), MediaType.JPEG))

        val args = Bundle().apply {
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "${MediaStore.MediaColumns.DISPLAY_NAME} = ?")
            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf("gone1.jpeg"))
            putInt(MediaStore.QUERY_ARG_MATCH_PENDING, MediaStore.MATCH_INCLUDE)
        }
        val left = context.contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, null, args, null)?.use { it.count } ?: 0
        assertEquals(0, left)
    }
}
