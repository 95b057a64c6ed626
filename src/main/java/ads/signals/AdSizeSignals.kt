/*
 * Holds the ad slot's width, height and fluid-height flag, mapped to the given JSON keys.
 */
package ads.signals

import json.JsonKey

data class AdSizeSignals(
    @JsonKey("width") val width: Int,
    @JsonKey("height") val height: Int,
    @JsonKey("is_fluid_height") val isFluidHeight: Boolean
) {
    override fun toString(): String {
        return "AdSizeBundle(width=$width, height=$height, isFluid=$isFluidHeight)"
    }
}
