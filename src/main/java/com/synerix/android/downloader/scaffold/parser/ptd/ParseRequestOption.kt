/*
 * Request options serialised by Gson, with fieldSetKey sent under the JSON key field_set_key.
 */
package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParseRequestOption(
    val id: String,
    @SerializedName("field_set_key")
    val fieldSetKey: String
)
