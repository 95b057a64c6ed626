/*
 * Holds the one IDownloaderService the downloading page reads; init must run before any read.
 */
package com.synerix.android.downloader.downloading

import androidx.annotation.Keep

@Keep
object DownloadingHistoryService {

    lateinit var downloaderService: IDownloaderService

    fun init(downloaderService: IDownloaderService) {
        this.downloaderService = downloaderService
    }

}
