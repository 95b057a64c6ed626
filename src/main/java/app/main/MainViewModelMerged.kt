package app.main

import app.services.AppServices
import download.DownloadTask

/**
 * MainViewModel's restoreTasks, which nothing calls: it belongs to another version of the
 * downloader (a task queue with clearAll and enqueue of DownloadTask), not to PostDownloadManager.
 * Moved here unchanged; this file stays out of the build (see README).
 */
class MainViewModel {
    companion object {
        /**
         * Clears the selection and the queue first, so the list replaces the current tasks instead
         * of adding to them. Tasks are enqueued in list order, and an empty list leaves the queue
         * empty.
         */
        fun restoreTasks(list: ArrayList<DownloadTask>) {
            clearPendingParse()
            AppServices
                .downloader()
                .clearAll()
            list.forEach {
                AppServices
                    .downloader()
                    .enqueue(it, false, null)
            }
        }

    }
}
