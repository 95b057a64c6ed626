package com.android.now.batch.ui

import app.compose.SelectionMode

/** What the batch page's list, status dialog and top-bar icons ask the page to do. */
sealed class BatchPageAction {
    /** Leaves the batch page. */
    object ExitBatchPage : BatchPageAction()

    /** Sent once the downloads list has opened. */
    object DownloadFailedIgnore : BatchPageAction()

    /** Sent once the history has opened. */
    data class FailedItemDismiss(val dismiss: Boolean) : BatchPageAction()

    /** The user confirmed the status dialog shown for [mode]. */
    data class Confirm(val mode: SelectionMode) : BatchPageAction()

    /** A non-VIP user asked for more than the free batch allows: the premium offer opens. */
    object Upgrade : BatchPageAction()
}
