/*
 * Carries a product id from remote config; getDefault returns the same private map, typed
 * read-only, which starts empty.
 */
package com.synerix.android.downloader.scaffold.common.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class SkuSelectConfig(
    val productId: String
) {
    companion object {
        private val Default: MutableMap<String, SkuSelectConfig> = mutableMapOf()
        fun getDefault(): Map<String, SkuSelectConfig> = Default
    }
}
