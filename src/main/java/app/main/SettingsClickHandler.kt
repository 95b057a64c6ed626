/*
 * Routes settings-menu clicks, identified by an integer, to analytics logging, caller-supplied
 * navigation lambdas, dialog-visibility flags or view-model work. Most events first log a named
 * event through AnalyticsEvents when the tracker's kind is non-zero. Events 7, 8 and 10 log
 * nothing here, and 11 and 13 log through AnalyticsTracker. The feedback event may also start log
 * collection with a resolved user id. Every event, unknown ones included, then closes the drawer
 * when logCollect is true.
 */
package app.main

import app.analytics2.AnalyticsTracker
import app.analytics2.AnalyticsEvents
import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.LogCollector
import loghandlers.DefaultLogHandler
import app.cache4.ValueCache
import app.dialog.ReportCategory
import app.services.AppServices

/**
 * The Boolean states are only ever set to true here; this class never resets them to false.
 */
class SettingsClickHandler(
    private val analytics: AnalyticsEvents,
    private val onHistory: () -> Unit,
    private val onHtd: () -> Unit,
    private val context: Context,
    private val onPrivacy: () -> Unit,
    private val onCache: () -> Unit,
    private val onFaq: () -> Unit,
    private val onSubscription: () -> Unit,
    private val onRecommend: () -> Unit,
    private val viewModel: MainViewModel,
    private val onBrowser: () -> Unit,
    private val logCollect: Boolean,
    private val scope: CoroutineScope,
    private val feedbackState: MutableState<Boolean>,
    private val themeState: MutableState<Boolean>,
    private val languageState: MutableState<Boolean>,
    private val recommendState: MutableState<Boolean>,
    private val sheetState: DrawerState
) : (Int) -> Unit {
    override fun invoke(event: Int) {
        when (event) {
            // Download history always reports a history-show with source settings before
            // navigating, whatever the tracker kind.
            0 -> {
                // only trackers of a non-zero kind report the click
                when (analytics.kind) {
                    0 -> Unit
                    else -> AnalyticsEvents.logEvent("settings_download_history_click")
                }
                analytics.logHistoryShow("settings")
                onHistory.invoke()
            }

            1 -> {
                when (analytics.kind) {
                    0 -> Unit
                    else -> AnalyticsEvents.logEvent("settings_htd_click")
                }
                onHtd.invoke()
            }

            2 -> {
                when (analytics.kind) {
                    0 -> Unit
                    else -> AnalyticsEvents.logEvent("settings_feedback_click")
                }
                // Both branches raise feedbackState, so only the AI-help call depends on the
                // remote flag.
                if (AppServices.remoteConfig().aiHelperNonVipEnable()) {
                    AppServices.getTrackerHelper().openAiHelp(ReportCategory.SETTING)
                    feedbackState.value = true
                } else {
                    feedbackState.value = true
                }
                AppServices.getSettingsManager().buildConfig.projectName
                // Log collection starts only when the log settings allow it, and a
                // DefaultLogHandler is installed just once, when none has been set yet.
                if (AppServices.logSettings().logCollect()) {
                    if (LogCollector.handler == null) {
                        LogCollector.handler = DefaultLogHandler(15)
                    }
                    val application = AppServices.application()
                    val advertId = ValueCache.getCached("advert_id")
                    // an all-zero advertising id is treated as missing
                    val hasAdvertId = advertId.isNotEmpty() && !advertId.contains("0000-0000")
                    // The account uid wins. When it is null or empty, the advertising id is
                    // used if present, otherwise the stored custom user id.
                    var userId: String? = AppServices.themeManager.serviceGraph.uid
                    if (userId.isNullOrEmpty()) {
                        userId = if (hasAdvertId) advertId else ValueCache.getCached("app_custom_user_id")
                    }
                    // For example, with an empty uid and a usable advertising id, that id is
                    // passed; with neither, the cached custom user id is passed.
                    LogCollector.start(application, userId, true)
                }
            }

            3 -> {
                when (analytics.kind) {
                    0 -> Unit
                    else -> AnalyticsEvents.logEvent("settings_theme_click")
                }
                themeState.value = true
            }

            4 -> {
                when (analytics.kind) {
                    0 -> Unit
                    else -> AnalyticsEvents.logEvent("settings_change_language_click")
                }
                languageState.value = true
            }

            5 -> {
                when (analytics.kind) {
                    0 -> Unit
                    else -> AnalyticsEvents.logEvent("settings_recommend_click")
                }
                recommendState.value = true
            }

            6 -> {
                when (analytics.kind) {
                    0 -> Unit
                    else -> AnalyticsEvents.logEvent("settings_privacy_click")
                }
                onPrivacy.invoke()
            }

            // Events 7, 8 and 10 only call their lambdas and report no analytics of their own.
            7 -> {
                onFaq.invoke()
            }

            8 -> {
                onCache.invoke()
            }

            9 -> {
                when (analytics.kind) {
                    0 -> Unit
                    else -> AnalyticsEvents.logEvent("settings_subscription_click")
                }
                onSubscription.invoke()
            }

            10 -> {
                onRecommend.invoke()
            }

            11 -> {
                // Rate and clear-cache clicks log through AnalyticsTracker, regardless of the tracker
                // kind.
                AnalyticsTracker.logEvent("settings_rate_click", null)
                // The rate dialog show is logged with source settings before the view model's
                // star-dialog flag is raised.
                AppServices.getAnalytics().logRateDialogShow("settings")
                viewModel.starDialogVisible.value = true
            }

            12 -> {
                when (analytics.kind) {
                    0 -> Unit
                    else -> AnalyticsEvents.logEvent("settings_browser_click")
                }
                onBrowser.invoke()
            }

            13 -> {
                AnalyticsTracker.logEvent("setting_clearcache_click", null)
                // Cache clearing runs on the IO dispatcher in the view model's scope. It therefore
                // does not depend on this handler's scope and is cancelled only when the view
                // model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) { CacheClearTask(viewModel).run() }
            }

            else -> Unit
        }

        // closes the drawer after the click has been handled
        if (logCollect) {
            // The close runs as a coroutine in the given scope, so invoke returns before the
            // drawer animation ends.
            scope.launch { delegateCoroutine(sheetState) }
        }
    }
}
