package app.feature.share

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.content.Intent
import android.net.Uri
import app.post.PostEntity
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo
import app.postdownload.PostDownloadManager
import app.services.AppServices
import com.google.common.net.MediaType
import com.synerix.android.appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PostShareTest {

    private val app get() = AppContextHolder.appContext as android.app.Application

    private fun savedVideo(name: String): PostVariantEntity {
        val file = File(app.cacheDir, name).apply { writeText("video") }
        return PostVariantEntity(
            "https://v.example/$name", "https://pin.example/1", null, null,
            MediaType.parse("video/mp4"), 720, 1280, 1000L, savedUri = Uri.fromFile(file).toString(),
        )
    }

    /** The history menu's share (4) sends the saved file through the chooser; a second share within a second is dropped. */
    @Test
    fun shareSendsSavedFileOncePerSecond() {
        val variant = savedVideo("a.mp4")
        val post = PostEntity("https://pin.example/1", 0L, null, "desc", null, null, null, null, 0)
        val handler = AppServices.windowControlManager.value
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        handler.handleMenuAction(screen, listOf(PostVariantWithPostInfo(variant, post)), "history", 4)

        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/mp4", send.type)
        assertEquals(Uri.parse(variant.savedUri), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        handler.shareItems(screen, arrayListOf(variant, savedVideo("b.mp4")))
        assertNull(shadowOf(screen).nextStartedActivity)

        Thread.sleep(1_001)
        handler.shareItems(screen, arrayListOf(variant, savedVideo("b.mp4")))
        val multiple = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, multiple.action)
        assertEquals(2, multiple.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.size)
    }

    /** Renaming a saved file renames it on disk, drops the old path from the media store and scans the new file. */
    @Test
    fun renameMovesFileAndScansIt() {
        val media = Robolectric.setupContentProvider(MediaRows::class.java, "media")
        val variant = savedVideo("old.mp4")
        PostDownloadManager.renameSavedFile(variant, "new.mp4")

        val renamed = File(app.cacheDir, "new.mp4")
        assertTrue(renamed.exists())
        assertFalse(File(app.cacheDir, "old.mp4").exists())
        assertEquals(listOf(File(app.cacheDir, "old.mp4").absolutePath), media.deletedPaths)
        val scan = shadowOf(app).broadcastIntents.last()
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.action)
        assertEquals(Uri.fromFile(renamed), scan.data)
    }
}

/** The media store's rows as far as the rename touches them: the paths it deletes. */
class MediaRows : ContentProvider() {
    val deletedPaths = ArrayList<String>()
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        deletedPaths += args.orEmpty()
        return args.orEmpty().size
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
