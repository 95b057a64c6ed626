/*
 * Composable body with two layouts, chosen by the constructor that built it. Mode 0 draws a
 * rounded dialog card: a column holding a title, the current text of pathState, and a row of two
 * weighted buttons. The first button is labelled feedback or copy name by showFeedback, and the
 * second is OK, which calls onClose. Mode 1 wraps caller content in a box built from the given
 * modifier and a remembered StateSetterLambda over textState, then shows the dismiss overlay with
 * onClose. Both modes build their layout nodes by hand through the composer, so each
 * startReusableNode must be matched by an endNode in the same nesting order.
 */
package app.ui.download

import app.feedback.LazyPairAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import callbacks.CallbackAction
import composelayout.Arrangements
import composelayout.BoxPolicies
import composelayout.ColumnPolicies
import composelayout.RowItems
import composelayout.RowPolicies
import composelayout.Spacers
import composeruntime.NodeUpdater
import composeui.Alignments
import composeui.ModifierMaterializer
import fonts.FontWeights
import gestures.Clickables
import graphics.BasicShapes
import app.ui.helpers.UiHelper
import lambdas.ComposableBlock
import material.Texts
import outlines.CompositeKeyUpdater
import overlays.DismissOverlay
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.ui.helpers2.PurchaseUiHelpers
import shapes.CornerShapes
import app.callback.StateSetterLambda
import textstyle.TextAlignment
import app.theme.DownloaderColorScheme
import app.core.utils.ResultUtils

/**
 * The shared fields hold different types in each mode, so invoke casts them back; a mode that does
 * not match the field contents would fail with ClassCastException.
 */
class PathDialogContent : Function2<Composer, Int, Unit> {
    /**
     * The dialog constructor sets 0 and the box constructor sets 1; invoke treats any non-zero
     * value as the box layout.
     */
    val mode: Int
    /**
     * Holds the color scheme in mode 0 and the base Modifier in mode 1.
     */
    val target: Any
    /**
     * Mode 0 reads it as the shown path and passes it to the primary action; mode 1 hands it to
     * the remembered setter.
     */
    val textState: MutableState<String>
    /**
     * Holds the showFeedback state in mode 0 and the content block in mode 1.
     */
    val secondary: Any
    /**
     * Holds the submit callback in mode 0 and the dismiss overlay in mode 1.
     */
    val action: Any
    val onClose: () -> Unit

    /**
     * Builds the dialog card variant. onSubmit stays untyped and is only passed on to the primary
     * button's action.
     */
    constructor(
        colors: DownloaderColorScheme,
        pathState: MutableState<String>,
        onSubmit: Function2<*, *, *>,
        onClose: () -> Unit,
        showFeedback: MutableState<Boolean>
    ) : super() {
        this.mode = 0
        this.target = colors
        this.textState = pathState
        this.action = onSubmit
        this.onClose = onClose
        this.secondary = showFeedback
    }

    /**
     * Builds the box variant. content is composed inside the box before the overlay is shown.
     */
    constructor(
        modifier: Modifier,
        pathState: MutableState<String>,
        content: ComposableBlock,
        overlay: DismissOverlay,
        onClose: () -> Unit
    ) : super() {
        this.mode = 1
        this.target = modifier
        this.textState = pathState
        this.secondary = content
        this.action = overlay
        this.onClose = onClose
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Low two bits equal to 2 mean the caller reports no changed inputs. Together with
                // composer.skipping, the whole card is skipped and the previous output is kept.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val cornerRadius = 16f
                    val colors = target as DownloaderColorScheme
                    // Card modifier built from the clip to a 16 rounded shape, combined with
                    // colors.background and a rectangle shape.
                    val dialogModifier = androidx.compose.foundation.a_2.b(
                        UiHelper.clip(modifier, CornerShapes.rounded(cornerRadius)),
                        colors.background,
                        BasicShapes.rectangle
                    )
                    // Column node holding the title, the path and the button row.
                    val columnPolicy = ColumnPolicies.measurePolicy(
                        Arrangements.columnArrangement,
                        Alignments.columnAlignment,
                        composer,
                        0
                    )
                    // Node setup order: read the key hash, the locals and the materialized
                    // modifier before startReusableNode. Then create or reuse the node and push
                    // the policy, locals, key hash and modifier into it.
                    val columnKeyHash = composer.currentCompositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.materialize(dialogModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // Inserting means this is the first composition at this slot, so a node is
                    // created; otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    NodeUpdater.set(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    NodeUpdater.set(setLocals, columnLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is only written when the node is new or the hash differs from
                    // the remembered one, which avoids a node update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeyUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    NodeUpdater.set(setModifier, columnModifier, composer)

                    // The 24 value sizes the top spacer and is also passed to a_2.n for both the
                    // title and the path text modifiers.
                    val sectionGap = 24f
                    Spacers.spacer(androidx.compose.foundation.layout.d_2.c(modifier, sectionGap), composer)
                    val title = PurchaseUiHelpers.getStringRes(composer, R.string.download_path)
                    val titleSize = ResultUtils.fontSize(17)
                    val emphasis = FontWeights.emphasis
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                        sectionGap,
                        0.0f,
                        2
                    )
                    Texts.text(
                        title, titleModifier, colors.titleColor, null, titleSize, null, emphasis, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261032
                    )

                    val smallGap = 10f
                    Spacers.spacer(androidx.compose.foundation.layout.d_2.c(modifier, smallGap), composer)
                    val pathState = textState
                    // Reading value here subscribes this composition to pathState, so a new path
                    // redraws the text.
                    val path = pathState.value
                    val messageSize = ResultUtils.fontSize(15)
                    val messageModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                        sectionGap,
                        0.0f,
                        2
                    )
                    Texts.text(
                        path, messageModifier, colors.messageColor, null, messageSize, null, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261096
                    )

                    Spacers.spacer(androidx.compose.foundation.layout.d_2.c(modifier, 30f), composer)
                    // Row node holding the two action buttons.
                    val rowModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                    val rowPolicy = RowPolicies.measurePolicy(
                        Arrangements.rowArrangement,
                        Alignments.rowAlignment,
                        composer,
                        0
                    )
                    // Same setup sequence as the column, now for the row; nodeFactory and the
                    // setter keys are reused.
                    val rowKeyHash = composer.currentCompositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNodeModifier = ModifierMaterializer.materialize(rowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, rowPolicy, composer)
                    NodeUpdater.set(setLocals, rowLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        CompositeKeyUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, rowNodeModifier, composer)

                    @Suppress("UNCHECKED_CAST")
                    val showFeedback = secondary as MutableState<Boolean>
                    // The label follows showFeedback on each composition: feedback when true, copy
                    // name when false.
                    val primaryLabel = PurchaseUiHelpers.getStringRes(
                        composer,
                        if (showFeedback.value) R.string.feedback else R.string.copy_name
                    )
                    val primaryModifier = RowItems.weight(
                        androidx.compose.foundation.layout.d_2.o(modifier),
                        1.0f
                    )
                    // The replace group scopes the remembered click so its slot stays apart from
                    // the OK button's slot.
                    composer.startReplaceGroup(-1746271574)
                    val onSubmit = action as Function2<*, *, *>
                    val submitChanged = composer.changed(onSubmit)
                    var onPrimaryClick = composer.rememberedValue()
                    // The action is rebuilt when onSubmit changes or nothing is remembered yet.
                    // Otherwise the same instance is reused, so the clickable modifier gets a
                    // stable lambda. Only onSubmit is checked for changes.
                    if (submitChanged || onPrimaryClick == Composer.Empty) {
                        onPrimaryClick = LazyPairAction(onSubmit, showFeedback, pathState, 1)
                        composer.updateRememberedValue(onPrimaryClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val primaryClick = onPrimaryClick as () -> Unit
                    composer.endReplaceGroup()
                    // clickable is applied to the weighted modifier before the 10 gap is passed to
                    // a_2.n; the OK button is built the same way.
                    val primaryButton = androidx.compose.foundation.layout.a_2.n(
                        Clickables.clickable(primaryModifier, null, false, primaryClick, 7),
                        0.0f,
                        smallGap,
                        1
                    )
                    val primarySize = ResultUtils.fontSize(15)
                    Texts.text(
                        primaryLabel, primaryButton, colors.actionColor, null, primarySize, null, emphasis, null,
                        0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261032
                    )

                    val okLabel = PurchaseUiHelpers.getStringRes(composer, R.string.ok)
                    val okModifier = RowItems.weight(
                        androidx.compose.foundation.layout.d_2.o(modifier),
                        1.0f
                    )
                    composer.startReplaceGroup(5004770)
                    val onCloseCallback = onClose
                    val closeChanged = composer.changed(onCloseCallback)
                    var onOkClick = composer.rememberedValue()
                    // Same remember rule as the primary action, but keyed only on onClose.
                    if (closeChanged || onOkClick == Composer.Empty) {
                        onOkClick = CallbackAction(5, onCloseCallback)
                        composer.updateRememberedValue(onOkClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val okClick = onOkClick as () -> Unit
                    composer.endReplaceGroup()
                    val okButton = androidx.compose.foundation.layout.a_2.n(
                        Clickables.clickable(okModifier, null, false, okClick, 7),
                        0.0f,
                        smallGap,
                        1
                    )
                    val okSize = ResultUtils.fontSize(15)
                    Texts.text(
                        okLabel, okButton, colors.actionColor, null, okSize, null, emphasis, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261032
                    )
                    // Closes the row, so the spacer that follows lands in the column.
                    composer.endNode()

                    // The bottom spacer reuses the 16 corner radius value.
                    Spacers.spacer(androidx.compose.foundation.layout.d_2.c(modifier, cornerRadius), composer)
                    // Closes the column opened for the card.
                    composer.endNode()
                }
            }

            else -> {
                // Composes when inputs changed or the composer cannot skip; otherwise it skips to
                // the group end.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onPlaced = composer.rememberedValue()
                    // The setter is created only on the first composition at this slot and kept
                    // afterwards. It is not rebuilt when textState changes.
                    if (onPlaced == Composer.Empty) {
                        onPlaced = StateSetterLambda(textState, 25)
                        composer.updateRememberedValue(onPlaced)
                    }
                    // Box modifier built from the supplied modifier combined with the remembered
                    // setter.
                    val boxModifier = androidx.compose.ui.layout.a_2.d(
                        target as Modifier,
                        onPlaced as Function1<*, *>
                    )
                    // Box node wrapping the supplied content.
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, true)
                    // Same node setup as in mode 0, here for a single box node.
                    val boxKeyHash = composer.currentCompositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxNodeModifier = ModifierMaterializer.materialize(boxModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(ComposeUiNode.SetMeasurePolicy, boxPolicy, composer)
                    NodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, boxLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        CompositeKeyUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(ComposeUiNode.SetModifier, boxNodeModifier, composer)
                    (secondary as ComposableBlock).invoke(composer, 0)
                    (action as DismissOverlay).show(onClose, composer, 6)
                    // Ends the box after the content and the overlay (given onClose) were composed
                    // into it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
