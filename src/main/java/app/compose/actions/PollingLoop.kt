/*
 * Keeps scrolling the list by 100 per animation while enabledFlag holds true, rechecking the flag
 * only after each animation returns.
 */
package app.compose.actions

import b0.AnimationSpecs
import b0.Easings
import h0.AnimationRunner
import n0.ListScrollState
import androidx.compose.runtime.MutableState

suspend fun pollingLoop(scrollState: ListScrollState, enabledFlag: MutableState<Any?>) {
    while (enabledFlag.value == true) {
        val animationSpec = AnimationSpecs.repeatable(1000, 2, Easings.linear)
        AnimationRunner.animateScrollBy(scrollState, 100f, animationSpec)
    }
}
