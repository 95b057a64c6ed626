package app.animation

import layout.Placeable
import layout.PlacementScope

/** Places the layer at the sum of both packed offsets (x in the high, y in the low 32 bits). */
class LayerOffsetAction(
    val layer: Placeable,
    val startOffset: Long,
    val endOffset: Long,
    val layerBlock: LayerBlock,
) : (Any?) -> Any? {
    /**
     * Components are summed separately, so a y sum never carries into x; start (1,2) plus end
     * (3,4) places at (4,6).
     */
    override fun invoke(p1: Any?) {
        (p1 as PlacementScope).placeWithLayer(
            layer,
            (startOffset shr 32).toInt() + (endOffset shr 32).toInt(),
            (0xffffffff and startOffset).toInt() + (0xffffffff and endOffset).toInt(),
            0f,
            layerBlock,
        )
    }
}
