package ads.size

import app.ads8.BannerType

/** A banner's size: its type (normal or MREC) and its width in dp. */
class AdSizeConfig(val type: BannerType, private val widthDp: Int) {
    fun width(): Int = widthDp
}
