/*
 * One function object serves three Compose callbacks, chosen by kind, and each writes a size into
 * the shared positionState. Kind 0 takes layout coordinates, stores their pixel size and logs it.
 * Kind 1 turns a center-offset supplier into a magnifier modifier whose size-change callback is a
 * new instance of kind 2. Any other kind converts a DpSize to whole pixels with the held density
 * and stores it.
 */
package app.main

import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import logging.LazyLog
import messages.SizeLogMessage

class MagnifierPositionCallback(
    private val density: Density,
    private val positionState: MutableState<IntSize>,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Shorthand for kind 0, the layout-size callback.
     */
    constructor(positionState: MutableState<IntSize>, density: Density) : this(density, positionState, 0)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val coordinates = o as LayoutCoordinates
                positionState.value = coordinates.size
                LazyLog.log(SizeLogMessage(13, density, positionState))
                return Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val center = o as () -> Offset
                return Modifier.magnifier(
                    sourceCenter = { center() },
                    onSizeChanged = MagnifierPositionCallback(density, positionState, 2)::invoke
                )
            }

            else -> {
                // converts the magnifier size from dp to pixels
                val size = o as DpSize
                // roundToPx rounds each side, so at density 2.0 a 10.4 by 20 dp size becomes 21 by
                // 40 pixels.
                positionState.value = with(density) {
                    IntSize(size.width.roundToPx(), size.height.roundToPx())
                }
                return Unit
            }
        }
    }
}
