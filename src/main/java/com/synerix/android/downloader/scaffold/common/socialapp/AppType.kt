/*
 * Gives each supported source a fixed integer code for lookups in both directions.
 */
package com.synerix.android.downloader.scaffold.common.socialapp

import androidx.annotation.Keep
import markers.ApiMarker

enum class AppType(val value: Int) {
    UNKNOWN(0),
    INSTAGRAM(1),
    FACEBOOK(2),
    TIKTOK(3),
    X(4),
    THREADS(5),
    PINTEREST(6),
    WHATS_APP(7),
    HOW_TO_DOWNLOAD(8);

    companion object {

        @Keep
        @JvmStatic
        @ApiMarker
        fun fromInt(value: Int): AppType = entries.find { it.value == value } ?: UNKNOWN
    }
}
