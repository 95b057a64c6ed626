/*
 * Response envelope around a pin: status fields plus the pin in data, all nullable.
 */
package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep

@Keep
data class PinterestInfo(
    val code: Int?,
    val data: PinterestData?,
    val endpoint_name: String?,
    val http_status: Int?,
    val message: String?,
    val status: String?,
    val x_pinterest_sli_endpoint_name: String?
)
