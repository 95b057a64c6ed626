/*
 * Emits the Compose UI for several promotion dialogs from a single function object, and the
 * integer type picks which branch of invoke runs. Each branch casts the composer and reads the low
 * bits of the changed flags, and it may skip its group when nothing changed. Otherwise it emits
 * layout nodes by hand: begin a node, create it on insert or reuse it, apply the measure policy,
 * the composition locals, the key hash and the modifier, then emit the children and close the node
 * group. Click lambdas, countdown values, effect jobs and constraint-layout helpers survive
 * recomposition in composer slots. These slots are read in a fixed order and are created only when
 * the slot is empty or when a watched input changed. The four untyped fields carry inputs that
 * each branch casts to its own types.
 */
package app.promo.dialog

import a11y.SemanticsModifiers
import app.callback.StateSetterLambda
import app.callback.ToggleAction
import app.analytics2.AnalyticsEvents
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import billing.ProductOffer
import app.compose.MeasuredLayoutPolicy
import app.compose.StateBinderAction
import borders.BorderModifiers
import brushes.GradientBrushes
import checks.Preconditions
import clip.ClipModifiers
import colors.ColorParser
import com.synerix.android.downloader.scaffold.common.purchase.ProductConfig
import common.IndexedCallback
import config.RemoteConfigs
import constraint.ConstraintMeasurer
import constraint.ConstraintScope
import constraint.ConstraintSetHolder
import countdown.CountdownStyle
import dialogs.DialogContent
import fonts.FontStyleValue
import fonts.FontWeightValue
import gradients.GradientDirection
import graphics.ColorConversions
import graphics.ColorValue
import graphics.TintFilter
import ads.internal.HashCombiner
import images.AppUtilsKt
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnLayouts
import layout.IntrinsicMode
import layout.RowLayouts
import layout.RowWeights
import layout.Spacers
import material.TextRenderer
import measure.CustomLayouts
import measure.LayoutRule
import measure.ScaleModes
import node.NodeSetters
import pages.PageState
import paint.PainterSource
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.core.utils.ResultUtils
import prefs.PrefStore
import app.compose.actions.ConfigKeyInvoker
import app.compose.actions.CountdownSecondJob
import app.compose.actions.CountdownTimerJob
import app.compose.actions.DelayedCallbackRunner
import purchase.PurchaseHandler
import res.Strings
import androidx.compose.runtime.MutableState
import runtime.ComposerUtils
import runtime.IntValue
import runtime.LongValue
import runtime.MutableIntValue
import runtime.MutableLongValue
import runtime.SlotComposer
import runtime.SlotMarkers
import runtime.SnapshotValue
import runtime.StateMarker
import screen.ScreenScaffold
import shapes.RoundedShapes
import support.KeyHashWriter
import textstyle.TextAlignment
import textstyle.TextDecor
import timerui.CountdownViews
import typography.TextStyling
import app.billing3.Alignments
import app.billing3.EmptyModifierChain
import app.billing3.ModifierChain
import app.billing3.ModifierMaterializer
import uiplatform.ConstraintContent
import uiplatform.PlatformLocals
import units.ScreenDensity
import util.ComposeHelpers
import util.Lists
import vip.VipState

/**
 * Composable content lambdas used by the promotion dialogs; [type] selects which content is emitted.
 */
class PromoDialogLambda : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke. 0 wraps a content block in a box and hands a dismiss action to
     * PromoContent. 1 themes a list dialog. 2 builds the festival limited-offer dialog. 3 builds
     * the retain-discount dialog. Any other value, including the 4 set by the four-argument
     * constructor, shows the screen scaffold.
     */
    @JvmField
    val type: Int

    /**
     * Branch-specific input. It is the incoming modifier chain in branch 0, the item list in 1,
     * the FestivalLimitConfig in 2, the no-argument dismiss callback in 3, and the PageState
     * otherwise. The callback field is the visibility MutableState in 0, the dismiss callback in
     * 1, the close callback in 2, the ProductOffer in 3, and the AnalyticsEvents otherwise.
     */
    @JvmField
    val state: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val action: Any?

    @JvmField
    val config: Any?

    constructor(state: PageState, callback: AnalyticsEvents, action: PrefStore, config: ComposableBlock) {
        // Fixes the type to 4, which matches no numbered branch, so invoke falls through to the
        // scaffold branch and uses these four values as page state, events, preferences and
        // content.
        type = 4
        this.state = state
        this.callback = callback
        this.action = action
        this.config = config
    }

    /**
     * Takes config before action, the reverse of the four-argument constructor, so callers must
     * keep this order. Per branch, config is the content block (0), the PurchaseHandler (1), the
     * one-argument purchase callback (2) or the no-argument purchase callback (3). Per branch,
     * action is the PromoContent (0), the Context (1), the ProductOffer (2) or the VipState (3).
     */
    constructor(state: Any?, callback: Any?, config: Any?, action: Any?, type: Int) {
        this.type = type
        this.state = state
        this.callback = callback
        this.config = config
        this.action = action
    }

    /**
     * Returns Unit from every branch. The composer is cast to the Compose Composer and to
     * SlotComposer, and changed must be a Number. If the fields hold values of other types than
     * the chosen branch expects, the casts throw ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (type) {
            0 -> {
                val composerScope = composer as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt()
                // The low two bits of changed equal to 2 mark the call as skippable. Any other
                // value makes notSkippable true, and shouldExecute then runs the body.
                val notSkippable = (flags and 3) != 2
                val forceFlag = flags and 1
                val slots = composerScope as SlotComposer
                // When shouldExecute returns false, the whole group is skipped and no slot is read
                // or written, so the remembered setter and dismiss action stay as they were.
                if (slots.shouldExecute(forceFlag, notSkippable)) {
                    // First slot of this group is a setter bound to the visibility state. It is
                    // created only when the slot is empty, so it keeps the state object from the
                    // first composition even if callback later holds a different one.
                    var setterSlot = slots.readSlot()
                    val empty = SlotMarkers.EMPTY
                    val visibleState = callback as MutableState<Any?>
                    if (setterSlot === empty) {
                        setterSlot = StateSetterLambda(visibleState, 3)
                        slots.writeSlot(setterSlot)
                    }
                    val onPlaced = setterSlot as (Any?) -> Unit
                    // The incoming modifier from state is combined with the remembered setter, and
                    // the result is materialized below as the box node's modifier.
                    val placedModifier = androidx.compose.ui.layout.a_2.d(state as ModifierChain, onPlaced)
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.START, true)
                    // The key hash of the current group is compared with a stored slot further
                    // down, so the node's key hash is written only on first insert or when the
                    // stored value differs.
                    val keyHash = slots.groupKeyHash.hashCode()
                    val locals = slots.currentLocals()
                    val boxModifier = ModifierMaterializer.materialize(placedModifier, slots)
                    val factory = NodeSetters.FACTORY
                    // The node steps must run in this order: begin, create on insert or reuse on
                    // recomposition, then apply policy, locals, key hash and modifier, and only
                    // then emit children.
                    slots.beginNode()
                    if (slots.inserting) {
                        slots.createNode(factory)
                    } else {
                        slots.reuseNode()
                    }
                    ComposerUtils.applySetter(NodeSetters.SET_MEASURE_POLICY, boxPolicy, slots)
                    ComposerUtils.applySetter(NodeSetters.SET_LOCALS, locals, slots)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // Because || short-circuits, readSlot runs only when not inserting. That keeps
                    // the slot sequence the same on each recomposition.
                    if (slots.inserting || slots.readSlot() != keyHash) {
                        KeyHashWriter.write(keyHash, slots, keyHash, setKeyHash)
                    }
                    ComposerUtils.applySetter(NodeSetters.SET_MODIFIER, boxModifier, slots)
                    (config as ComposableBlock).invoke(slots, 0)
                    // Second remembered slot is the dismiss action for PromoContent. It is bound
                    // to the same visibility state and, like the setter, is built only once when
                    // the slot is empty.
                    var dismissSlot = slots.readSlot()
                    if (dismissSlot === empty) {
                        dismissSlot = PromoDismissAction(visibleState, 0)
                        slots.writeSlot(dismissSlot)
                    }
                    val onDismiss = dismissSlot as () -> Unit
                    (action as PromoContent).show(onDismiss, slots, 6)
                    // Closes the box node opened by beginNode. Removing or reordering it would
                    // leave the begin and end calls unbalanced.
                    slots.endGroup(true)
                } else {
                    slots.skipGroup()
                }
                return Unit
            }

            // Themed list dialog. It is skipped when the low bits are 2 and canSkip allows it.
            // Otherwise DialogContent receives the items, dismiss callback, purchase handler and
            // context, and AppTheme.wrap wraps it.
            1 -> {
                val composerScope = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2 && (composerScope as SlotComposer).canSkip()) {
                    (composerScope as SlotComposer).skipGroup()
                } else {
                    val handler = config as PurchaseHandler
                    val context = action as Context
                    val items = state as ArrayList<*>
                    val onDismiss = callback as () -> Unit
                    AppTheme.wrap(
                        ComposableBlocks.remembered(-2058281548, DialogContent(items, onDismiss, handler, context, 0), composerScope),
                        composerScope,
                        6
                    )
                }
                return Unit
            }

            // Festival limited-offer dialog. A background image and a close button sit in an outer
            // box. A column over them holds the prices, either a live countdown or a date range,
            // the purchase button and the auto-renew line.
            2 -> {
                val composerScope = composer as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt() and 3
                val result = Unit
                // Skipping needs both conditions: the low bits equal 2 and canSkip returns true.
                // When either fails, the dialog is emitted in full.
                if (flags == 2) {
                    val skipSlots = composerScope as SlotComposer
                    if (skipSlots.canSkip()) {
                        skipSlots.skipGroup()
                        return result
                    }
                }
                // Every modifier chain below starts from EmptyModifierChain and is built by
                // nesting helper calls around it, so base is shared and never mutated.
                val base = EmptyModifierChain
                val dialogModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.m(base, 328f), 516f),
                    IntrinsicMode.Max
                )
                // large (24) and medium (12) are reused as corner radii, spacer heights and
                // padding across the dialog, so changing one value changes all its uses.
                val large = 24f
                val dialogShape = RoundedShapes.rounded(large)
                val surfaceColor = ColorValue.SOLID_LIGHT
                // SOLID_LIGHT becomes the dialog background in the 24-radius shape. surfaceColor
                // is reused later as the button fill when the configured color list is empty.
                val dialogBackground = androidx.compose.foundation.a_2.b(dialogModifier, surfaceColor, dialogShape)
                val topStart = Alignments.START
                val boxPolicy = BoxLayouts.measurePolicy(topStart, false)
                val slots = composerScope as SlotComposer
                val keyHash = slots.groupKeyHash.hashCode()
                val locals = slots.currentLocals()
                val boxModifier = ModifierMaterializer.materialize(dialogBackground, composerScope)
                val factory = NodeSetters.FACTORY
                slots.beginNode()
                if (slots.inserting) {
                    slots.createNode(factory)
                } else {
                    slots.reuseNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                ComposerUtils.applySetter(setPolicy, boxPolicy, composerScope)
                val setLocals = NodeSetters.SET_LOCALS
                ComposerUtils.applySetter(setLocals, locals, composerScope)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (slots.inserting || slots.readSlot() != keyHash) {
                    KeyHashWriter.write(keyHash, slots, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                ComposerUtils.applySetter(setModifier, boxModifier, composerScope)
                val boxScope = androidx.compose.foundation.layout.b_2
                // state must be a FestivalLimitConfig. Its dialogUiConfig may be null, and each
                // read below uses ?: defaults or a null check before touching it.
                val festivalConfig = state as ProductConfig.FestivalLimitConfig
                val uiConfig = festivalConfig.dialogUiConfig
                // The background image URL may be null. A painter is requested either way, and the
                // image is drawn with CROP scaling, centered and clipped to the same 24-radius
                // rounded shape as the dialog.
                val backgroundPainter = AppUtilsKt.rememberRemotePainter(uiConfig?.backgroundImage, composerScope)
                val cropScale = ScaleModes.CROP
                val imageModifier = ClipModifiers.clip(
                    androidx.compose.foundation.layout.d_2.b(base, 1.0f),
                    RoundedShapes.rounded(large)
                )
                val center = Alignments.CENTER
                ResultUtils.image(backgroundPainter, null, imageModifier, center, cropScale, 0.0f, null, composerScope, 27696, 96)
                // The close button is aligned to END in the box, padded by 12, and draws
                // ic_close_round with the remembered click below.
                val closeModifier = boxScope.a(
                    androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.d_2.i(base, 48f), center, 2),
                    Alignments.END
                )
                val medium = 12f
                val closePadding = androidx.compose.foundation.layout.a_2.l(closeModifier, medium)
                // The close click is re-created whenever slots.changed reports a different onClose
                // or the slot is empty, so a new callback from the caller reaches the button on
                // the next recomposition.
                slots.beginGroup(5004770)
                val onClose = callback as () -> Unit
                val closeChanged = slots.changed(onClose)
                var closeSlot = slots.readSlot()
                val empty = SlotMarkers.EMPTY
                if (closeChanged || closeSlot === empty) {
                    closeSlot = IndexedCallback(26, onClose)
                    slots.writeSlot(closeSlot)
                }
                val closeClick = closeSlot as () -> Unit
                slots.endGroup(false)
                val closeButton = ComposeHelpers.clickable(closePadding, null, false, closeClick, 5)
                ResultUtils.image(
                    ResultUtils.painter(R.drawable.ic_close_round, 0, composerScope),
                    null, closeButton, null, null, 0.0f, null, composerScope, 48, 120
                )
                // The column stacks the dialog content above the background image and close icon.
                // Its policy uses top arrangement and start alignment.
                val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.b
                val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.COLUMN_TOP, Alignments.COLUMN_START, composerScope, 0)
                val columnKeyHash = slots.groupKeyHash.hashCode()
                val columnLocals = slots.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(fillWidth, composerScope)
                slots.beginNode()
                if (slots.inserting) {
                    slots.createNode(factory)
                } else {
                    slots.reuseNode()
                }
                ComposerUtils.applySetter(setPolicy, columnPolicy, composerScope)
                ComposerUtils.applySetter(setLocals, columnLocals, composerScope)
                if (slots.inserting || slots.readSlot() != columnKeyHash) {
                    KeyHashWriter.write(columnKeyHash, slots, columnKeyHash, setKeyHash)
                }
                ComposerUtils.applySetter(setModifier, columnModifier, composerScope)
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                // A weight of 1 with fill set to true lets this spacer take the column's remaining
                // height, so the price row and everything after it are laid out below it.
                Spacers.spacer(LayoutWeightElement(1.0f, true), composerScope)
                val rowBase = androidx.compose.foundation.layout.d_2.b(base, 1.0f)
                // The price row is centered horizontally and middle aligned vertically. It holds
                // the offer price, a 6-wide spacer and the struck-through original price.
                val rowPolicy = RowLayouts.rowPolicy(Arrangements.ROW_CENTER, Alignments.VERTICAL_MIDDLE, composerScope, 54)
                val rowKeyHash = slots.groupKeyHash.hashCode()
                val rowLocals = slots.currentLocals()
                val rowModifier = ModifierMaterializer.materialize(rowBase, composerScope)
                slots.beginNode()
                if (slots.inserting) {
                    slots.createNode(factory)
                } else {
                    slots.reuseNode()
                }
                ComposerUtils.applySetter(setPolicy, rowPolicy, composerScope)
                ComposerUtils.applySetter(setLocals, rowLocals, composerScope)
                if (slots.inserting || slots.readSlot() != rowKeyHash) {
                    KeyHashWriter.write(rowKeyHash, slots, rowKeyHash, setKeyHash)
                }
                ComposerUtils.applySetter(setModifier, rowModifier, composerScope)
                // action must be a ProductOffer. offerPrice is rendered bold at 20sp, and the same
                // offer is later bound into the purchase click.
                val offer = action as ProductOffer
                val priceSize = ResultUtils.sp(20)
                val bold = FontWeightValue.BOLD
                // A missing config color becomes an empty string and is parsed with the first
                // argument of parseOrDefault as the fallback. The same pattern repeats for every
                // configurable text color in this dialog.
                val priceTextColor = festivalConfig.dialogUiConfig?.priceTextColor ?: ""
                val priceColor = ColorConversions.fromArgb(ColorParser.parseOrDefault(-1, priceTextColor))
                TextRenderer.render(
                    offer.offerPrice, null, priceColor, null, priceSize, null, bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerScope, 1597440, 0, 262058
                )
                Spacers.spacer(androidx.compose.foundation.layout.d_2.m(base, 6f), composerScope)
                val regularPrice = offer.regularPrice
                // originalPrice falls back to regularPrice when null. For example, an offer with
                // no original price shows its regular price struck through. regularPrice is also
                // formatted into the auto-renew line at the bottom.
                var originalPrice = offer.originalPrice
                if (originalPrice == null) {
                    originalPrice = regularPrice
                }
                val strikeThrough = TextDecor.STRIKE_THROUGH
                val originalSize = ResultUtils.sp(18)
                val regular = FontWeightValue.REGULAR
                val originPriceTextColor = festivalConfig.dialogUiConfig?.originPriceTextColor ?: ""
                TextRenderer.render(
                    originalPrice, null, ColorConversions.fromArgb(ColorParser.parseOrDefault(-1, originPriceTextColor)),
                    null, originalSize, null, regular, null, 0L, strikeThrough, null, 0L, 0, false, 0, 0, null, null,
                    composerScope, 806903808, 0, 261546
                )
                // Closes the price row node; the spacer after it belongs to the column again.
                slots.endGroup(true)
                Spacers.spacer(androidx.compose.foundation.layout.d_2.c(base, medium), composerScope)
                // isMoreThanOneDay chooses between a live countdown (false) and a static
                // start-to-end text (true). Each choice opens its own group with a distinct key,
                // so switching between them does not mix their slots.
                val moreThanOneDay = festivalConfig.isMoreThanOneDay
                val centerHorizontally = Alignments.MIDDLE
                if (!moreThanOneDay) {
                    slots.beginGroup(-172605356)
                    slots.beginGroup(1849434622)
                    // Remaining time is copied into a MutableLongValue only when the slot is
                    // empty. Later changes to festivalConfig.remainingTime do not reset the shown
                    // countdown.
                    var timerSlot = slots.readSlot()
                    if (timerSlot === empty) {
                        val remainingTime = festivalConfig.remainingTime
                        timerSlot = MutableLongValue(remainingTime)
                        slots.writeSlot(timerSlot)
                    }
                    val remaining = timerSlot as LongValue
                    slots.endGroup(false)
                    // The countdown job is rebuilt when onClose changes or the slot is empty. It
                    // is given onClose and the remembered value, the same object the view below
                    // reads.
                    slots.beginGroup(-1633490746)
                    val timerChanged = slots.changed(onClose)
                    var effectSlot = slots.readSlot()
                    if (timerChanged || effectSlot === empty) {
                        effectSlot = CountdownTimerJob(onClose, remaining, null)
                        slots.writeSlot(effectSlot)
                    }
                    val effect = effectSlot as (Any?, Any?) -> Any?
                    slots.endGroup(false)
                    // The job is handed to launchEffect with Unit as the second argument, inside
                    // the countdown group.
                    ComposerUtils.launchEffect(effect, result, composerScope)
                    val timerModifier = androidx.compose.foundation.layout.d_2.p(
                        androidx.compose.foundation.layout.d_2.b(base, 1.0f), centerHorizontally, 2
                    )
                    // currentValue is read during composition, so updates to the remembered value
                    // recompose this text. Negative values are clamped, so -500 becomes 0, and the
                    // Long is then narrowed to Int for CountdownViews.
                    val remainingMillis = (remaining as MutableLongValue).currentValue()
                    val remainingValue = (if (remainingMillis < 0L) 0L else remainingMillis).toInt()
                    val timingTextColor = festivalConfig.dialogUiConfig?.timingTextColor ?: ""
                    val timingColor = ColorConversions.fromArgb(ColorParser.parseOrDefault(-1, timingTextColor))
                    // With no configured gradient list, two SOLID_DARK stops are used, which
                    // yields a flat dark background behind the digits.
                    var timingBackgroundColorListForCompose = festivalConfig.dialogUiConfig?.timingBackgroundColorListForCompose
                    if (timingBackgroundColorListForCompose == null) {
                        val fallback = ColorValue.SOLID_DARK
                        val fallbackColors = arrayOf(ColorValue(fallback), ColorValue(fallback))
                        timingBackgroundColorListForCompose = ComposeHelpers.listOfValues(fallbackColors)
                    }
                    // A null direction falls back to GradientDirection.HORIZONTAL's value.
                    val timingBackgroundColorDirection = festivalConfig.dialogUiConfig?.timingBackgroundColorDirection
                        ?: GradientDirection.HORIZONTAL.value
                    CountdownViews.countdown(
                        timerModifier,
                        remainingValue,
                        CountdownStyle(24, 46, timingColor, 8, timingBackgroundColorListForCompose, timingBackgroundColorDirection, 12),
                        composerScope,
                        6
                    )
                    slots.endGroup(false)
                } else {
                    slots.beginGroup(-171034679)
                    // The date-range text comes from the current remote config, not from
                    // festivalConfig. Nothing is drawn when that config or its timeFromStartToEnd
                    // is null, and the group is still closed.
                    val limitConfig = RemoteConfigs.current().festivalLimitConfig()
                    val timeFromStartToEnd = limitConfig?.timeFromStartToEnd
                    if (timeFromStartToEnd != null) {
                        val smallSize = ResultUtils.sp(14)
                        val mediumWeight = FontWeightValue.MEDIUM
                        val timingTextColor = festivalConfig.dialogUiConfig?.timingTextColor ?: ""
                        val timingColor = ColorConversions.fromArgb(ColorParser.parseOrDefault(-1, timingTextColor))
                        TextRenderer.render(
                            timeFromStartToEnd,
                            androidx.compose.foundation.layout.d_2.p(
                                androidx.compose.foundation.layout.d_2.b(base, 1.0f), centerHorizontally, 2
                            ),
                            timingColor, null, smallSize, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composerScope, 1597488, 0, 262056
                        )
                    }
                    slots.endGroup(false)
                }
                Spacers.spacer(androidx.compose.foundation.layout.d_2.c(base, large), composerScope)
                val buttonModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.b(base, 1.0f), large, 0.0f, 2),
                    52f
                )
                // The purchase click is re-created when either the purchase callback or the offer
                // instance changes, so the invoker carries the offer from the latest composition.
                slots.beginGroup(-1633490746)
                val onPurchase = config as (Any?) -> Unit
                val purchaseChanged = slots.changed(onPurchase) or slots.changedInstance(offer)
                var purchaseSlot = slots.readSlot()
                if (purchaseChanged || purchaseSlot === empty) {
                    purchaseSlot = ConfigKeyInvoker(onPurchase, offer, 0)
                    slots.writeSlot(purchaseSlot)
                }
                val purchaseClick = purchaseSlot as () -> Unit
                slots.endGroup(false)
                var buttonClickable = ComposeHelpers.clickable(buttonModifier, null, false, purchaseClick, 5)
                // Button fill: one configured color gives a solid rounded fill. Two or more give a
                // gradient, which is vertical only when buttonBackgroundColorDirection equals
                // VERTICAL's value and horizontal otherwise. An empty list gives surfaceColor. A
                // null config or a null list leaves only the click modifier.
                val buttonUiConfig = festivalConfig.dialogUiConfig
                if (buttonUiConfig != null) {
                    val bgColorListForCompose = buttonUiConfig.bgColorListForCompose
                    if (bgColorListForCompose != null) {
                        val styled: ModifierChain?
                        if (bgColorListForCompose.size == 1) {
                            styled = androidx.compose.foundation.a_2.b(
                                buttonClickable, Lists.head(bgColorListForCompose).value, RoundedShapes.rounded(medium)
                            )
                        } else if (bgColorListForCompose.size > 1) {
                            val directionConfig = festivalConfig.dialogUiConfig!!
                            if (directionConfig.buttonBackgroundColorDirection == GradientDirection.VERTICAL.value) {
                                styled = androidx.compose.foundation.a_2.a(
                                    buttonClickable, GradientBrushes.vertical(bgColorListForCompose), RoundedShapes.rounded(medium), 4
                                )
                            } else {
                                styled = androidx.compose.foundation.a_2.a(
                                    buttonClickable, GradientBrushes.horizontal(bgColorListForCompose), RoundedShapes.rounded(medium), 4
                                )
                            }
                        } else {
                            styled = androidx.compose.foundation.a_2.b(buttonClickable, surfaceColor, RoundedShapes.rounded(medium))
                        }
                        if (styled != null) {
                            buttonClickable = styled
                        }
                    }
                }
                // The button is its own box node so the centered label can be placed inside it
                // with the box scope's alignment.
                val buttonPolicy = BoxLayouts.measurePolicy(topStart, false)
                val buttonKeyHash = slots.groupKeyHash.hashCode()
                val buttonLocals = slots.currentLocals()
                val buttonNodeModifier = ModifierMaterializer.materialize(buttonClickable, composerScope)
                slots.beginNode()
                if (slots.inserting) {
                    slots.createNode(factory)
                } else {
                    slots.reuseNode()
                }
                ComposerUtils.applySetter(setPolicy, buttonPolicy, composerScope)
                ComposerUtils.applySetter(setLocals, buttonLocals, composerScope)
                if (slots.inserting || slots.readSlot() != buttonKeyHash) {
                    KeyHashWriter.write(buttonKeyHash, slots, buttonKeyHash, setKeyHash)
                }
                ComposerUtils.applySetter(setModifier, buttonNodeModifier, composerScope)
                // The label uses get_now and buttonTextColor, parsed with a different fallback
                // argument than the other texts in this dialog.
                val getNowText = Strings.string(composerScope, R.string.get_now)
                val buttonSize = ResultUtils.sp(16)
                val buttonTextColor = festivalConfig.dialogUiConfig?.buttonTextColor ?: ""
                val buttonColor = ColorConversions.fromArgb(ColorParser.parseOrDefault(-16777216, buttonTextColor))
                TextRenderer.render(
                    getNowText,
                    boxScope.a(androidx.compose.foundation.layout.d_2.p(base, centerHorizontally, 2), centerHorizontally),
                    buttonColor, null, buttonSize, null, bold, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, null, composerScope, 1597440, 0, 261032
                )
                // Closes the button box; the following spacer and renew text belong to the column.
                slots.endGroup(true)
                Spacers.spacer(androidx.compose.foundation.layout.d_2.c(base, 10f), composerScope)
                // The auto-renew line formats regularPrice into then_auto_renew_price and renders
                // it centered at 13sp with side padding of 24.
                val renewText = Strings.format(R.string.then_auto_renew_price, arrayOf<Any?>(regularPrice), composerScope)
                val renewSize = ResultUtils.sp(13)
                val autoRenewPriceTextColor = festivalConfig.dialogUiConfig?.autoRenewPriceTextColor ?: ""
                val renewColor = ColorConversions.fromArgb(ColorParser.parseOrDefault(-1, autoRenewPriceTextColor))
                TextRenderer.render(
                    renewText,
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.d_2.p(
                            androidx.compose.foundation.layout.d_2.b(base, 1.0f), centerHorizontally, 2
                        ),
                        large, 0.0f, 2
                    ),
                    renewColor, null, renewSize, null, regular, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, null, composerScope, 1597488, 0, 261032
                )
                Spacers.spacer(androidx.compose.foundation.layout.d_2.c(base, large), composerScope)
                // Closes the column, then the outer dialog box. Every beginNode above must stay
                // matched by one endGroup(true).
                slots.endGroup(true)
                slots.endGroup(true)
                return result
            }

            // Retain-discount dialog. A gradient card holds the title, discount percentage,
            // seconds countdown, constraint-laid-out banner, purchase button and renew text. A
            // header image and close icon are drawn after the card in the same outer box.
            3 -> {
                val composerScope = composer as androidx.compose.runtime.Composer
                val flags = (changed as Number).toInt() and 3
                val result = Unit
                if (flags == 2) {
                    val skipSlots = composerScope as SlotComposer
                    if (skipSlots.canSkip()) {
                        skipSlots.skipGroup()
                        return result
                    }
                }
                val base = EmptyModifierChain
                val gap = 16f
                val outerModifier = androidx.compose.foundation.layout.a_2.p(base, gap, 0.0f, gap, 100f, 2)
                val topStart = Alignments.START
                val boxPolicy = BoxLayouts.measurePolicy(topStart, false)
                val slots = composerScope as SlotComposer
                val keyHash = slots.groupKeyHash.hashCode()
                val locals = slots.currentLocals()
                val boxModifier = ModifierMaterializer.materialize(outerModifier, slots)
                val factory = NodeSetters.FACTORY
                slots.beginNode()
                if (slots.inserting) {
                    slots.createNode(factory)
                } else {
                    slots.reuseNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                ComposerUtils.applySetter(setPolicy, boxPolicy, slots)
                val setLocals = NodeSetters.SET_LOCALS
                ComposerUtils.applySetter(setLocals, locals, slots)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (slots.inserting || slots.readSlot() != keyHash) {
                    KeyHashWriter.write(keyHash, slots, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                ComposerUtils.applySetter(setModifier, boxModifier, slots)
                val boxScope = androidx.compose.foundation.layout.b_2
                // The card column uses a vertical two-stop gradient brush and 24-radius corners.
                // Because the header image is emitted later in the same box, it is drawn over the
                // card.
                val cardModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0f, 163f, 0.0f, 0.0f, 13)
                val cardTop = ColorConversions.fromArgbLong(4294137725L)
                val cardBottom = ColorConversions.fromArgbLong(4285140599L)
                val cardColors = arrayOf(ColorValue(cardTop), ColorValue(cardBottom))
                val cardBrush = GradientBrushes.vertical(ComposeHelpers.listOfValues(cardColors))
                val large = 24f
                val cardBackground = androidx.compose.foundation.a_2.a(cardModifier, cardBrush, RoundedShapes.rounded(large), 4)
                val columnTop = Arrangements.COLUMN_TOP
                val columnStart = Alignments.COLUMN_START
                val columnPolicy = ColumnLayouts.columnPolicy(columnTop, columnStart, slots, 0)
                val columnKeyHash = slots.groupKeyHash.hashCode()
                val columnLocals = slots.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(cardBackground, slots)
                slots.beginNode()
                if (slots.inserting) {
                    slots.createNode(factory)
                } else {
                    slots.reuseNode()
                }
                ComposerUtils.applySetter(setPolicy, columnPolicy, slots)
                ComposerUtils.applySetter(setLocals, columnLocals, slots)
                if (slots.inserting || slots.readSlot() != columnKeyHash) {
                    KeyHashWriter.write(columnKeyHash, slots, columnKeyHash, setKeyHash)
                }
                ComposerUtils.applySetter(setModifier, columnModifier, slots)
                Spacers.spacer(androidx.compose.foundation.layout.d_2.c(base, 92f), slots)
                val headerModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.d_2.b(base, 1.0f), 34f, 0.0f, 2
                )
                // Header row: a 28-wide empty box, then the title weighted at 1, so the title
                // takes the remaining width and is centered.
                val headerPolicy = RowLayouts.rowPolicy(Arrangements.ROW_CENTER, Alignments.VERTICAL_TOP, slots, 6)
                val headerKeyHash = slots.groupKeyHash.hashCode()
                val headerLocals = slots.currentLocals()
                val headerNodeModifier = ModifierMaterializer.materialize(headerModifier, slots)
                slots.beginNode()
                if (slots.inserting) {
                    slots.createNode(factory)
                } else {
                    slots.reuseNode()
                }
                ComposerUtils.applySetter(setPolicy, headerPolicy, slots)
                ComposerUtils.applySetter(setLocals, headerLocals, slots)
                if (slots.inserting || slots.readSlot() != headerKeyHash) {
                    KeyHashWriter.write(headerKeyHash, slots, headerKeyHash, setKeyHash)
                }
                ComposerUtils.applySetter(setModifier, headerNodeModifier, slots)
                BoxLayouts.emptyBox(androidx.compose.foundation.layout.d_2.m(base, 28f), slots, 6)
                val discountTitle = Strings.string(slots, R.string.fantastic_discount)
                val titleSize = ResultUtils.sp(17)
                val bold = FontWeightValue.BOLD
                val lightColor = ColorValue.SOLID_LIGHT
                val titlePadding = androidx.compose.foundation.layout.a_2.p(base, 0.0f, 2f, 0.0f, 0.0f, 13)
                val centerHorizontally = Alignments.MIDDLE
                TextRenderer.render(
                    discountTitle,
                    RowWeights.weight(androidx.compose.foundation.layout.d_2.p(titlePadding, centerHorizontally, 2), 1.0f),
                    lightColor, null, titleSize, null, bold, null, 0L, null, TextAlignment.centered(), 0L, 0, false, 0,
                    0, null, null, slots, 1597824, 0, 261032
                )
                slots.endGroup(true)
                // discountPercent is force-unwrapped, so callback must hold a ProductOffer with a
                // non-null percentage or this throws NullPointerException.
                val discountArgs = arrayOfNulls<Any>(1)
                val offer = callback as ProductOffer
                discountArgs[0] = offer.discountPercent!!
                val discountText = Strings.format(R.string.xx_off_single_line, discountArgs, slots)
                val discountSize = ResultUtils.sp(50)
                val heavy = FontWeightValue.HEAVY
                val defaultStyle = TextStyling.DEFAULT
                val discountTop = ColorConversions.fromArgbLong(4294960384L)
                val discountBottom = ColorConversions.fromArgbLong(4293370368L)
                val discountColors = arrayOf(ColorValue(discountTop), ColorValue(discountBottom))
                // The discount text is painted with a vertical gradient brush through a
                // TextStyling, so the plain color argument passed to the renderer is 0L.
                val discountBrush = GradientBrushes.vertical(ComposeHelpers.listOfValues(discountColors))
                val fontStyle = FontStyleValue(1)
                val discountStyle = TextStyling(discountBrush, fontStyle, 33554414)
                TextRenderer.render(
                    discountText,
                    androidx.compose.foundation.layout.d_2.p(
                        androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.b(base, 1.0f), gap, 0.0f, 2),
                        centerHorizontally, 2
                    ),
                    0L, null, discountSize, null, heavy, null, 0L, null, TextAlignment.centered(), 0L, 0, false, 0, 0,
                    null, discountStyle, slots, 1597488, 0, 129964
                )
                val medium = 12f
                Spacers.spacer(androidx.compose.foundation.layout.d_2.c(base, medium), slots)
                // Timer panel: a column with horizontal padding of 24, a rounded fill at radius
                // 12, and the sale-ends row inside.
                val timerBoxModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.n(base, large, 0.0f, 2),
                    ColorConversions.fromArgb(872415231),
                    RoundedShapes.rounded(medium)
                )
                val timerColumnPolicy = ColumnLayouts.columnPolicy(columnTop, columnStart, slots, 0)
                val timerColumnKeyHash = slots.groupKeyHash.hashCode()
                val timerColumnLocals = slots.currentLocals()
                val timerColumnModifier = ModifierMaterializer.materialize(timerBoxModifier, slots)
                slots.beginNode()
                if (slots.inserting) {
                    slots.createNode(factory)
                } else {
                    slots.reuseNode()
                }
                ComposerUtils.applySetter(setPolicy, timerColumnPolicy, slots)
                ComposerUtils.applySetter(setLocals, timerColumnLocals, slots)
                if (slots.inserting || slots.readSlot() != timerColumnKeyHash) {
                    KeyHashWriter.write(timerColumnKeyHash, slots, timerColumnKeyHash, setKeyHash)
                }
                ComposerUtils.applySetter(setModifier, timerColumnModifier, slots)
                val timerRowModifier = androidx.compose.foundation.layout.a_2.m(base, medium, 8f)
                val verticalCenter = Alignments.VERTICAL_CENTER
                // The row holds the weighted sale_ends_in label, a 4-wide spacer and the seconds
                // counter, centered vertically.
                val timerRowPolicy = RowLayouts.rowPolicy(Arrangements.ROW_START, verticalCenter, slots, 48)
                val timerRowKeyHash = slots.groupKeyHash.hashCode()
                val timerRowLocals = slots.currentLocals()
                val timerRowNodeModifier = ModifierMaterializer.materialize(timerRowModifier, slots)
                slots.beginNode()
                if (slots.inserting) {
                    slots.createNode(factory)
                } else {
                    slots.reuseNode()
                }
                ComposerUtils.applySetter(setPolicy, timerRowPolicy, slots)
                ComposerUtils.applySetter(setLocals, timerRowLocals, slots)
                if (slots.inserting || slots.readSlot() != timerRowKeyHash) {
                    KeyHashWriter.write(timerRowKeyHash, slots, timerRowKeyHash, setKeyHash)
                }
                ComposerUtils.applySetter(setModifier, timerRowNodeModifier, slots)
                val saleEndsText = Strings.string(slots, R.string.sale_ends_in)
                val saleSize = ResultUtils.sp(12)
                val mediumWeight = FontWeightValue.MEDIUM
                TextRenderer.render(
                    saleEndsText, RowWeights.weight(base, 1.0f), lightColor, null, saleSize, null, mediumWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, slots, 1597824, 0, 262056
                )
                val small = 4f
                Spacers.spacer(androidx.compose.foundation.layout.d_2.m(base, small), slots)
                // The seconds counter has its own group and is seeded only when its slot is empty.
                // A retainTime of zero or less starts it at 0.
                slots.beginGroup(1849434622)
                var secondsSlot = slots.readSlot()
                val empty = SlotMarkers.EMPTY
                if (secondsSlot === empty) {
                    val retainTime = (action as VipState).retainTime
                    // Counter starts from 90 minus the remaining seconds of the retain window
                    val startSeconds = if (retainTime > 0L) 90 - (retainTime - System.currentTimeMillis()).toInt() / 1000 else 0
                    // Example: a retainTime 30 000 ms ahead of now gives 30 whole seconds, so the
                    // counter starts at 60. A retainTime 5 000 ms in the past gives -5, so it
                    // starts at 95.
                    val secondsValue = MutableIntValue(startSeconds)
                    slots.writeSlot(secondsValue)
                    secondsSlot = secondsValue
                }
                val seconds = secondsSlot as IntValue
                slots.endGroup(false)
                // The countdown job is keyed to onDismiss. It is rebuilt when the dismiss callback
                // changes, and it reuses the same counter object, so the count is not reseeded.
                slots.beginGroup(-1633490746)
                val onDismiss = state as () -> Unit
                val dismissChanged = slots.changed(onDismiss)
                var effectSlot = slots.readSlot()
                if (dismissChanged || effectSlot === empty) {
                    effectSlot = CountdownSecondJob(onDismiss, seconds, null)
                    slots.writeSlot(effectSlot)
                }
                val effect = effectSlot as (Any?, Any?) -> Any?
                slots.endGroup(false)
                ComposerUtils.launchEffect(effect, result, slots)
                // The counter's currentValue is read during composition, so the displayed seconds
                // follow each change to it.
                ComposeHelpers.secondsCountdown((seconds as MutableIntValue).currentValue(), 6, slots)
                // Closes only the row. The banner below is still emitted inside the timer panel
                // column, which closes after the custom layout.
                slots.endGroup(true)
                // Banner: full width with a SOLID_LIGHT fill and a 4-wide border, both using the
                // 12-radius shape.
                val bannerModifier = BorderModifiers.border(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.b(base, 1.0f), lightColor, RoundedShapes.rounded(medium)
                    ),
                    small,
                    ColorConversions.fromArgbLong(4294962636L),
                    RoundedShapes.rounded(medium)
                )
                // Constraint layout setup. The slots below, read in this exact order, hold the
                // measurer for the current density, the constraint scope, a Boolean flag state,
                // the set holder, a Unit state, the measure policy, the toggle action and the
                // semantics binder.
                slots.beginGroup(-1003410150)
                slots.beginGroup(212064437)
                slots.endGroup(false)
                // Density is read from the composition local. The measurer is built from it only
                // when its slot is empty.
                val density = slots.readLocal(PlatformLocals.DENSITY) as ScreenDensity
                var measurerSlot = slots.readSlot()
                if (measurerSlot === empty) {
                    measurerSlot = ConstraintMeasurer(density)
                    slots.writeSlot(measurerSlot)
                }
                val measurer = measurerSlot as ConstraintMeasurer
                var scopeSlot = slots.readSlot()
                if (scopeSlot === empty) {
                    scopeSlot = ConstraintScope()
                    slots.writeSlot(scopeSlot)
                }
                val constraintScope = scopeSlot as ConstraintScope
                var flagSlot = slots.readSlot()
                if (flagSlot === empty) {
                    flagSlot = ComposerUtils.mutableValueOf(false)
                    slots.writeSlot(flagSlot)
                }
                val contentFlag = flagSlot as MutableState<Any?>
                var holderSlot = slots.readSlot()
                if (holderSlot === empty) {
                    holderSlot = ConstraintSetHolder(constraintScope)
                    slots.writeSlot(holderSlot)
                }
                val setHolder = holderSlot as ConstraintSetHolder
                var remeasureSlot = slots.readSlot()
                if (remeasureSlot === empty) {
                    // A Unit state with the NEVER_EQUAL marker is shared by the measure policy and
                    // the content block.
                    val neverEqual = StateMarker.NEVER_EQUAL
                    val snapshotValue = SnapshotValue(result, neverEqual)
                    slots.writeSlot(snapshotValue)
                    remeasureSlot = snapshotValue
                }
                val remeasure = remeasureSlot as MutableState<Any?>
                // The policy is rebuilt when the measurer instance changes or changedInt reports a
                // change for its constant argument. Otherwise the stored policy is reused.
                val policyChanged = slots.changedInstance(measurer) or slots.changedInt(257)
                var policySlot = slots.readSlot()
                if (policyChanged || policySlot === empty) {
                    policySlot = MeasuredLayoutPolicy(remeasure, measurer, setHolder, contentFlag, 10)
                    slots.writeSlot(policySlot)
                }
                val layoutRule = policySlot as LayoutRule
                // The toggle action binds the flag state to the set holder. It is created once and
                // passed to the content block.
                var toggleSlot = slots.readSlot()
                if (toggleSlot === empty) {
                    toggleSlot = ToggleAction(contentFlag, setHolder, 11)
                    slots.writeSlot(toggleSlot)
                }
                val onToggle = toggleSlot as () -> Unit
                // The semantics binder is rebuilt whenever the measurer instance changes.
                val measurerChanged = slots.changedInstance(measurer)
                var bindSlot = slots.readSlot()
                if (measurerChanged || bindSlot === empty) {
                    bindSlot = StateBinderAction(measurer, 10)
                    slots.writeSlot(bindSlot)
                }
                // The layout receives the banner modifier with semantics added, the remembered
                // ConstraintContent built from the Unit state, scope, toggle action and offer, and
                // the stored policy.
                CustomLayouts.layout(
                    SemanticsModifiers.semantics(bannerModifier, false, bindSlot as (Any?) -> Unit),
                    ComposableBlocks.remembered(1200550679, ConstraintContent(remeasure, constraintScope, onToggle, offer, 4), slots),
                    layoutRule,
                    slots,
                    48
                )
                // Closes the layout's keyed group, then the timer panel column opened earlier.
                slots.endGroup(false)
                slots.endGroup(true)
                val getNowText = HashCombiner.spacedString(base, 14f, slots, R.string.get_now, slots)
                val buttonSize = ResultUtils.sp(16)
                val darkColor = ColorValue.SOLID_DARK
                // The purchase click is rebuilt when the no-argument purchase callback changes or
                // the slot is empty.
                slots.beginGroup(5004770)
                val onPurchase = config as () -> Unit
                val purchaseChanged = slots.changed(onPurchase)
                var purchaseSlot = slots.readSlot()
                if (purchaseChanged || purchaseSlot === empty) {
                    purchaseSlot = IndexedCallback(29, onPurchase)
                    slots.writeSlot(purchaseSlot)
                }
                val purchaseClick = purchaseSlot as () -> Unit
                slots.endGroup(false)
                // The click handler is the innermost call of the button chain, and the full width,
                // 24 side padding, gradient background, centering and 16 inner padding are wrapped
                // around it.
                val buttonModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.d_2.b(ComposeHelpers.clickable(base, null, false, purchaseClick, 7), 1.0f),
                    large, 0.0f, 2
                )
                val buttonTop = ColorConversions.fromArgbLong(4294952960L)
                val buttonBottom = ColorConversions.fromArgbLong(4293362432L)
                val buttonColors = arrayOf(ColorValue(buttonTop), ColorValue(buttonBottom))
                TextRenderer.render(
                    getNowText,
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.p(
                            androidx.compose.foundation.a_2.a(
                                buttonModifier, GradientBrushes.vertical(ComposeHelpers.listOfValues(buttonColors)),
                                RoundedShapes.rounded(medium), 4
                            ),
                            centerHorizontally, 2
                        ),
                        gap
                    ),
                    darkColor, null, buttonSize, null, mediumWeight, null, 0L, null, TextAlignment.centered(), 0L, 0,
                    false, 0, 0, null, null, slots, 1597824, 0, 261032
                )
                Spacers.spacer(androidx.compose.foundation.layout.d_2.c(base, 10f), slots)
                // The renew line uses the offer's regularPrice, centered at 12sp.
                val renewText = Strings.format(R.string.then_auto_renew_price, arrayOf<Any?>(offer.regularPrice), slots)
                val renewSize = ResultUtils.sp(12)
                val regular = FontWeightValue.REGULAR
                val renewColor = ColorConversions.fromArgbLong(2164260863L)
                TextRenderer.render(
                    renewText,
                    androidx.compose.foundation.layout.d_2.p(
                        androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.b(base, 1.0f), large, 0.0f, 2),
                        centerHorizontally, 2
                    ),
                    renewColor, null, renewSize, null, regular, null, 0L, null, TextAlignment.centered(), 0L, 0, false,
                    0, 0, null, null, slots, 1597872, 0, 261032
                )
                Spacers.spacer(androidx.compose.foundation.layout.d_2.c(base, large), slots)
                // Closes the card column; the image and close icon that follow are children of the
                // outer box.
                slots.endGroup(true)
                // The header image is aligned top-start at full width with CROP scaling. Since it
                // is emitted after the card, it is drawn over it.
                val bannerImageModifier = boxScope.a(
                    androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.e(base, 0.0f, 294f, 1), 1.0f),
                    topStart
                )
                ResultUtils.image(
                    ResultUtils.painter(R.drawable.bg_vip_retain_v1, 0, slots),
                    null, bannerImageModifier, null, ScaleModes.CROP, 0.0f, null, slots, 24624, 104
                )
                // Close icon: its click runs DelayedCallbackRunner with 0 and onDismiss, and is
                // rebuilt when onDismiss changes. It is aligned to END and tinted through
                // TintFilter.
                val closePainter: PainterSource = ResultUtils.painter(R.drawable.ic_vip_retain_close, 0, slots)
                slots.beginGroup(5004770)
                val closeChanged = slots.changed(onDismiss)
                var closeSlot = slots.readSlot()
                if (closeChanged || closeSlot === empty) {
                    closeSlot = DelayedCallbackRunner(0, onDismiss)
                    slots.writeSlot(closeSlot)
                }
                val closeClick = closeSlot as () -> Unit
                slots.endGroup(false)
                val closeModifier = boxScope.a(
                    androidx.compose.foundation.layout.d_2.i(
                        androidx.compose.foundation.layout.a_2.p(
                            ComposeHelpers.clickable(base, null, false, closeClick, 5), 0.0f, 115f, 0.0f, 0.0f, 13
                        ),
                        large
                    ),
                    Alignments.END
                )
                val closeTint = ColorConversions.fromArgbLong(4286611072L)
                ResultUtils.image(closePainter, null, closeModifier, null, null, 0.0f, TintFilter(closeTint, 5), slots, 1572912, 56)
                // Closes the outer box. The begin and end calls for the card, panel, row and
                // layout must stay balanced above it.
                slots.endGroup(true)
                return result
            }

            else -> {
                // Default branch, reached by type 4 and any unlisted value. It skips under the
                // same low-bit check as branch 1; otherwise it shows ScreenScaffold with the page
                // state, events, preferences and content block.
                val composerScope = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2 && (composerScope as SlotComposer).canSkip()) {
                    (composerScope as SlotComposer).skipGroup()
                } else {
                    val content = config as ComposableBlock
                    val events = callback as AnalyticsEvents
                    val prefs = action as PrefStore
                    ScreenScaffold.show(state as PageState, events, prefs, content, composerScope, 8)
                }
                return Unit
            }
        }
    }
}
