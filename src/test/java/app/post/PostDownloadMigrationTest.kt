package app.post

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.common.net.MediaType
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Application: the app's own class is not in this branch yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostDownloadMigrationTest {
    @Test
    fun aVersion1DatabaseKeepsItsDownloadsAfterTheMigrations() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val file = context.getDatabasePath("post_download_v1")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `post_variant` (`resourceUrl` TEXT NOT NULL, `originUrl` TEXT NOT NULL, `thumbnailUrl` TEXT, `parentUrl` TEXT, `mediaType` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `savedUri` TEXT, `fileSize` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`resourceUrl`))")
            db.execSQL("CREATE TABLE `post` (`originUrl` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `title` TEXT, `desc` TEXT, `author` TEXT, `authorAvatarUrl` TEXT, `likes` INTEGER NOT NULL, PRIMARY KEY(`originUrl`))")
            db.execSQL("INSERT INTO post_variant VALUES ('https://cdn/v.mp4', 'https://pin/1', NULL, NULL, 'video/mp4', 720, 1280, 5000, 'content://media/external/downloads/3', 99, 7)")
            db.execSQL("INSERT INTO post VALUES ('https://pin/1', 7, 't', 'd', 'ann', NULL, 2)")
            db.version = 1
        }

        val room = Room.databaseBuilder(context, PostDownloadDatabase::class.java, "post_download_v1").allowMainThreadQueries().build()
        try {
            val variant = room.postVariantDao().findByResourceUrl("https://cdn/v.mp4")!!
            assertEquals("content://media/external/downloads/3", variant.savedUri)
            assertEquals(MediaType.MP4_VIDEO, variant.mediaType)
            assertNull(variant.videoId)
            assertEquals(0, variant.qualityValue)
            // The smaller side stands for the quality while qualityValue is unset.
            assertEquals(720, variant.quality())
            val posts = hashMapOf<String, PostEntity?>("https://pin/1" to null)
            room.postDao().fetchPostsByOriginUrl(posts)
            assertEquals("ann", posts["https://pin/1"]!!.author)
            assertNull(posts["https://pin/1"]!!.authorId)
            assertEquals(5, room.openHelper.readableDatabase.version)
        } finally {
            room.close()
        }
    }
}
