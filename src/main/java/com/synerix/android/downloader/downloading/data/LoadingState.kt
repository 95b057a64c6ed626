/*
 * Lists the stages a loading task passes through, each tied to an int code that fromInt maps back.
 */
package com.synerix.android.downloader.downloading.data

import androidx.annotation.Keep

@Keep
enum class LoadingState(val value: Int) {
    //未知状态
    UNKNOWN(0),

    //解析中
    PARSING(1),

    //解析失败
    PARSE_FAILED(2),

    //解析成功
    PARSE_SUCCESS(3),

    //下载中
    DOWNLOADING(4),

    //下载暂停
    DOWNLOAD_PAUSED(5),

    //下载完成
    DOWNLOAD_SUCCESS(6),

    //下载失败
    DOWNLOAD_FAILED(7),

    //文件被删除
    LOCAL_FILE_DELETED(8);

    companion object {

        /**
         * Any code with no matching entry, such as 9 or -1, falls back to UNKNOWN instead of
         * throwing.
         */
        @JvmStatic
        @Keep
        fun fromInt(value: Int): LoadingState =
            entries.find { it.value == value } ?: UNKNOWN
    }
}
