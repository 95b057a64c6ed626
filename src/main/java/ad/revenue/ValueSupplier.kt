/*
 * Acts as the initializer for lazy values. By index it returns a threshold, an AdRevenueRecord, a
 * directory, a Mutex, a Gson, a logger, an update manager or a fixed message, and indexes 12 and
 * 13 throw instead. Each call builds a new object, so sharing depends on the lazy that holds it.
 */
package ad.revenue

import ad.util.getAdRevenue
import app.core3.AppLogger
import app.remoteconfig.remoteConfigService
import com.synerix.android.appcontext.AppContextHolder
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import java.io.File
import com.google.gson.Gson
import kotlinx.coroutines.sync.Mutex
import logging.Logger

// Supplies lazily created values and log messages, chosen by index. (Indexes merged in from the
// billing and advertising-id code: ValueSupplierMerged.kt, out of the build.)
class ValueSupplier(val index: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            // A remote threshold of zero or below falls back to 0.1, so 0.0 gives 0.1f and 0.25
            // gives 0.25f.
            0 -> (remoteConfigService.adValueThreshold().takeIf { it > 0.0 } ?: 0.1).toFloat()
            1 -> "logAdRevenue: already has report, return..."
            2 -> (remoteConfigService.adRevenueThreshold().takeIf { it > 0.0 } ?: 0.1).toFloat()
            // Thresholds scale with the window. With getAdRevenue() at 0.05, the week record needs
            // a sum above 0.35.
            3 -> AdRevenueRecord("ad_one_day_value", 1, getAdRevenue() * 1)
            4 -> AdRevenueRecord("ad_three_day_value", 3, getAdRevenue() * 3)
            5 -> AdRevenueRecord("ad_week_day_value", 7, getAdRevenue() * 7)
            6 -> AdRevenueRecord("ad_month_day_value", 30, getAdRevenue() * 30)
            // Building this record reads adRevenueThreshold through the companion's lazy, so index
            // 2 is evaluated first.
            7 -> AdRevenueRecord(
                "ad_total_revenue_value",
                -1,
                (AdRevenueRecord.adRevenueThreshold.value as Number).toFloat()
            )
            // mkdirs creates the directory if it is missing.
            8 -> File(AppContextHolder.appContext.getExternalFilesDir(null), "playlist").apply { mkdirs() }
            9 -> Mutex()
            11 -> AppUpdateManagerFactory.create(com.synerix.android.appcontext.AppContextHolder.appContext)
            12 -> error(
                "CompositionLocal LocalSavedStateRegistryOwner not present"
            )
            13 -> error(" init error")
            14 -> "No user email, ignore queryMergedEntitlements"
            15 -> "queryOrders failed"
            16 -> "batch ad reward start waiting loading"
            17 -> "waitConsumeAdRewards: waitng"
            18 -> AppLogger("example-account")
            19 -> Gson()
            20 -> Logger.tree.apply { tag("PopupManager") }
            22 -> "waitUserIdRead failed"
            25 -> "Start syncHistoryPurchaseUserIds..."
            26 -> "syncHistoryPurchaseUserIds finished"
            27 -> "syncHistoryPurchaseUserIds failed"
            // Indexes with no case, such as 10, 21 and 23, also yield a new Mutex.
            28 -> Mutex()
            else -> Mutex()
        }
}
