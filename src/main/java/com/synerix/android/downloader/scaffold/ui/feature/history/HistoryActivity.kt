/*
 * Shows the download history for the media type named in the launch intent and passes list actions
 * to HistoryViewModel2. Leaving the screen counts a back press in a pipe-separated record kept in
 * LocalePrefs, and may show a native interstitial limited by a daily cap and a minimum number of
 * back presses between shows, both read from FullScreenAdConfig. onCreate starts loading that ad
 * so finish can find it ready, and back leaves selection mode before it closes the screen.
 */
package com.synerix.android.downloader.scaffold.ui.feature.history

import app.action.ActionDispatcher
import app.ads9.AdFeatureFlags
import app.ads10.AdManager
import adshow.showNativeInterstitial
import android.content.Intent
import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import callbacks.StaticCallback
import com.synerix.android.downloader.scaffold.common.advert.config.FullScreenAdConfig
import com.synerix.android.downloader.scaffold.ui.base.ThemedBaseActivity
import historyui.HistoryScreen
import app.download.HistoryViewModel2
import app.download.HistoryViewModelFactory
import app.download.MediaType2
import app.services.AppServices
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.core3.LocalePrefs.getString as getStringPref
import app.core3.LocalePrefs.putString as putStringPref
import storage.todayDate

class HistoryActivity : ThemedBaseActivity() {
    private val viewModel: HistoryViewModel2 by viewModels {
        // A missing extra, or a key that fromKey maps to null, falls back to MediaType2.DEFAULT.
        val mediaType = intent?.getStringExtra("init_media_type")?.let { MediaType2.fromKey(it) } ?: MediaType2.DEFAULT
        HistoryViewModelFactory(mediaType, AppServices.getPostDownloadManager(), false)
    }

    @Composable
    override fun RenderContent(modifier: Modifier) {
        val title = stringResource(R.string.history)
        val historyViewModel = viewModel
        val onBack = ::onBackPressed
        val onDelete = viewModel::deleteTask
        val onRename = viewModel::renameItem
        val onMenuClick = remember(this) {
            // Wraps onTopBarMenuClick(Int) as the menu callback, and remember keyed on the
            // activity keeps the same callback across recompositions.
            ActionDispatcher(1, this, HistoryActivity::class.java, "onTopBarMenuClick", "onTopBarMenuClick(I)V", 0, 3)
        } as (Int) -> Unit
        val onItemAction = remember { StaticCallback(28) }
        HistoryScreen(modifier, title, historyViewModel, onBack, onMenuClick, onItemAction, onDelete, onRename)
    }

    override fun finish() {
        // The result is set before super.finish so the calling screen receives RESULT_OK.
        setResult(RESULT_OK)
        super.finish()
        // Record format: date|shown today|back count at last show|back count
        val adConfig: FullScreenAdConfig? = AdFeatureFlags.configListD.value as FullScreenAdConfig?
        var shouldShowAd = false
        if (adConfig != null) {
            // A null or non-positive daily limit, or a null interval, leaves shouldShowAd false
            // and the record unchanged.
            val dailyTimes = adConfig.dailyTimes?.takeIf { it > 0 }
            if (dailyTimes != null) {
                val interval = adConfig.interval
                if (interval != null) {
                    // A record that is missing or does not have four fields starts as today, zero
                    // shown, last show at -999 and zero backs, so the first back passes the
                    // interval check.
                    val record = getStringPref("history_back_native_int_ad_record").split("|").takeIf { it.size == 4 }
                        ?: listOf(todayDate(), "0", "-999", "0")
                    val shownCount = record[1].toInt()
                    val lastShownAt = record[2].toInt()
                    val backCount = record[3].toInt() + 1
                    // Example: with record D|1|3|5, dailyTimes 3 and interval 2, backCount is 6, 6
                    // - 3 = 3 > 2 and 1 < 3, so canShow is true and D|1|3|6 is written.
                    val canShow = shownCount < dailyTimes && backCount - lastShownAt > interval
                    val todayShown = if (record[0] == todayDate()) record[1] else "0"
                    // A negative last-show count, such as the -999 default, is stored as 0.
                    val lastShown = record[2].takeIf { it.toInt() >= 0 } ?: "0"
                    putStringPref(
                        "history_back_native_int_ad_record",
                        todayDate() + "|" + todayShown + "|" + lastShown + "|" + backCount
                    )
                    // On a new day the ad is allowed whatever canShow says, and the shown count
                    // written above restarts at 0.
                    shouldShowAd = if (record[0] == todayDate()) canShow else true
                }
            }
        }
        if (shouldShowAd && AdManager.isAdReady(AdManager.getAdUnitIds().nativeCommonId, "NativeIntHistoryBack")) {
            // Continuing the example, D|1|3|6 becomes D|2|6|6: the shown count rises by one and
            // the last-show mark moves to the current back count.
            val record = getStringPref("history_back_native_int_ad_record").split("|").takeIf { it.size == 4 }
                ?: listOf(todayDate(), "0", "0", "0")
            val today = todayDate()
            val shownCount = record[1].toInt() + 1
            putStringPref(
                "history_back_native_int_ad_record",
                today + "|" + shownCount + "|" + record[3] + "|" + record[3]
            )
            showNativeInterstitial(this, "NativeIntHistoryBack")
        }
    }

    override fun onBackPressed() {
        val historyViewModel = viewModel
        // Leave edit mode first instead of closing the screen
        if (historyViewModel.selectionMode.value) {
            historyViewModel.setSelectionMode(false)
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdManager.preloadInterstitial(this, "InterstitialHistory")
        // The native interstitial that leaving the history may show (finish) loads meanwhile; one left
        // loaded by an earlier visit stays for it (asking for it would hand it out).
        if (!AdManager.isAdReady("NativeIntHistoryBack")) AdManager.getNativeAd(AdManager.getAdUnitIds().nativeCommonId, "NativeIntHistoryBack")
    }

    companion object {
        /** The page's id, as its events name it. */
        const val pageId = "history"

        /** Opens the history from another screen, then runs onOpened (the caller's own follow-up). */
        fun open(activity: Activity, onOpened: () -> Unit) {
            // onOpened runs right after the start request and does not wait for the history to
            // appear.
            activity.startActivity(Intent(activity, HistoryActivity::class.java))
            onOpened()
        }
    }
}
