package app.post

import android.app.Application
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.download.query.PostDownloadQuery
import com.google.common.net.MediaType
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Application: the app's own class is not in this branch yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostDownloadDatabaseTest {
    private lateinit var db: PostDownloadDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PostDownloadDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    private fun variant(url: String, origin: String, type: MediaType = MediaType.MP4_VIDEO) =
        PostVariantEntity(url, origin, null, null, type, 1280, 720, 3000L)

    @Test
    fun variantsReadBackWithTheirPostAndSavedState() {
        db.postDao().insert(PostEntity("https://pin/1", 1L, null, "desc", "ann", null, null, null, 0))
        val dao = db.postVariantDao()
        dao.insert(variant("https://cdn/v.mp4", "https://pin/1"))
        dao.insert(variant("https://cdn/i.jpg", "https://pin/2", MediaType.JPEG))
        // INSERT OR IGNORE: a second insert of the same resource keeps the first row.
        dao.insert(variant("https://cdn/v.mp4", "https://pin/other"))
        assertFalse(dao.isDownloaded("https://cdn/v.mp4"))

        val stmt = dao.updateSavedUriStatement.acquire()
        stmt.bindString(1, "content://media/external/downloads/7")
        stmt.bindLong(2, 42L)
        stmt.bindString(3, "https://cdn/v.mp4")
        stmt.executeUpdateDelete()
        dao.updateSavedUriStatement.release(stmt)
        assertTrue(dao.isDownloaded("https://cdn/v.mp4"))
        assertFalse(dao.isDownloaded("https://cdn/i.jpg"))

        @Suppress("UNCHECKED_CAST")
        val rows = PostDownloadQuery(db.postDao(), RoomSQLiteQuery.acquire("SELECT * FROM post_variant ORDER BY resourceUrl", 0), 1)
            .call() as List<PostVariantWithPostInfo>
        assertEquals(listOf("https://cdn/i.jpg", "https://cdn/v.mp4"), rows.map { it.postVariant.resourceUrl })
        assertNull(rows[0].post)
        assertTrue(rows[0].postVariant.isImage)
        assertEquals("ann", rows[1].post?.author)
        assertEquals("https://pin/1", rows[1].postVariant.originUrl)
        assertEquals(42L, rows[1].postVariant.fileSize)
        assertTrue(rows[1].postVariant.isVideo)
    }
}
