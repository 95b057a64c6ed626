/*
 * Carries two integer intervals from remote config; getDefault always returns one shared instance
 * holding 7 and 2.
 */
package com.synerix.android.downloader.scaffold.common.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class StarShowConfig(
    val star5Interval: Int,
    val starBelow5Interval: Int
) {

    companion object {
        private val Default = StarShowConfig(7, 2)
        fun getDefault(): StarShowConfig = Default
    }
}
