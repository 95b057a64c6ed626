package app.log

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.synerix.android.appcontext.AppContextHolder
import loghandlers.DefaultLogHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors

// The manifest's App class is not in the build yet: a plain Application stands in for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogUploadJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    // WorkManager and Firebase keep the context they were started with (the run's first): the worker
    // reads the logs under the one, the storage stand-in keeps its bucket under the other.
    private val worker get() = (WorkManager.getInstance(app) as WorkManagerImpl).applicationContext
    private val bucket get() = FirebaseApp.getInstance().applicationContext

    @Test
    fun workerUploadsLogFilesAndKeepsOnlyTodays() {
        // What the app's androidx.startup provider runs first.
        AppContextHolder().create(app)
        FirebaseApp.initializeApp(app)
        startWorkManager()
        val logDir = File(worker.filesDir, "user_log/cache_log").apply { mkdirs() }
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis())
        val todays = File(logDir, "corp_log_$today.xlog").apply { writeText("today") }
        val old = File(logDir, "corp_log_20200101.xlog").apply { writeText("old") }
        LogCollector.handler = DefaultLogHandler(15)

        LogCollector.start(app, "user-1", true)

        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("upload_atlas_log").get() }
        val deadline = System.currentTimeMillis() + 20_000
        while (work().firstOrNull()?.state?.isFinished != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, work().single().state)
        val stored = File(bucket.filesDir, "firebase_storage/${app.packageName}/synerix_log_report/user-1")
        assertEquals("today", File(stored, todays.name).readText())
        assertEquals("old", File(stored, old.name).readText())
        assertTrue(todays.exists())
        assertFalse(old.exists())
    }

    @Test
    fun withoutAHandlerTheWorkFailsAndKeepsTheFiles() {
        startWorkManager()
        val old = File(worker.filesDir, "user_log/cache_log").apply { mkdirs() }.let { File(it, "corp_log_20200101.xlog") }.apply { writeText("old") }
        LogCollector.handler = null

        LogCollector.start(app, "user-1", true)

        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("upload_atlas_log").get() }
        val deadline = System.currentTimeMillis() + 20_000
        while (work().firstOrNull()?.state?.isFinished != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(androidx.work.WorkInfo.State.FAILED, work().single().state)
        assertTrue(old.exists())
    }

    // One WorkManager serves the whole run: each test starts with no finished work left in it.
    private fun startWorkManager() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        WorkManager.getInstance(app).pruneWork().result.get()
    }
}
