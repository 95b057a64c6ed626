/*
 * Tags a task's media kind with an int code; fromInt maps unmatched codes to UNKNOWN.
 */
package com.synerix.android.downloader.downloading.data

import androidx.annotation.Keep

@Keep
enum class MediaType(val value: Int) {
    UNKNOWN(0),

    VIDEO(1),

    AUDIO(2),

    IMAGE(3);

    companion object {
        @Keep
        fun fromInt(value: Int): MediaType =
            values().find { it.value == value } ?: UNKNOWN
    }
}
