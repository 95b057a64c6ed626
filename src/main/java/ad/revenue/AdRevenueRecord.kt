/*
 * Keeps a running ad value sum over a time window and logs a named event when the sum passes a
 * threshold. recordRevenue opens SharedPreferences, loads the window state into the shared
 * AdValueRecord.recordsByKey map on first use, resets it once the window has passed, adds the
 * value, and writes the state back as JSON. The companion holds lazy thresholds and record
 * instances built by ValueSupplier indexes.
 */
package ad.revenue

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.core.os.bundleOf
import app.analytics2.AnalyticsTracker
import com.synerix.android.appcontext.AppContextHolder
import kotlin.jvm.internal.Ref
import logging.Logger
import org.json.JSONObject

class AdRevenueRecord(
    val key: String,
    days: Int,
    val revenue: Float
) {
    /**
     * The key depends only on days, so instances with equal days share one stored record and one
     * map entry. The total record becomes "ad_time_record_-1".
     */
    val recordKey: String = "ad_time_record_$days"
    val revenueKey: String = "ad_time_record_revenue"
    /**
     * Days times 86,400,000 ms, so 7 gives 604,800,000. For days -1 it is -86,400,000, which any
     * non-negative elapsed time exceeds, so each call starts from zero.
     */
    val windowMillis: Long = 1000L * 60 * 60 * 24 * days
    /**
     * Cached after the first successful open, and later calls reuse it.
     */
    var preferences: SharedPreferences? = null

    companion object {
        val adValueThreshold = lazy(ValueSupplier(0))
        val adRevenueThreshold = lazy(ValueSupplier(2))
        val oneDayRecord = lazy(ValueSupplier(3))
        val threeDayRecord = lazy(ValueSupplier(4))
        val weekRecord = lazy(ValueSupplier(5))
        val monthRecord = lazy(ValueSupplier(6))
        val totalRevenueRecord = lazy(ValueSupplier(7))
    }

    /**
     * Returns silently when nothing is cached and the context is null.
     */
    fun recordRevenue(context: Context?, adValue: Float) {
        val sharedPreferences = preferences
            ?: context?.getSharedPreferences("ad_value_2022", Context.MODE_PRIVATE)
                ?.also { preferences = it }
            ?: return

        val record =
            recordKey.let { recordKey ->
                (AdValueRecord.recordsByKey as HashMap<String, AdValueRecord>).getOrPut(recordKey) {
                    // An absent or empty string, or JSON that fails to parse, falls back to a
                    // fresh record starting now at 0.
                    sharedPreferences.getString(recordKey, "")?.takeIf { it.isNotEmpty() }
                        ?.let { json ->
                            try {
                                JSONObject(json).run {
                                    AdValueRecord(
                                        optLong("lastTime"),
                                        optDouble("value").toFloat()
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                        ?: AdValueRecord(System.currentTimeMillis(), 0f)
                }
            }

        if (System.currentTimeMillis() - record.lastTimestamp > windowMillis) {
            Logger.tree.log(AdCallback2(this, 0))
            record.lastTimestamp = System.currentTimeMillis()
            record.maxValue = 0f
        }
        // A FloatRef is used because MessageSupplier keeps a reference and reads the final total
        // when the message is built.
        val totalRef = Ref.FloatRef().apply { element = record.maxValue + adValue }
        // The comparison is strict. Example: threshold 0.3, stored 0.25 and adValue 0.1 give 0.35,
        // which is reported, and then the sum is zeroed. A sum of exactly 0.3 is not reported.
        if (totalRef.element > revenue) {
            AnalyticsTracker.logEvent(
                key, bundleOf("value" to totalRef.element)
            )

            val info = ActivityManager.MemoryInfo()
            val activityManager = AppContextHolder.appContext.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as ActivityManager
            activityManager.getMemoryInfo(info)
            // Devices with more than 6 GB of memory also get a separate event.
            if (info.totalMem / 1024 / 1024 > 6144) {

                val keyVar = "${key}_8g"

                AnalyticsTracker.logEvent(
                   keyVar, bundleOf("value" to totalRef.element)
                )
            }
            // Only the one-day record sets this flag.
            if (key == "ad_one_day_value") {
                sharedPreferences.edit {
                    putBoolean("trigger_one_day", true)
                }
            }
            Logger.tree.log(AdCallback2(this, 1))

            // The sum restarts from zero, but lastTimestamp is left alone, so the current window
            // keeps its start.
            totalRef.element = 0f
        }
        Logger.tree.log(MessageSupplier(this, adValue, totalRef, 1))
        record.maxValue = totalRef.element
        // If JSON building fails, an empty string is stored, which a later load after a restart
        // treats as no record.
        sharedPreferences.edit {
            val jsonString = runCatching {
                JSONObject().apply {
                    put("lastTime", record.lastTimestamp)
                    put("value", record.maxValue)
                }.toString()
            }.getOrNull() ?: ""

            putString(recordKey, jsonString)
        }
    }
}
