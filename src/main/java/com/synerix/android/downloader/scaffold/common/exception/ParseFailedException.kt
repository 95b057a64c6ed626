package com.synerix.android.downloader.scaffold.common.exception

/**
 * A link that no parser could read; parse reports give it the error code 0.
 */
class ParseFailedException(message: String, cause: Throwable? = null) : Exception(message, cause)
