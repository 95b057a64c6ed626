/*
 * Groups a lazily built disk analyzer with housekeeping helpers. cacheManager builds a
 * DiskAnalyzer through DiskAnalyzerFactory on first access. deleteStaleFiles and traceSize both
 * log through that analyzer's logger, so either call forces it to be created. traceSize also
 * records the size as a Firebase Performance metric.
 */
package app.analyzer

import android.content.Context
import app.config.AppBuildConfig
import app.dispatch.ProviderFactory
import app.storage.DiskAnalyzer
import com.google.firebase.perf.FirebasePerformance
import java.io.File

class AnalyzerComponent(
    val context: Context,
    val buildConfig: AppBuildConfig
) {
    /** Deletes files under [dir] that match [extensionFilter] and are at least [maxAgeMs] old. */
    fun deleteStaleFiles(dir: File, maxAgeMs: Long, extensionFilter: (File) -> Boolean) {
        val cutoff = System.currentTimeMillis()
        (cacheManager.value as DiskAnalyzer).logger.log { "Cleaning ${dir.path}" }
        for (entry in dir.walkBottomUp()) {
            // Age is measured from one timestamp taken before the walk, so with maxAgeMs 1000, a
            // file modified 1500 ms earlier is deleted. Directories are never deleted.
            if (entry.isFile && extensionFilter(entry) && cutoff - entry.lastModified() >= maxAgeMs) {
                entry.delete()
            }
        }
        (cacheManager.value as DiskAnalyzer).logger.log { "Cleaned ${dir.path}" }
    }
    val scanner = lazy(ProviderFactory(kind = 20))
    val cacheManager = lazy(DiskAnalyzerFactory(this, 0))

    companion object {
        /** Records [sizeMb] as a metric of a performance trace named [tag]. */
        @JvmStatic
        fun traceSize(analyzer: AnalyzerComponent, tag: String, sizeMb: Long) {
            (analyzer.cacheManager.value as DiskAnalyzer).logger.log { "$tag size: $sizeMb MB" }
            val trace = FirebasePerformance.getInstance().newTrace(tag)
            trace.start()
            // The finally block stops the trace even if putMetric throws.
            try {
                trace.putMetric("size_mb", sizeMb)
            } finally {
                trace.stop()
            }
        }
    }
}
