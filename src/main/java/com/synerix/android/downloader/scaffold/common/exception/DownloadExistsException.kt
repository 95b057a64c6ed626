package com.synerix.android.downloader.scaffold.common.exception

/**
 * 下载项已存在时的下载冲突异常
 */
class DownloadExistsException(message: String?, cause: Throwable?) :
    IllegalStateException(message, cause)
