/*
 * Gathers launch-time statistics and sends them as named events through
 * ComposeHelpers.actionHandler, with the day counters also set as AnalyticsTracker user
 * properties. report() runs each step in order on the caller's thread. It picks an AdPlatform,
 * reports installed package keys, updates three day counters kept as "date" or "date|count"
 * strings in DatePreferences, and bumps a LocalePrefs counter. Last, it launches an online version
 * check on the IO dispatcher. Events are dropped when the handler is null.
 */
package app.startup2

import androidx.core.os.bundleOf
import app.ads4.AdPlatform
import app.ads4.DatePreferences
import app.analytics2.AnalyticsTracker
import app.billing.BillingManager
import app.core3.AppHelper
import app.core3.AppScope
import app.core3.LocalePrefs
import app.download.ui.ComposeHelpers
import app.idtype.InstalledPackageFilter
import app.services.AppServices
import app.ui.helpers.VipManager
import appversion.OnlineVersionChecker
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports installed apps and user activity statistics at launch.
 */
object AppLaunchReporter {

    private const val ONE_DAY_MS = 86400000L

    fun report() {
        /*
        app type
        */
        val devAdConfig = AppServices.getSettingsManager().buildConfig
        // Any project name other than "xd" or "ptd" falls back to FBD.
        val devAdPlatform = when (devAdConfig.projectName) {
            "xd" -> {
                AdPlatform.XD
            }

            "ptd" -> {
                AdPlatform.PTD
            }

            else -> {
                AdPlatform.FBD
            }
        }
        /*
        family apps report
        */
        val installedApp =
            InstalledPackageFilter.getInstalledPackageKeys(InstalledPackageFilter.appListFlag.value)
                .takeUnless { it.isEmpty() }
        // The family list is sent only when non-empty, as one comma-joined string under "data".
        installedApp?.let {
            ComposeHelpers.actionHandler?.invoke(
                AppContextHolder.appContext,
                "family_apps_installed",
                bundleOf(("data" to it.joinToString(","))),
            )
        }
        /*
        competitor report
        */
        val competitorMap1 = InstalledPackageFilter.appStateFlag.value.filter { (key, _) ->
            when (devAdPlatform) {
                // Only map entries whose key starts with the platform's letter are kept. For
                // example, project "xd" maps to XD, so only keys starting with "X" pass. The when
                // covers every AdPlatform listed here.
                AdPlatform.INS -> {
                    key.startsWith("I")
                }

                AdPlatform.TTD -> {
                    key.startsWith("T")
                }

                AdPlatform.FBD -> {
                    key.startsWith("F")
                }

                AdPlatform.XD -> {
                    key.startsWith("X")
                }

                AdPlatform.PTD -> {
                    key.startsWith("P")
                }

                AdPlatform.WAD -> {
                    key.startsWith("W")
                }

                AdPlatform.ALL -> {
                    key.startsWith("A")
                }
            }
        }
        // competitor keys are reported with their first letter replaced by "C"
        val competitorMap = InstalledPackageFilter.getInstalledPackageKeys(competitorMap1).map {
            // For example, a kept key "Xabc" is reported as "Cabc".
            it.replaceFirstChar { "C" }
        }.friendly()
        // friendly() turns an empty list into null, so no competitor event is sent when nothing
        // matched.
        competitorMap?.let {
            ComposeHelpers.actionHandler?.invoke(
                AppContextHolder.appContext,
                "compete_apps_installed",
                bundleOf(("data" to it.joinToString(","))),
            )
        }
        /*
        all apps report
        */
        val allApp =
            InstalledPackageFilter.getInstalledPackageKeys(InstalledPackageFilter.appStateFlag.value)
                .takeUnless { it.isEmpty() }
        // Unlike the competitor step, this uses the whole appStateFlag map with no platform
        // filter.
        allApp?.let {
            ComposeHelpers.actionHandler?.invoke(
                AppContextHolder.appContext,
                "all_apps_installed",
                bundleOf(("data" to it.joinToString(","))),
            )
        }
        /*
        user install days
        */
        DatePreferences.let {
            val firstOpenKey = "user_first_open_info"
            val firstOpenVl = it.getString(firstOpenKey)
            // On the first run, today's formatted date is stored and 1 is reported. Later runs
            // take the whole days between then and today, truncated by the division, plus one. For
            // example, a first open three days ago gives 3 + 1 = 4.
            val firstOpenVlInt = if (firstOpenVl.isEmpty()) {
                it.putString(firstOpenKey, it.formatToday())
                1
            } else {
                val today = it.getDay(it.formatToday())
                val firstOpenDt = it.getDay(firstOpenVl)
                val days = (today - firstOpenDt) / ONE_DAY_MS
                (days + 1).toInt()
            }
            AnalyticsTracker.setUserProperty(
                "user_install_days",
                firstOpenVlInt.toString(),
            )
            ComposeHelpers.actionHandler?.invoke(
                AppContextHolder.appContext,
                "user_install_days",
                bundleOf(("data" to firstOpenVlInt.toString())),
            )
        }

        /*
        user active days
        */
        DatePreferences.let {
            val activeDaysKey = "user_active_days_info"
            val activeDaysVl = it.getString(activeDaysKey)
            // The value is stored as "date|count". Anything that does not split into exactly two
            // parts, including an empty value, falls back to today with count 0.
            val list = activeDaysVl.splitToSequence("|").toList().takeIf { list ->
                list.size == 2
            }
            val activeDaysVlDate: String
            var activeDaysVlCount: Int
            if (list != null) {
                activeDaysVlDate = list[0]
                activeDaysVlCount = list[1].toInt()
            } else {
                activeDaysVlDate = it.formatToday()
                activeDaysVlCount = 0
            }
            // The count rises at most once per calendar day. "D|5" read on a later day becomes 6
            // and is saved with today's date, while a second launch on the same day keeps 5. A
            // fresh count of 0 always becomes 1.
            if (activeDaysVlDate != it.formatToday() || activeDaysVlCount == 0) {
                activeDaysVlCount += 1
                it.putString(activeDaysKey, "${it.formatToday()}|$activeDaysVlCount")
            }
            AnalyticsTracker.setUserProperty(
                "user_active_days",
                activeDaysVlCount.toString(),
            )
            ComposeHelpers.actionHandler?.invoke(
                AppContextHolder.appContext,
                "user_active_days",
                bundleOf(("data" to activeDaysVlCount.toString())),
            )
        }
        /*
        user continuous active days
        */
        DatePreferences.let {
            val activeDaysKey = "continuous_active_days_info"
            val activeDaysVl = it.getString(activeDaysKey)
            val list = activeDaysVl.splitToSequence("|").toList().takeIf { list ->
                list.size == 2
            }
            val activeDaysVlDate: String
            var activeDaysVlCount: Int
            if (list != null) {
                activeDaysVlDate = list[0]
                activeDaysVlCount = list[1].toInt()
            } else {
                activeDaysVlDate = it.formatToday()
                activeDaysVlCount = 0
            }
            if (activeDaysVlDate != it.formatToday() || activeDaysVlCount == 0) {
                val today = it.getDay(it.formatToday())
                val firstOpenDt = it.getDay(activeDaysVlDate)
                // The streak resets to 1 when more than one day has passed since the stored date,
                // and otherwise grows. With "D|3", a launch one day after D is exactly ONE_DAY_MS
                // apart, so it becomes 4. Two days later is larger, so it resets to 1.
                activeDaysVlCount = if ((today - firstOpenDt) > ONE_DAY_MS) {
                    1
                } else {
                    activeDaysVlCount + 1
                }
                it.putString(activeDaysKey, "${it.formatToday()}|$activeDaysVlCount")
            }

            AnalyticsTracker.setUserProperty(
                "continuous_active_days",
                activeDaysVlCount.toString(),
            )
            ComposeHelpers.actionHandler?.invoke(
                AppContextHolder.appContext,
                "continuous_active_days",
                bundleOf(("data" to activeDaysVlCount.toString())),
            )
        }
        /*
        saved ad counter
        */
        VipManager.TAG.let {
            // The saved-ad counter is incremented once per launch, only while
            // BillingManager.defaultFilter is enabled.
            if (BillingManager.defaultFilter.isEnabled()) {
                LocalePrefs.putInt(LocalePrefs.getInt("key_save_ad_times") + 1, "key_save_ad_times")
            }
        }
        /*
        app version report: off the main thread, as the check waits on the network
        */
        val context = AppContextHolder.appContext
        // A null versionName becomes an empty string, so the check's tag is still
        // "versionName-channel".
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        val channel = AppServices.getSettingsManager().buildConfig.installChannel
        AppScope.launch(Dispatchers.IO) {
            OnlineVersionChecker("$versionName-$channel", context, AppHelper, context.packageName).check()
        }
    }

    /**
     * Returns null for an empty list so callers can skip reporting with ?.let.
     */
    private fun List<String>.friendly(): List<String>? {
        return if (isEmpty()) null else this
    }
}
