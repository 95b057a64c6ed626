package com.synerix.android.mediax.downloader.exception

/** A download failed; [cause] is the error of the transfer. */
class DownloadFailException(message: String?, cause: Throwable?) : Exception(message, cause)
