package app.ads.request

import app.ads8.BannerType

/** A banner's spec: its type (normal or MREC), its width in px and the count the callers give (8). */
class BannerSpec(val type: BannerType, private val widthPx: Int, val count: Int) {
    fun width(): Int = widthPx
}
