package app.postdownload

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.download.HistoryViewModel2
import app.downloading.DownloadService
import androidx.test.core.app.ApplicationProvider
import app.parser.pinterest.PinterestParseTest
import app.post.PostEntity
import app.post.PostVariantEntity
import app.start.releaseComposeDispatcher
import app.services.AppServices
import com.google.common.net.MediaType
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.downloading.data.LoadingState
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The parse and download jobs, the clipboard check and the start-up housekeeping,
 * each through the services the App sets up, against the Pinterest stand-in server; unfinished
 * downloads resume when home opens.
 */
@RunWith(RobolectricTestRunner::class)
class PostDownloadJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager get() = AppServices.getSyncManager()

    init {
        // Starts the shared stand-in server and points the app's client at it.
        PinterestParseTest.PHOTO
        // Each test has its own Application; the holder keeps the first one it was given.
        AppContextHolder.appContext = app
        // The manager is one for the run: a result an earlier test left open is closed.
        manager.detectionState.value = null
        // The parse dialog's endless animation would keep the paused looper busy forever.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            releaseComposeDispatcher()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun post(url: String): PostEntity? =
        mutableMapOf<String, PostEntity?>(url to null).also { PostDownloadDatabase.instance.postDao().fetchPostsByOriginUrl(it) }[url]

    @Test
    fun aPinWithSeveralVariantsIsOfferedWithImagesAndOneVideoPreselected() {
        val link = "https://www.pinterest.com/pin/1004/"
        manager.startParse("Look: $link", replace = false, force = true, delayMillis = 0)

        await { manager.detectionState.value != null }
        val offered = manager.detectionState.value!!.variants.map { it.entity.resourceUrl }
        assertEquals(listOf(PinterestParseTest.PAGE_PHOTO.url, PinterestParseTest.PAGE_VIDEO.url), offered)
        assertEquals(offered.toSet(), manager.failedUrls.value)
        assertEquals(link, post(link)!!.originUrl)
    }

    @Test
    fun aSingleVariantPinIsDownloadedIntoDownloads() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        manager.startParse("https://pin.it/Ab12", replace = false, force = true, delayMillis = 0)

        val dao = PostDownloadDatabase.instance.postVariantDao()
        await { dao.findByResourceUrl(PinterestParseTest.PHOTO.url)?.savedUri != null }
        val saved = Uri.parse(dao.findByResourceUrl(PinterestParseTest.PHOTO.url)!!.savedUri)
        assertArrayEquals(PinterestParseTest.PHOTO_BYTES, app.contentResolver.openInputStream(saved)!!.use { it.readBytes() })
        assertNull(manager.detectionState.value)
        // The download service is asked to show the progress.
        val service = shadowOf(app).nextStartedService
        assertTrue(service.component!!.className.endsWith(".CustomMediaDownloadService"))
    }

    @Test
    fun aMissingPinEndsInTheDetectFailedMessage() {
        Robolectric.buildActivity(Activity::class.java).setup()
        val link = "https://www.pinterest.com/pin/4040/"
        manager.startParse(link, replace = false, force = true, delayMillis = 0)

        await { ShadowToast.shownToastCount() > 0 }
        assertNull(post(link))
    }

    @Test
    fun aCopiedPinLinkIsOfferedOnceAndOtherTextNever() {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        fun check(text: String): Boolean {
            clipboard.setPrimaryClip(ClipData.newPlainText("", text))
            val result = CoroutineScope(Dispatchers.IO).async { manager.jobHolder.value.checkClipboard() }
            await { result.isCompleted }
            return runBlocking { result.await() }
        }

        assertTrue(check("https://www.pinterest.com/pin/2002/"))
        assertFalse(check("https://www.pinterest.com/pin/2002/"))
        assertFalse(check("https://example.com/pin/2003/"))
    }

    @Test
    fun anUnfinishedDownloadResumesWhenHomeOpens() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        val dao = PostDownloadDatabase.instance.postVariantDao()
        val url = PinterestParseTest.PAGE_PHOTO.url
        // A row without a saved file, as a download cut short by the end of the process leaves it.
        dao.insert(PostVariantEntity(url, "https://www.pinterest.com/pin/1004/", null, null, MediaType.JPEG, 1080, 1920, 0L))
        // The process it was cut short in has ended: its progress is gone too (the store lives for the run).
        AppServices.getSyncManager().downloader.getStateStore().progressMap.remove(url)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        await { dao.findByResourceUrl(url)?.savedUri != null }
        // The database is one for the run: the other tests start from an empty one.
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
    }

    @Test
    fun aPausedDownloadFromAnEarlierProcessStartsWhenResumedOnTheDownloadingPage() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        val dao = PostDownloadDatabase.instance.postVariantDao()
        val url = PinterestParseTest.PAGE_PHOTO.url
        dao.insert(PostVariantEntity(url, "https://www.pinterest.com/pin/1004/", null, null, MediaType.JPEG, 1080, 1920, 0L))
        // Cut short by an earlier process: the store (one for the run) holds no progress for it.
        val store = manager.downloader.getStateStore()
        store.progressMap.remove(url)
        store.progressFlow.value = store.progressMap.toMap()

        // The downloading page lists it as paused (it has not run in this process); the user resumes it.
        val tasks = CoroutineScope(Dispatchers.IO).async { DownloadService.getLoadingTaskFlow().first() }
        await { tasks.isCompleted }
        val task = runBlocking { tasks.await() }.single()
        assertEquals(LoadingState.DOWNLOAD_PAUSED, task.loadingState)
        DownloadService.resume(task)

        await { dao.findByResourceUrl(url)?.savedUri != null }
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
    }

    @Test
    fun aSavedFileDeletedOutsideTheAppDropsFromTheHistoryWhenTheAppComesBack() {
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        val missing = Uri.fromFile(app.getFileStreamPath("gone.jpg")).toString()
        val present = Uri.fromFile(File(app.cacheDir, "kept.jpg").apply { writeText("x") }).toString()
        for ((name, uri) in listOf("gone" to missing, "kept" to present)) PostDownloadDatabase.instance.postVariantDao().insert(
            PostVariantEntity("https://i.pinimg.com/originals/$name.jpg", "https://www.pinterest.com/pin/$name/", null, null, MediaType.JPEG, 10, 10, 0L, uri)
        )

        // The app goes to the background and comes back.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)

        await { missing in manager.pendingUrls.value }
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val model = ViewModelProvider(history)[HistoryViewModel2::class.java]
        await { model.imageItems.value.isNotEmpty() }
        assertEquals(listOf(present), model.imageItems.value.flatMap { item -> item.entities.map { it.postVariant.savedUri } })
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
    }
}
