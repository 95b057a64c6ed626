/*
 * Carries an optional title, kept intact under code shrinking.
 */
package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep

@Keep
data class RichMetadata(
    val title: String?
)
