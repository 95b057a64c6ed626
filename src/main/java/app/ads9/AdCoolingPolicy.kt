/*
 * Decides whether a placement may show an ad now, from its cooling bean; a placement with no bean
 * may always show. The checks run in a fixed order: total count, then daily count, then either
 * show-count spacing or time spacing. Each limit of zero or null is skipped. When coolingTimes is
 * set it alone decides, so coolingSeconds is never checked for that placement. The show-time and
 * counter maps are lazily built HashMaps shared through the two getters.
 */
package app.ads9

import android.os.SystemClock
import com.synerix.android.downloader.scaffold.common.advert.config.AdCoolingBean
import app.ad.config.AdConfigSupplier
import app.core3.CommonUtils
import app.core3.LocalePrefs
import java.util.concurrent.TimeUnit

@Suppress("UNCHECKED_CAST")
object AdCoolingPolicy {
    val coolingSource = lazy(AdConfigSupplier(28))
    val coolingBeans = lazy(AdConfigSupplier(29))
    val lastShownTimes = lazy(ProviderFactory(0))
    val showCounters = lazy(ProviderFactory(1))

    /** The last show time and the show counters by placement, as AdAnalyticsListener updates them. */
    val lastShowTimeMap get() = lastShownTimes.value as HashMap<String, Long>
    val showCountMap get() = showCounters.value as HashMap<String, Pair<Int, Int>>

    fun canShowAd(placement: String): Boolean {
        val bean = (coolingBeans.value as Map<String, AdCoolingBean>)[placement] ?: return true
        val totalLimit = bean.totalTimes ?: 0
        val dailyLimit = bean.dailyTimes ?: 0
        val coolingTimes = bean.coolingTimes ?: 0
        val coolingSeconds = bean.coolingSeconds ?: 0L
        if (totalLimit > 0 && LocalePrefs.getInt("${placement}_TOTAL_TIMES") >= totalLimit) {
            return false
        }
        // A missing or malformed record counts as zero for today, and a record from an earlier
        // date never blocks.
        if (dailyLimit > 0) {
            // Stored as "<date>|<count>"
            val record = LocalePrefs.getString("${placement}_DAILY_TIMES").split("|")
                .takeIf { it.size == 2 }
                ?.let { Pair(it[0], it[1].toInt()) }
                ?: Pair(CommonUtils.currentDate, 0)
            if (record.first == CommonUtils.currentDate && record.second >= dailyLimit) {
                return false
            }
        }
        // Each call counts as an attempt even when it returns false, and only the first counter
        // value changes here. With coolingTimes 2 and a second value of 0, calls give counts 1
        // (true), 2 (false, since 2 - 0 is not over 2) and 3 (true).
        if (coolingTimes > 0) {
            val counters = showCounters.value as HashMap<String, Pair<Int, Int>>
            val pair = counters.getOrPut(placement) { Pair(0, 0) }
            val count = pair.first + 1
            val lastCount = pair.second
            (showCounters.value as HashMap<String, Pair<Int, Int>>)[placement] = Pair(count, lastCount)
            return count == 1 || count - lastCount > coolingTimes
        }
        if (coolingSeconds > 0) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val lastShown = (lastShownTimes.value as HashMap<String, Long>).getOrPut(placement) { 0L }
            // Elapsed seconds are truncated: with coolingSeconds 30, a show 30.9 s ago gives 30,
            // which is not over 30, so this returns false. A placement never recorded uses 0, so
            // the elapsed time since boot is what gets compared.
            return TimeUnit.SECONDS.convert(elapsedRealtime - lastShown, TimeUnit.MILLISECONDS) > coolingSeconds
        }
        return true
    }
}
