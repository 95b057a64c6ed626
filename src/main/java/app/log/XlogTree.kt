/*
 * Provides a logging sink that writes INFO, WARN and ERROR messages to Mars xlog files. On
 * construction it reads KEY_CLOSE_LOG on the IO dispatcher. When that value is false, it opens the
 * appender and marks itself initialized. open() does the same later, for when logging is switched
 * on at runtime. log() writes only while the shared logEnabled flag is false and initialized is
 * true.
 */
package app.log

import android.app.Application
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.EventBus
import logging.Sink

class XlogTree(private val app: Application, private val scope: CoroutineScope) : Sink() {

    companion object {
        const val KEY_CLOSE_LOG = "key_close_log"
        /**
         * Shared by all instances and set from the stored KEY_CLOSE_LOG value. True means log()
         * writes nothing.
         */
        var logEnabled = false
    }

    private val maxDays = 5
    /**
     * This value is only printed in the startup message and is not passed to xlog.
     */
    private val maxSizeMb = 50

    /**
     * The appender's logDir, and the same directory that uploadLogFiles lists and uploads from.
     */
    private val cacheLogPath = app.filesDir.toString() + "/user_log/cache_log"
    private val logDirPath = app.filesDir.toString() + "/user_log/corp_log"
    private val initialized = AtomicBoolean(false)

    init {
        scope.launch(Dispatchers.IO) {
            try {
                // Holds the stored Boolean, not a Flow.
                val flow = app.appDataStore.readBoolean(KEY_CLOSE_LOG)
                logEnabled = flow
                // 检查日志开关
                if (!logEnabled) {
                    startLogging()
                    // Set only after the appender is open, so log() drops messages until then and
                    // forever if logging stays off.
                    initialized.set(true)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /** Opens the appender if the start left it shut; log() writes from then on. */
    @Synchronized
    fun open() {
        // Because of this check, a repeat call after the appender is open does nothing.
        if (!initialized.get()) {
            startLogging()
            initialized.set(true)
        }
    }

    private fun startLogging() {
        // This line is written asynchronously on IO, so it may land after the Xlog.open message
        // below.
        scope.launch(Dispatchers.IO) {
            EventBus.logger.tag("LogFile")
            EventBus.logger.i { "日志目录: $cacheLogPath, 最大 $maxSizeMb M" }
        }
        EventBus.logger.tag("LogFile")
        EventBus.logger.i {
            """
                Xlog.open(
                    mode = appender_async,
                    cachedir = $logDirPath,
                    logdir = $cacheLogPath,
                    namePrefix = corp_log
                )
            """.trimIndent()
        }
        val xlog = Xlog()

        // 连接 xlog 实现, 关闭控制台日志
        Log.setLogImp(xlog)
        Log.setConsoleLogOpen(false)

        // cacheDir 参数传入 corp_log 目录, logDir 参数传入 cache_log 目录
        // corp_log: 日志name前缀
        Log.appenderOpen(0, 0, logDirPath, cacheLogPath, "corp_log", 0)

        // 设置日志文件缓存,最长 5 天以内的日志
        val maxAlive: Long = maxDays.toLong() * 24
        // The value is in seconds here: 120 × 3600 = 432,000.
        xlog.setMaxAliveTime(0, maxAlive * 60 * 60)
    }

    override fun isLoggable(priority: Int): Boolean {
        // 需要已有日志树, 且级别不低于 INFO
        return EventBus.sinks.size > 0 && priority >= 4 // android.util.Log.INFO
    }

    override fun log(priority: Int, tag: String?, message: String) {
        // 日志未关闭且已初始化, 且消息不超过约 1M 时才写入
        if (!logEnabled && initialized.get() && message.length * 2 / 1024 / 1024 <= 1) {
            // Other priorities are ignored, and write failures are only printed, never rethrown.
            when (priority) {
                4 -> try { // android.util.Log.INFO
                    Log.i(tag, message)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                5 -> try { // android.util.Log.WARN
                    Log.w(tag, message)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                6 -> try { // android.util.Log.ERROR
                    Log.e(tag, message)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

}
