package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep
import json.JsonField

@Keep
data class ParseRequestOption(
    val id: String,
    @JsonField("field_set_key")
    val fieldSetKey: String
)
