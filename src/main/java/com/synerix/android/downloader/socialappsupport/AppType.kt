/*
 * Pairs each app type with a fixed integer code and turns such a code back into its constant.
 */
package com.synerix.android.downloader.socialappsupport

import androidx.annotation.Keep

enum class AppType(val value: Int) {

    UNKNOWN(0),
    INSTAGRAM(1),
    FACEBOOK(2),
    TIKTOK(3),
    X(4),
    THREADS(5),
    PINTEREST(6),
    HOW_TO_DOWNLOAD(7),
    WHATS_APP(8),
    ;

    companion object {

        @JvmStatic
        @Keep
        fun fromInt(value: Int): AppType {
            // Searches the entries in order; a code matching none of them, such as 9 or -1, yields
            // UNKNOWN instead of throwing.
            return AppType.entries.firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
