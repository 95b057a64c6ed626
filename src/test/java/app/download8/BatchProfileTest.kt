package app.download8

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.batch2.BatchSupport
import app.result.ActionRoute
import app.util2.AppUtils
import com.android.now.batch.BatchConfig
import com.android.now.batch.fb.data.UserInfoDatabase
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.downloading.IDownloaderService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacementserver.ProfilePageServer
import replacementserver.ProfilePageServer.Media
import stub.media.MediaServer
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatchProfileTest {
    companion object {
        private val profile = ProfilePageServer.Profile(
            path = "birdpage", name = "Bird Page", pageId = "1001", photosCollectionId = "c-77", sectionToken = "s-5",
            icon = "https://img.test/icon.jpg",
            videos = (1..11).map { Media("v$it", "https://img.test/v$it.jpg", "https://video.test/v$it.mp4", 720, 1280, it * 10L) },
            photos = (1..3).map { Media("p$it", "https://img.test/p$it-s.jpg", "https://img.test/p$it.jpg") },
        )
        // The media stand-in for the river profile's files; a test puts the bytes it downloads.
        internal val media by lazy { MediaServer() }
        private val river = ProfilePageServer.Profile(
            path = "riverpage", name = "River Page", pageId = "2002", photosCollectionId = "c-88", sectionToken = "s-6",
            icon = "https://img.test/river.jpg",
            videos = (1..11).map { Media("r$it", "https://img.test/r$it.jpg", media.url("/media/r$it.mp4")) },
            photos = listOf(Media("rp1", "https://img.test/rp1-s.jpg", media.url("/media/rp1.jpg"))),
        )
        private val bare = ProfilePageServer.Profile(
            path = "barepage", name = "Bare Page", pageId = "3003", photosCollectionId = "c-99", sectionToken = "s-7",
            icon = "https://img.test/bare.jpg", videos = emptyList(), photos = emptyList(),
        )
        // One server for the batch tests: the parser keeps the client of the first configuration.
        internal val server by lazy { ProfilePageServer(listOf(profile, river, bare)).start() }
        private val events = ArrayList<String>()
    }

    private fun configure() {
        BatchSupport.batchConfig = BatchConfig(
            app = ApplicationProvider.getApplicationContext(),
            isDebug = true,
            okHttpClient = OkHttpClient.Builder().addInterceptor(server.interceptor()).build(),
            isVip = { MutableStateFlow(false) },
            vipDescGet = { "" },
            router = object : ActionRoute {
                override fun handleAction(context: Context, action: AppUtils, callback: (Boolean) -> Unit) {}
            },
            downloadService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDownloaderService::class.java)) { _, _, _ -> null } as IDownloaderService,
            downloadList = MutableStateFlow(emptyList()),
            logEvent = { name, _ -> events.add(name) },
        )
    }

    @Test
    fun profileAddedByUrlListsItsVideosAndPhotos() {
        configure()
        val user = ProfileTabsParser.fetchUserProfile("https://www.facebook.com/birdpage")!!
        assertEquals("Bird Page", user.userName)
        assertEquals("birdpage", user.userId)
        assertEquals("https://img.test/icon.jpg", user.userIcon)
        assertTrue(events.contains("getUserTime"))

        // The added profile is kept, and listed with the id the database gave it.
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        // As the app does, off the main thread.
        val saved = runBlocking(Dispatchers.IO) {
            ProfileSaver(UserInfoDatabase.db(), user)()
            UserInfoDatabase.db().getAll().single { it.userId == user.userId }
        }
        assertEquals(user.copy(id = saved.id), saved)
        assertTrue(saved.id > 0)

        val videos = ProfileTabsParser.fetchVideos(user.userId)!!
        assertEquals((1..9).map { "https://video.test/v$it.mp4" }, videos.pageDataList.map { it.downloadUrl })
        assertEquals(30L, videos.pageDataList[2].viewCount)
        assertEquals("9", videos.pageInfo.endCursor)
        assertTrue(videos.pageInfo.hasNextPage)

        val photos = ProfileTabsParser.fetchAppSections(user.userId)!!
        assertEquals(listOf("https://img.test/p1.jpg", "https://img.test/p2.jpg", "https://img.test/p3.jpg"), photos.pageDataList.map { it.downloadUrl })
        assertEquals("https://img.test/p1-s.jpg", photos.pageDataList[0].thumbnail)
        assertFalse(photos.pageInfo.hasNextPage)

        var page = ""
        ProfileTabsParser.fetchPhotos(user.userId, "1", 5) { page = it }
        assertTrue(page.contains("\"p2\"") && page.contains("\"p3\"") && !page.contains("\"p1\""))
    }

    @Test
    fun aProfileWithoutVideosGivesNoVideoPage() {
        configure()
        val user = ProfileTabsParser.fetchUserProfile("https://www.facebook.com/barepage")!!
        // Its answer has no all_videos object: no page, as for a missing photos collection.
        assertNull(ProfileTabsParser.fetchVideos(user.userId))
    }
}
