/*
 * Shows the downloading page. It wraps its base context through the service held by
 * DownloadingHistoryService, renders DownloadingPage with its view model, and reports creation
 * plus a page-show event to that service. That service must be set before this activity starts,
 * since each hook here reads it.
 */
package com.synerix.android.downloader.downloading

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import app.downloading.viewmodel.DownloadingViewModel

import androidx.compose.ui.Modifier

import com.android.now.uicomponent.base.ThemeScaffoldActivity
import app.download3.DownloadingPage

class DownloadingActivity : ThemeScaffoldActivity() {

    private val viewModel: DownloadingViewModel by viewModels()

    /**
     * Runs before onCreate, so the service has to be set already at this point.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            DownloadingHistoryService.downloaderService.contextWrapper(newBase)
        )
    }

    @Composable
    override fun ThemeContent(modifier: Modifier) {
        // Passes finish so the page can close this activity.
        DownloadingPage(viewModel, this::finish)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DownloadingHistoryService.downloaderService.onActivityCreate(this)
        DownloadingHistoryService.downloaderService.logEvent("downloading_page_show")
    }

    companion object {
        /** The page's id, as its events name it. */
        const val pageId = "downloading"

        /** Opens the downloading page from another screen, then runs onOpened (the caller's own follow-up). */
        fun open(activity: Activity, onOpened: () -> Unit) {
            activity.startActivity(Intent(activity, DownloadingActivity::class.java))
            // Runs as soon as the launch is queued, not after the new page appears.
            onOpened()
        }
    }
}
