/*
 * Renders one of two composable bodies picked by mode, both reached through invoke(composer,
 * changed flags). The first constructor sets mode 0, and its invoke forwards the stored
 * transition, key, modifier, enter and exit transitions, body and block to
 * androidx.compose.animation.a_2.a. The second sets mode 1 and reuses the same fields for the
 * themes screen. There, invoke resets the constraint scope, creates four references, and lays out
 * a back top bar, a preview box, theme tabs and a theme list, each constrained to one reference.
 * Inner replace groups each close before the next opens, and the outer group is closed last.
 */
package app.animation

import blocks.ReferenceBlock
import box.BoxPolicies
import composable.ComposableBlock
import constraint.ConstraintScope
import constraints.RefConstraints
import node.NodeSetters
import painter.Painters
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import resources.StringLookup
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import runtime.MutableValue
import runtime.RuntimeHelpers
import themescreen.ThemeComposables
import themestate.ThemeBlocks
import themestate.ThemeState
import topbar.TopBars
import transition.Transition
import app.billing3.Alignments
import app.billing3.BaseModifier
import app.billing3.Modifier
import app.billing3.ModifierMaterializer

import java.util.ArrayList

/** Composable body: mode 0 renders animated enter/exit content, mode 1 the themes screen layout. */
class AnimatedContentContent : (Any?, Any?) -> Any? {
    val mode: Int
    val state: Any?
    val contentKey: (Any?) -> Any?
    val content: Any?
    val animations: Any?
    val transform: Any?
    val onClick: Any?
    val items: Any?
    val flags: Int

    constructor(
        transition: Transition,
        contentKey: (Any?) -> Any?,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        body: (Any?, Any?) -> Any?,
        composableBlock: ComposableBlock,
        flags: Int,
    ) {
        mode = 0
        state = transition
        this.contentKey = contentKey
        content = modifier
        animations = enter
        transform = exit
        onClick = body
        items = composableBlock
        this.flags = flags
    }

    constructor(
        themeApplied: MutableValue,
        constraintScope: ConstraintScope,
        onDismiss: () -> Any?,
        onBack: () -> Any?,
        selectedIndex: Int,
        onSelect: (Any?) -> Any?,
        onThemeClick: (Any?) -> Any?,
        themeState: ThemeState,
        themes: ArrayList<*>,
    ) {
        // Mode 1 reuses the mode 0 fields under other meanings: state holds themeApplied,
        // animations onBack, flags the selected index, contentKey onSelect, transform
        // onThemeClick, onClick the theme state and items the themes.
        mode = 1
        state = themeApplied
        content = constraintScope
        animations = onBack
        flags = selectedIndex
        contentKey = onSelect
        transform = onThemeClick
        onClick = themeState
        items = themes
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The lowest bit is set on the stored flags before updateChangedFlags, and the
                // result is passed to the forwarded call as its flags.
                val flags1 = RuntimeHelpers.updateChangedFlags(flags or 1)
                androidx.compose.animation.a_2.a(
                    state as Transition,
                    contentKey,
                    content as Modifier,
                    animations as EnterTransition, transform as ExitTransition, onClick as (Any?, Any?) -> Any?,
                    items as ComposableBlock, composer, flags1
                )
            }

            else -> {
                val composer = p1 as Composer
                val flags1 = p2 as Int
                // Composes unless the low two bits equal 2 and the composer can skip. For example,
                // flags1 = 2 while skipping jumps to the group end, while flags1 = 3 always
                // composes.
                if ((flags1 and 3) != 2 || !(composer as Composer).skipping) {
                    (state as MutableValue).value = Unit
                    (content as ConstraintScope).reset()
                    composer as Composer
                    composer.startReplaceGroup(-1755732293)
                    // The scope is reset just before this call, so these references come from a
                    // fresh set on every composition.
                    val lottieBox = content.createRefs().scope as ConstraintScope
                    // length anchors the top bar, key the preview box, numberOfColumns the tabs
                    // and columnsMinWidth the list.
                    val length =
                        lottieBox.createRef()
                    val key =
                        lottieBox.createRef()
                    val numberOfColumns =
                        lottieBox.createRef()
                    val columnsMinWidth =
                        lottieBox.createRef()

                    val name = StringLookup.stringResource(composer, R.string.themes)
                    composer.startReplaceGroup(-1678393581)
                    val backArrowPainter = Painters.painterResource(R.mipmap.auc_ic_back_arrow, 0, composer)
                    composer.endGroup(false)


                    val baseModifier = BaseModifier

                    composer.startReplaceGroup(1744485327)

                    var vL = composer.rememberedValue()
                    val m = ComposerDefaults.empty

                    // Stored once when the slot is empty and never replaced, since no input is
                    // checked.
                    if (vL == m) {
                        val newTagValue: (Any?) -> Any? = ThemeBlocks.topBar
                        composer.updateRememberedValue(newTagValue)
                        vL = newTagValue
                    }

                    val aL = vL as (Any?) -> Any?


                    composer.endGroup(false)
                    // animations holds onBack here, so it becomes the top bar's back action.
                    TopBars.backTopBar(ConstraintScope.constrainAs(baseModifier, length, aL),
                        backArrowPainter,
                        name, false, 0F, animations as () -> Any?, composer, 0, 24)

                    composer.startReplaceGroup(1744490149)

                    // Both changed calls run before being combined, so every composition consults
                    // the same two slots. The block is rebuilt when either reference changed or
                    // nothing is stored yet.
                    val f1 = composer.changed(length)
                    val f2 = composer.changed(numberOfColumns)
                    val vn = composer.rememberedValue()
                    val colorTextField = f1 or f2

                    val n1 = if (colorTextField || vn == m) {
                        val newTagValue: (Any?) -> Any? =
                            RefConstraints(length, numberOfColumns, 5)

                        composer.updateRememberedValue(newTagValue)
                        newTagValue
                    } else {
                        vn
                    }


                    composer.endGroup(false)

                    val modifier = ConstraintScope.constrainAs(baseModifier, key, n1 as (Any?) -> Any?)

                    val insertedState = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val mCurrentHash = composer.compoundKeyHash.hashCode()
                    val childComposition = composer.currentCompositionLocalMap

                    val edgeInsets = ModifierMaterializer.materialize(modifier, composer)


                    val materialize = NodeSetters.factory

                    // On insertion a new node comes from NodeSetters.factory; otherwise the
                    // existing node is reused. The endGroup(true) after the preview closes this
                    // node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(materialize)
                    } else {
                        composer.useNode()
                    }


                    // Measure policy, locals and modifier are written onto the node through the
                    // NodeSetters entries.
                    RuntimeHelpers.set(NodeSetters.setMeasurePolicy, insertedState, composer)

                    RuntimeHelpers.set(NodeSetters.setLocals, childComposition, composer)

                    val roundToPx = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != mCurrentHash) {
                        NodeUpdates.setCompositeKeyHash(mCurrentHash, composer, mCurrentHash, roundToPx)
                    }

                    RuntimeHelpers.set(NodeSetters.setModifier, edgeInsets, composer)
                    val e = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.b(baseModifier, 1f), 0f, 498, 1)

                    // The preview is the only child placed in this box node.
                    ThemeComposables.themePreview(
                        e,
                        onClick as ThemeState, composer, 6)

                    composer.endGroup(true)

                    composer.startReplaceGroup(1744510789)
                    // Rebuilt only when columnsMinWidth changed or nothing is stored yet.
                    val materialize2 = composer.changed(columnsMinWidth)
                    val vnd = composer.rememberedValue()

                    val kCurlyMultiSurveyStatisticList = materialize2 || vnd == m
                    val kCurlyMultiSurveyStatisticList2 = if (kCurlyMultiSurveyStatisticList) {

                        val newTagValue2: (Any?) -> Any? =
                            ReferenceBlock(
                                columnsMinWidth,
                                18
                            )
                        composer.updateRememberedValue(newTagValue2)
                        newTagValue2
                    } else {
                        vnd
                    }

                    composer.endGroup(false)

                    val l = ConstraintScope.constrainAs(
                        baseModifier, numberOfColumns, kCurlyMultiSurveyStatisticList2 as (Any?) -> Any?)

                    // flags carries the selected index and contentKey the selection callback in
                    // this mode.
                    ThemeComposables.themeTabs(l, flags, contentKey, composer, 0)

                    composer.startReplaceGroup(1744522984)

                    var vn22 = composer.rememberedValue()

                    // Like the top bar block, this is stored once and reused unchanged.
                    if (vn22 == m) {
                        val newTagValue22: (Any?) -> Any? = ThemeBlocks.list
                        composer.updateRememberedValue(newTagValue22)
                        vn22 = newTagValue22
                    }


                    val elementPadding2 = ConstraintScope.constrainAs(
                        baseModifier, columnsMinWidth, vn22 as (Any?) -> Any?,
                    )
                    composer.endGroup(false)
                    // The list receives onThemeClick, the shared theme state and the themes.
                    ThemeComposables.themeList(
                        elementPadding2
                        , transform as (Any?) -> Any?, onClick as ThemeState, items as ArrayList<*>, composer, 0
                    )


                    // Closes the outer replace group opened before the references were created.
                    composer.endGroup(false)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
            }
        }

    }
}
