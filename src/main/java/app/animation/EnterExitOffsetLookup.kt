/*
 * Maps an EnterExitState to a size or offset for its owner node, with the mode fixing which. Mode
 * 0 returns the stored packed size for every state, mode 1 returns a zero offset for every state,
 * and other modes return the offset of the matching slide.
 */
package app.animation

import unit.IntOffset
import density.IntSize

class EnterExitOffsetLookup(
    val owner: EnterExitNode,
    val size: Long,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> {
                val state = p1 as EnterExitState
                when (state) {
                    EnterExitState.PreEnter, EnterExitState.Visible, EnterExitState.PostExit -> IntSize(size)

                }
            }

            1 ->{
                val state = p1 as EnterExitState
                val o = owner
                if(o.currentAlignment != null && o.alignment() != null && o.currentAlignment != o.alignment()){
                    when(state){
                        EnterExitState.PreEnter, EnterExitState.Visible, EnterExitState.PostExit -> {}
                    }
                }
                IntOffset(0)
            }
            else -> {
                val state = p1 as EnterExitState
                val o = owner
                val targetSize = size
                // Both slide offsets are computed on each call by passing the stored size to the
                // slide's offset function; a missing slide gives 0.
                val enterSlide = o.enter.data.slide
                val enterTransition = if (enterSlide != null) {
                    ((enterSlide.offset as (Any?) -> Any?).invoke(IntSize(targetSize)) as IntOffset).packedValue
                } else 0L
                val exitSlide = o.exit.data.slide
                val exitTransition = if (exitSlide != null) {
                    ((exitSlide.offset as (Any?) -> Any?).invoke(IntSize(targetSize)) as IntOffset).packedValue
                } else 0L
                when (state) {
                    // PreEnter starts from the enter slide's offset and PostExit ends at the exit
                    // slide's, while Visible stays at 0.
                    EnterExitState.PreEnter -> IntOffset(enterTransition)
                    EnterExitState.Visible -> IntOffset(0)
                    EnterExitState.PostExit -> IntOffset(exitTransition)
                }
            }

        }
    }
}
