package com.synerix.android.downloader.scaffold.common.exception

/**
 * [errorCode] 错误码，默认为 -1
 */
class DetectFailException(
    message: String,
    cause: Throwable? = null,
    val errorCode: Int = -1
) : Exception(message, cause)
