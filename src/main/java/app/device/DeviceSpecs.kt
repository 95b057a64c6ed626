package app.device

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.synerix.android.appcontext.AppContextHolder

/**
 * Provides device hardware specifications as coarse bucketed string labels.
 */
abstract class DeviceSpecs protected constructor() {
    companion object {

        /**
         * Returns a string label for the device's total RAM, bucketed into discrete ranges
         * (e.g. "1GB", "2GB", ..., "16GB", "16GB+"). Uses [ActivityManager.MemoryInfo]
         * to query the total installed memory reported by the system.
         *
         * The bucket boundaries are in megabytes and each bucket is a half-open interval
         * [lowerBound, upperBound), with the last bucket catching everything above 16GB.
         */
        @JvmStatic
        fun getTotalMemoryLabel(): String {
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager = AppContextHolder.appContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            // Retrieve the current memory limits from the OS
            activityManager.getMemoryInfo(memoryInfo)

            // Convert bytes down to standard Megabytes
            val totalMemoryBytes = memoryInfo.totalMem
            // Integer division truncates, e.g. 3,900,000,000 bytes / 1024 / 1024 = 3719 MB, which
            // lands in the "4GB" range.
            val totalRamMegabytes = totalMemoryBytes / 1024L / 1024L

            // Each label names the top of its range, so a device reporting a little under a
            // nominal size gets that size.
            return when {
                totalRamMegabytes >= 0L && totalRamMegabytes < 1024L -> "1GB"
                totalRamMegabytes >= 1024L && totalRamMegabytes < 2048L -> "2GB"
                totalRamMegabytes >= 2048L && totalRamMegabytes < 3072L -> "3GB"
                totalRamMegabytes >= 3072L && totalRamMegabytes < 4096L -> "4GB"
                // There is no 5GB label; 4096 to 6143 MB all read as "6GB".
                totalRamMegabytes >= 4096L && totalRamMegabytes < 6144L -> "6GB"
                totalRamMegabytes >= 6144L && totalRamMegabytes < 8192L -> "8GB"
                totalRamMegabytes >= 8192L && totalRamMegabytes < 12_288 -> "12GB"
                totalRamMegabytes >= 12_288 && totalRamMegabytes < 16_384 -> "16GB"
                else -> "16GB+"
            }
        }

        /**
         * Returns a string label for total external storage capacity, bucketed into
         * discrete ranges (e.g. "32GB", "64GB", ..., "1TB", "1TB+").
         *
         * Uses [StatFs] to query the external storage directory when the media storage state
         * is [Environment.MEDIA_MOUNTED]. If external storage is unavailable or the query
         * fails, the fallback value of -1 bytes truncates to 0 GB and yields "32GB".
         *
         * Sizes are compared in gigabytes (dividing raw bytes by 1024^3).
         */
        @JvmStatic
        fun getStorageLabel(): String {
            // Compute total external storage capacity in bytes if available, otherwise null.
            val totalStorageBytes: Long? = runCatching {
                // runCatching turns any exception from the state check or StatFs into null, which
                // then takes the -1 fallback.
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    val path = Environment.getExternalStorageDirectory().path
                    val stat = StatFs(path)
                    // Both factors are Long, so capacities above 2 GB don't overflow.
                    stat.blockCountLong * stat.blockSizeLong
                } else {
                    null
                }
            }.getOrNull()

            // Division is in floating point and toInt truncates toward zero, e.g. 64,000,000,000
            // bytes is about 59.6 GB, giving 59 and "64GB".
            val storageGigabytes = ((totalStorageBytes ?: -1L) / 1024.0 / 1024.0 / 1024.0).toInt()

            return when {
                storageGigabytes >= 0 && storageGigabytes < 32 -> "32GB"
                storageGigabytes >= 32 && storageGigabytes < 64 -> "64GB"
                storageGigabytes >= 64 && storageGigabytes < 128 -> "128GB"
                storageGigabytes >= 128 && storageGigabytes < 256 -> "256GB"
                storageGigabytes >= 256 && storageGigabytes < 512 -> "512GB"
                storageGigabytes >= 512 && storageGigabytes < 1024 -> "1TB"
                else -> "1TB+"
            }
        }
    }
}
