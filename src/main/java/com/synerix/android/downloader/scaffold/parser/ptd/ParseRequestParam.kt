/*
 * Wraps a single option object as the options field of a request.
 */
package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep

@Keep
data class ParseRequestParam(val options: ParseRequestOption)
