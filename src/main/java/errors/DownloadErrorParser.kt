package errors

import logging.ErrorHandler

/** The logger download tasks report to. */
object DownloadErrorParser {
    val parser = lazy { ErrorHandler("downloader-download") }
}
