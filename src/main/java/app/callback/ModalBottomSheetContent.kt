/*
 * Draws the body of a modal bottom sheet. A full-size outer box gets a clickable modifier that
 * receives isDismissible and a remembered wrapper around onDismiss. Inside it sits a full-width
 * sheet, clipped to two rounded corners, given scrimColor with a rectangle shape and aligned
 * bottom center, into which the content lambda is composed. Both boxes are emitted the same way:
 * start a reusable node, create or reuse it, set the measure policy, composition locals, key hash
 * and modifier, then close it with endGroup(true).
 */
package app.callback

import androidx.compose.foundation.layout.FillElement
import app.animation2.SheetController

class ModalBottomSheetContent(
    val isDismissible: Boolean,
    val onDismiss: Function0<*>,
    val scrimColor: Long,
    val content: androidx.compose.runtime.internal.ComposableLambda,
    val sheetState: bx.TaskScope,
    val properties: SheetController,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        arg1 as l0.SheetScope
        val composer = arg2 as p1.ComposeContext
        val changed = (arg3 as Number).toInt()
        // When the change flags match that pattern and the composer is skipping, nothing is
        // emitted and the previous output is kept.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val modifier = b2.ModifierRoot.INSTANCE
            val fillAll: FillElement = androidx.compose.foundation.layout.d_2.c
            val impl = composer as androidx.compose.runtime.Composer
            impl.startReplaceGroup(5004770)
            val dismiss = onDismiss
            val dismissChanged = impl.changed(dismiss)
            var onClick = impl.rememberedValue()
            val empty = p1.ComposerMarkers.EMPTY
            // The click wrapper is rebuilt only when onDismiss has changed or nothing has been
            // remembered yet, so recompositions with the same callback reuse one CallbackLambda.
            if (dismissChanged || onClick == empty) {
                onClick = CallbackLambda(2, dismiss)
                impl.updateRememberedValue(onClick)
            }
            val onOutsideClick = onClick as Function0<*>
            impl.endGroup(false)
            val outside = st.Functions.clickable(fillAll, null, isDismissible, onOutsideClick, 1)
            val topStart = b2.Alignments.topStart
            val outerPolicy = l0.BoxLayouts.measurePolicy(topStart, false)
            val outerKeyHash = impl.compoundKeyHash.hashCode()
            val outerLocals = impl.currentLocals()
            val outerModifier = b2.Modifiers.materialize(outside, impl)
            val factory = app.dispatch2.NodeOps.constructor
            // Outer box covering the whole sheet area
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setPolicy = app.dispatch2.NodeOps.setMeasurePolicy
            p1.NodeUpdates.set(setPolicy, outerPolicy, impl)
            val setLocals = app.dispatch2.NodeOps.setLocals
            p1.NodeUpdates.set(setLocals, outerLocals, impl)
            val setKeyHash = app.dispatch2.NodeOps.setKeyHash
            // The key hash is written on first insertion, or when it differs from the remembered
            // value, so a reused node is not updated needlessly; the inner box repeats this rule.
            if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
                app.animation.ComposeHelpers.applyKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
            }
            val setModifier = app.dispatch2.NodeOps.setModifier
            p1.NodeUpdates.set(setModifier, outerModifier, impl)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val fullWidth = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
            impl.startReplaceGroup(1849434622)
            var consume = impl.rememberedValue()
            // This is remembered without any key, so one IndexedAction is created on first
            // composition and kept for as long as the group lives.
            if (consume == empty) {
                consume = app.ad.config.IndexedAction(11)
                impl.updateRememberedValue(consume)
            }
            val onSheetClick = consume as Function0<*>
            impl.endGroup(false)
            val sheetClickable = st.Functions.clickable(fullWidth, null, false, onSheetClick, 5)
            val corner = 24f
            // The rounded shape takes 24 for its first two corners and 0 for the other two; the
            // clip is applied before the next call adds the color.
            val clipped = app.ui.helpers.Extensions.clip(sheetClickable, t0.Shapes.roundedCorners(corner, corner, 0.0f, 0.0f, 12))
            val shape = i2.ShapeDefaults.rectangle
            val sheet = boxScope.a(androidx.compose.foundation.a_2.b(clipped, this.scrimColor, shape), b2.Alignments.bottomCenter)
            val innerPolicy = l0.BoxLayouts.measurePolicy(topStart, false)
            val innerKeyHash = impl.compoundKeyHash.hashCode()
            val innerLocals = impl.currentLocals()
            val innerModifier = b2.Modifiers.materialize(sheet, impl)
            // Inner box holding the sheet at the bottom
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            p1.NodeUpdates.set(setPolicy, innerPolicy, impl)
            p1.NodeUpdates.set(setLocals, innerLocals, impl)
            if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                app.animation.ComposeHelpers.applyKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
            }
            p1.NodeUpdates.set(setModifier, innerModifier, impl)
            // The content gets the box scope, the sheet state, the properties and the same
            // onDismiss that the outer click wraps, and it runs inside the inner node.
            this.content.call(boxScope, this.sheetState, this.properties, onDismiss, impl, 6)
            // The two endGroup(true) calls close the inner node and then the outer one, matching
            // the two startReusableNode calls; dropping either one leaves the composer unbalanced.
            impl.endGroup(true)
            impl.endGroup(true)
        }
        return Unit
    }
}
