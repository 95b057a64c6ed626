package app.log

import android.app.Application
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import com.tencent.mars.xlog.Log as Xlog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

// The manifest's App class is not in the build yet: a plain Application stands in for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XlogTreeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun infoAndAboveGoToTodaysLogFileUnderTheTag() {
        val tree = XlogTree(app, CoroutineScope(Dispatchers.IO))
        // The app's starts earlier in the run planted trees of their own: this one is the only one here.
        synchronized(EventBus.trees) { EventBus.trees.clear() }
        EventBus.plant(tree)
        val deadline = System.currentTimeMillis() + 10_000
        // The tree opens its appender in the background; until then it drops lines.
        while (!tree.isOpen() && System.currentTimeMillis() < deadline) Thread.sleep(20)

        EventBus.logger.tag("Test")
        EventBus.logger.d { "debug line" }
        EventBus.logger.i { "info line" }
        EventBus.logger.tag("Test")
        EventBus.logger.log(Log.ERROR) { "error line" }
        Xlog.appenderFlush()

        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis())
        val lines = File(app.filesDir, "user_log/cache_log/corp_log_$today.xlog").readLines().filter { "[Test]" in it }
        assertEquals(2, lines.size)
        assertTrue(lines[0].endsWith("[I][Test] info line"))
        assertTrue(lines[1].endsWith("[E][Test] error line"))
    }

    @Test
    fun loggingSwitchedOnAfterAClosedStartOpensTheAppender() = runBlocking {
        synchronized(EventBus.trees) { EventBus.trees.clear() }
        LogCollector.updateLogEnabled(app, true)
        XlogTree.logEnabled = false
        val tree = XlogTree(app, CoroutineScope(Dispatchers.IO))
        EventBus.plant(tree)
        val deadline = System.currentTimeMillis() + 10_000
        // The start reads the stored "closed" in the background and leaves the appender shut.
        while (!XlogTree.logEnabled && System.currentTimeMillis() < deadline) Thread.sleep(20)

        LogCollector.updateLogEnabled(app, false)
        EventBus.logger.tag("Switch")
        EventBus.logger.i { "line after switching on" }
        Xlog.appenderFlush()

        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis())
        val file = File(app.filesDir, "user_log/cache_log/corp_log_$today.xlog")
        assertTrue(file.exists() && file.readLines().any { it.endsWith("[I][Switch] line after switching on") })
    }

    private fun XlogTree.isOpen(): Boolean {
        val field = XlogTree::class.java.getDeclaredField("initialized").apply { isAccessible = true }
        return (field.get(this) as java.util.concurrent.atomic.AtomicBoolean).get()
    }
}
