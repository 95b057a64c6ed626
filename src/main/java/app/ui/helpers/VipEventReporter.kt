/*
 * Sends VIP and purchase events to the remote-config repository's event log, turning result maps
 * and purchase lists into Bundles. Each callback goes through logVipEvent. For
 * vip_subscribe_succeed, logVipEvent first adds visit counts and a new or old user type, read from
 * LocalePrefs and StartupTimes. User properties go to AnalyticsTracker unless the remote config
 * kind is 0.
 */
package app.ui.helpers

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics2.AnalyticsTracker
import app.analytics2.StartupTimes
import app.core3.LocalePrefs
import app.purchasestate.EventTracker
import app.services.AppServices
import com.android.billingclient.api.Purchase
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class VipEventReporter : EventTracker {
    override fun logVipEvent(name: String, params: Bundle) {
        // Needs exactly two "|"-separated parts and returns the second as an Int, so "x|3" gives
        // 3. Any other part count gives -1, and a non-numeric second part throws.
        fun getEnterDailyTimes(dailyTimesVal: String): Int {
            val splits = dailyTimesVal.split("|")
            return if (splits.size == 2) {
                splits[0]
                splits[1].toInt()
            } else {
                -1
            }
        }

        // True when the first startup time is later than the epoch milliseconds of the fixed
        // cutoff, which is parsed in the device's default time zone.
        fun isNewUser(): Boolean {
            val last = StartupTimes.getFirstStartupTime()
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val date = try {
                format.parse("2025-07-05 00:00:00")
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            // If the parse failed, the date is null and this throws.
            val new = date!!.time
            return last > new
        }


        //vip_subscribe_succeed事件添加新用户参数
        if (name == "vip_subscribe_succeed") {
            // A failure during any read or parse happens before a param is added, so the event is
            // then logged without the extra params.
            runCatching {
                val totalEnterDays = LocalePrefs.getInt("enter_total_days")
                val totalEnterTimes =
                    LocalePrefs.getInt("enter_total_times")
                val enterDailyTimesVal =
                    LocalePrefs.getString("enter_daily_times")
                val enterDailyTimes = getEnterDailyTimes(enterDailyTimesVal)
                val enterUserType = if (isNewUser()) "new" else "old"

                params.putInt("enter_total_days", totalEnterDays)
                params.putInt("enter_total_times", totalEnterTimes)
                params.putInt("enter_daily_times", enterDailyTimes)
                params.putString("enter_user_type", enterUserType)
            }
        }

        AppServices.remoteConfigRepo.logEventWithParams(name, params)
    }

    override fun onQueryPurchasesResult(vipResult: Map<String, Any?>) {
        // The spread passes each map entry to bundleOf as a pair. A value type that bundleOf does
        // not support makes it throw.
        logVipEvent("gp_query_purchases_result", bundleOf(*vipResult.toList().toTypedArray()))
    }

    override fun onPerformProcessResult(vipResult: Map<String, Any?>) {
        logVipEvent("vip_perform_process_result", bundleOf(*vipResult.toList().toTypedArray()))
    }

    override fun logQueryResult(vipResult: Map<String, Any?>) {
        logVipEvent("vip_query_entitlements_result", bundleOf(*vipResult.toList().toTypedArray()))
    }

    override fun logDbUpdate(vipResult: Map<String, Any?>) {
        logVipEvent("vip_update_db", bundleOf(*vipResult.toList().toTypedArray()))
    }

    override fun onMultiPurchases(
        purchases: List<Purchase>
    ) {
        // Each purchase becomes four string keys ending in its index: two purchases give
        // order_id_0 through purchase_time_1. A missing value becomes an empty string.
        logVipEvent("vip_multi_purchases", bundleOf(*purchases.mapIndexed { index, it ->
            listOf(
                "order_id_$index" to it.orderId.orEmpty(),
                "product_id_$index" to it.products.firstNotNullOfOrNull { it }.orEmpty(),
                "user_id_$index" to it.accountIdentifiers?.obfuscatedAccountId.orEmpty(),
                "purchase_time_$index" to it.purchaseTime.toString(),
            )
        }.flatten().toTypedArray()))
    }

    override fun setUserProperty(key: String, value: String) {
        val remoteConfig = AppServices.remoteConfigRepo
        // Kind 0 sends no user property at all.
        when (remoteConfig.kind) {
            0 -> {
            }

            else -> {
                AnalyticsTracker.setUserProperty(key, value)
            }
        }
    }
}
