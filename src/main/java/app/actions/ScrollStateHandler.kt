/*
 * Intended as a text layout callback that may shrink a font size held in scrollState after each
 * layout. scrollState must actually be a MutableFloatState, since it is cast to one before
 * writing. Both mode branches run identical steps.
 */
package app.actions

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Lowers the text size by one step on each layout pass that reports overflow, stopping at the
 * configured minimum; [hiddenState] turns true once the size is settled.
 */
class ScrollStateHandler(
    @JvmField val config: TextSizeConfig,
    @JvmField val hiddenState: MutableState<Boolean>,
    @JvmField val scrollState: FloatState,
    @JvmField val mode: Int,
) : (TextLayoutResult) -> Unit {
    override fun invoke(layoutInfo: TextLayoutResult) {
        when (mode) {
            0 -> {
                // Example with size 16, step 2 and minimum 12: the first layout where d() is true
                // gives 14. The next gives offSet 12, which is ≤ 12, so the size is set to 12 and
                // hiddenState becomes true.
                if (layoutInfo.d() && !hiddenState.value) {
                    (scrollState as MutableFloatState).apply {
                        val offSet = floatValue - config.step.value
                        if (offSet <= config.minSize.value) {
                            floatValue = config.minSize.value
                            hiddenState.value = true
                        } else {
                            floatValue = offSet
                        }
                    }
                } else {
                    // Once hiddenState is true, the first condition always fails, so every later
                    // layout lands here and the size no longer changes.
                    hiddenState.value = true
                }
            }

            else -> {
                if (layoutInfo.d() && !hiddenState.value) {
                    (scrollState as MutableFloatState).apply {
                        val offSet = floatValue - config.step.value
                        if (offSet <= config.minSize.value) {
                            floatValue = config.minSize.value
                            hiddenState.value = true
                        } else {
                            floatValue = offSet
                        }
                    }
                } else {
                    hiddenState.value = true
                }
            }
        }
    }
}
