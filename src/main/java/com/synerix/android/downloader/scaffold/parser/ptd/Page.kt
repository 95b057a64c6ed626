/*
 * Page found by id, holding an optional list of image or video blocks.
 */
package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep

@Keep
data class Page(val id: String, val blocks: List<PinterestBlock>?)
