/*
 * Acts as a three-argument composable function whose behaviour depends on variant. Variant 0 emits
 * an action item or a loading item, variant 1 returns a color taken from data according to enabled
 * and focus, and any other value builds and returns a drag modifier for a scrollbar state. The
 * second argument is always cast to a Composer, and only variant 0 reads the third argument as
 * changed flags. Each branch closes every replace group it opens before returning, so the group
 * nesting stays balanced on every path.
 */
package app.compose

import app.callback.FixedValueAction
import app.callback.UpdatedStateLambda
import app.ui.actions.w1_2
import androidx.compose.foundation.gestures.Orientation
import h0.r2_2
import app.callbacks.DispatchingCallback
import u0.b2_2
import u0.c2_2
import app.batch.ui.BatchUiUtils

class MultiSlotRenderer : (Any?, Any?, Any?) -> Any? {

    val variant : Int
    /**
     * Holds the text for variant 0, the j1.b0_2 colors for variant 1, and the c2_2 scrollbar state
     * otherwise.
     */
    val data : Any?
    val enabled : Boolean
    /**
     * Holds the onAction callback when set by the second constructor, and the j0.l_2 interaction
     * source when set by the first.
     */
    val extra : Any?

    constructor(data : Any?, enabled : Boolean, interactionSource : j0.l_2, variant : Int) {
        this.variant = variant
        this.data = data
        this.enabled = enabled
        this.extra = interactionSource
    }

    /**
     * Always selects variant 0; enabled then chooses between the action item and the loading item.
     */
    constructor(enabled : Boolean, text : String, onAction : (Any?) -> Any?) {
        this.variant = 0
        this.enabled = enabled
        this.data = text
        this.extra = onAction
    }

    override fun invoke(receiver : Any?, composerArg : Any?, changedArg : Any?) : Any? {
        val empty = androidx.compose.runtime.Composer.Empty
        val extra = this.extra
        val enabled = this.enabled
        val data = this.data
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // Skips when bits 0 and 4 of changed together equal 16 and the composer is
                // skipping; for example changed 16 gives 16 and skips, while changed 17 gives 17
                // and recomposes.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (enabled) {
                        // Each branch opens one outer replace group with its own key, and the
                        // shared endReplaceGroup after the if closes it.
                        composerImpl.startReplaceGroup(-502003930)
                        composerImpl.startReplaceGroup(5004770)
                        val onAction = extra as (Any?) -> Any?
                        val f = composerImpl.changed(onAction)
                        var o = composerImpl.rememberedValue()
                        // The FixedValueAction is rebuilt only when onAction has changed or
                        // nothing is remembered yet, so ActionItem gets the same instance for as
                        // long as onAction stays the same.
                        if (f || o === empty) {
                            o = FixedValueAction(6, onAction)
                            composerImpl.updateRememberedValue(o)
                        }
                        composerImpl.endReplaceGroup()
                        BatchUiUtils.ActionItem(data as String, o as () -> Any?, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(-502001462)
                        BatchUiUtils.LoadingItem(composerImpl, 0)
                    }

                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
            1 -> {
                val composerImpl = composerArg as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1423138213)
                val focusedPhase = j1.i0_2.Focused
                val colors = data as j1.b0_2
                composerImpl.startReplaceGroup(727091888)
                val focused = vy.a_2.D(extra as j0.l_2, composerImpl, 0)
                // Disabled takes priority over focus: disabled gives colors.r, enabled and focused
                // gives colors.p, and enabled but unfocused gives colors.q.
                val color = if (!enabled) colors.r else if (focused.value as Boolean) colors.p else colors.q
                val colorState = p1.b_2.w(i2.s_2(color), composerImpl)
                composerImpl.endReplaceGroup()
                // The raw a value is read from the holder, both replace groups are closed, and a
                // new i2.s_2 wrapping that value is returned.
                val result = (colorState.value as i2.s_2).a
                composerImpl.endReplaceGroup()
                return i2.s_2(result)
            }
            else -> {
                val composerImpl = composerArg as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(805428266)
                // isRtl is 1 only when the value consumed from w1_2.n equals x3.m.Rtl.
                val isRtl = if (composerImpl.consume(w1_2.n) == x3.m.Rtl) 1 else 0
                val scrollbarState = data as c2_2
                val orientation = scrollbarState.f
                // True for a vertical orientation, or for a horizontal one when isRtl is 0; a
                // horizontal orientation with isRtl 1 gives false.
                val reverseDirection = orientation.value as Orientation == Orientation.Vertical || isRtl == 0
                val stateChanged = composerImpl.changed(scrollbarState)
                var onDelta = composerImpl.rememberedValue()
                // onDelta is rebuilt when scrollbarState has changed or on first composition.
                if (stateChanged || onDelta === empty) {
                    onDelta = DispatchingCallback(scrollbarState, 4)
                    composerImpl.updateRememberedValue(onDelta)
                }
                val updatedOnDelta = p1.b_2.w(onDelta as (Any?) -> Any?, composerImpl)
                var rememberedScrollable = composerImpl.rememberedValue()
                // The scrollable is created only once, while the slot is still empty, and is not
                // rebuilt for a new onDelta; it is given updatedOnDelta rather than onDelta.
                if (rememberedScrollable === empty) {
                    val deltaLambda = UpdatedStateLambda(updatedOnDelta, 16)
                    val scrollable = h0.t_2(deltaLambda)
                    composerImpl.updateRememberedValue(scrollable)
                    rememberedScrollable = scrollable
                }
                val scrollableState = (rememberedScrollable as r2_2)
                // The non-short-circuit or makes both changed calls run on every pass, so each
                // keeps its own slot in the composition even when the first already reports a
                // change.
                val z1 = composerImpl.changed(scrollableState) or composerImpl.changed(scrollbarState)
                var o = composerImpl.rememberedValue()
                if (z1 || o === empty) {
                    o = b2_2(scrollableState, scrollbarState)
                    composerImpl.updateRememberedValue(o)
                }
                val dragHandler = (o as b2_2)
                // Dragging is enabled only when enabled is true and scrollbarState.b.g() is
                // non-zero; the orientation comes from the same scrollbar state, and extra
                // supplies the interaction source.
                val result = androidx.compose.foundation.gestures.a_2.b(androidx.compose.ui.Modifier, dragHandler, orientation.value as Orientation,
                    enabled && scrollbarState.b.g() != 0f, reverseDirection, extra as j0.l_2)
                composerImpl.endReplaceGroup()
                return result
            }
        }
    }
}
