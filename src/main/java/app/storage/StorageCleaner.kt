/*
 * Measures the space used by the app's external files, external cache, files and cache
 * directories. When usage exceeds a megabyte threshold, it writes a text report of directory and
 * file sizes and hands it to reportStore. runCleanup brackets a caller's action with two such
 * scans and traces the before and after totals. A marker file, rewritten after each successful
 * hand-off, rate-limits scans by its modification time. CleanupJob holds lazyFirst around
 * runCleanup.
 */
package app.storage

import android.content.Context
import android.text.format.Formatter
import app.analyzer.AnalyzerComponent
import app.analyzer.DiskAnalyzerFactory
import app.core3.AppLogger
import app.coroutine.CacheDirProvider
import app.dispatch2.NotificationParams
import app.report.AdPlatformListener
import java.io.File
import java.time.ZoneId
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.toKotlinTimeZone
import kotlinx.datetime.toLocalDateTime

class StorageCleaner(
    val context: Context,
    val packageName: String,
    val logger: DiskAnalyzerFactory,
    val reportStore: AdPlatformListener,
    val settings: NotificationParams,
    val eventSink: AppLogger
) {
    /**
     * Report directory; fetched anew by each writeReport, which wipes it during a scan.
     */
    val cacheDirProvider: () -> File = CacheDirProvider(context, 4)
    val lazyFirst = lazy { Mutex() }

    @OptIn(FormatStringsInDatetimeFormats::class)
    val lazySecond = lazy { LocalDateTime.Format { byUnicodePattern("yyyy-MM-dd-HH:mm:ss") } }

    suspend fun runCleanup(config: StorageScanConfig, action: () -> Unit) {
        // Fails with ClassCastException before either measurement if payload is not an
        // AnalyzerComponent.
        val traceMap = settings.payload as AnalyzerComponent
        // Largest threshold that still fits in a Long once converted from MB to bytes
        val size1 = writeReportSafely(config.intervalSeconds, Long.MAX_VALUE / 1_000_000)
        // Traces only when the scan ran (not null from a failure, not an interval skip) and
        // reportTotalSize is set; second is whole megabytes.
        if (size1?.first == true && config.reportTotalSize) {
            traceMap.traceSize("used_disk_before_clean", size1.second)
        }
        // Exceptions from the action are swallowed so the after-measurement still runs.
        runCatching {
            action()
        }
        // Only this call can report: the first call's byte limit, 9_223_372_036_854 × 1_000_000,
        // exceeds any real total, so that call returns early.
        val size2 = writeReportSafely(config.intervalSeconds, config.thresholdMb)
        if (size2?.first == true && config.reportTotalSize) {
            traceMap.traceSize("used_disk_after_clean", size2.second)
        }
    }

    /**
     * Recursive sum of regular-file lengths; directories add 0, and a plain file gives its own
     * length.
     */
    fun directorySize(dir: File): Long {
        var total = 0L
        dir.walkBottomUp().forEach { f ->
            total += if (f.isFile) f.length() else 0L
        }
        return total
    }

    fun formatSize(f: File, size: Long): String {
        return "${f.path}(${Formatter.formatShortFileSize(context, size)})"
    }

    @OptIn(ExperimentalTime::class, FormatStringsInDatetimeFormats::class)
    suspend fun writeReport(
        intervalSeconds: Long,
        threshold: Long,
    ): Pair<Boolean, Long> {
        val reportDir = cacheDirProvider()
        val currentTime = System.currentTimeMillis()
        val lastScanTime =
            reportDir.listFiles()?.firstOrNull { it.name == "scan_time.txt" }?.lastModified()
                ?: 0L
        // With no marker, lastScanTime is 0, so the interval is the whole epoch in seconds and the
        // gate passes; a marker written 90 s ago with intervalSeconds 3600 returns (false, -1).
        val scanInterval = (currentTime - lastScanTime).milliseconds.inWholeSeconds
        if (scanInterval < intervalSeconds) {
            eventSink.info {
                "跳过: 距上次扫描间隔 ${scanInterval}s < 配置阈值 ${intervalSeconds}s"
            }
            return Pair(false, -1L)
        }
        // Removes old reports and the marker before measuring, even if no report follows.
        reportDir.deleteRecursively()
        val list =
            listOf(
                context.getExternalFilesDir(null),
                context.externalCacheDir,
                context.filesDir,
                context.cacheDir
            ).filterNotNull()
        val files = list.map {
            eventSink.info { "分析文件夹: ${it.path}" }
            it.walkTopDown().filter { file -> file.isFile }.toList()
        }.flatten()
        val totalSize = files.sumOf { it.length() }
        // Despite the name, this is bytes in decimal megabytes: threshold 500 gives 500_000_000.
        val totalSizeKb = 1000 * 1000 * threshold
        val totalMb = totalSize / 1000000
        val pass = Pair(true, totalMb)
        eventSink.info { "当前占用空间 ${totalSize}B, 配置阈值 ${totalSizeKb}B" }
        if (totalSize <= totalSizeKb) {
            eventSink.info { "使用空间($totalSize) < 最低阈值($totalSizeKb)，跳过分析" }
            return pass
        }
        // Size bucket for the file name: 1536 MB gives 1G (integer 1536/1024), and 850 MB gives
        // 800M.
        val prefix = if (totalMb > 1024) {
            "${totalMb / 1024}G"
        } else {
            "${(totalMb / 100)}00M"
        }
        val dataStr =
            Instant.fromEpochMilliseconds(System.currentTimeMillis())
                .toLocalDateTime(ZoneId.systemDefault().toKotlinTimeZone())
                .format(LocalDateTime.Format { byUnicodePattern("yyyy-MM-dd-HH_mm_ss") })
        val reportFile = File(reportDir, "${prefix}_${dataStr}.txt")
        reportFile.parentFile?.mkdirs()
        eventSink.info { "创建报告文件: ${reportFile.path}" }
        reportFile.bufferedWriter().use { writer ->
            writer.append("applicationId=$packageName\n\n")
            list.forEach {
                writer.append("-----------------\n")
                writer.append("${formatSize(it, directorySize(it))}\n")
                // Only immediate children over 1,000,000 bytes are listed per root.
                it.listFiles()?.forEach { item ->
                    val s = directorySize(item)
                    if (s > 1000000) writer.append("${formatSize(item, s)}\n")
                }
                writer.append("-----------------\n")
            }
            writer.append("\n")
            files.forEach {
                val modifiedMillis = currentTime - it.lastModified()
                val duration = modifiedMillis.milliseconds
                writer.append("${
                    formatSize(it, it.length())
                }(${
                    duration
                })\n")
            }
        }
        // Only a successful hand-off replaces the report with a fresh marker; on failure the
        // report stays until the next scan's deleteRecursively.
        val isUploadSuccess = reportStore.onScanComplete(reportFile, totalSize)
        if (isUploadSuccess) {
            reportDir.deleteRecursively()
            // Marker whose modification time gates the next scan
            val markerFile = File(reportDir, "scan_time.txt")
            markerFile.parentFile?.mkdirs()
            markerFile.writeText("1")
        }
        return pass
    }

    /**
     * Any exception from writeReport becomes null.
     */
    suspend fun writeReportSafely(intervalSeconds: Long, threshold: Long): Pair<Boolean, Long>? {
        val result = runCatching {
            writeReport(intervalSeconds, threshold)
        }
        return result.getOrNull()
    }
}
