/*
 * Draws one of the twelve branches of invoke as a Function2 that Compose calls with a Composer and
 * an Int of changed flags. caseIndex is fixed at construction and picks the branch, while first,
 * second and third carry that branch's inputs as untyped values that each branch casts to the
 * types it needs. Most branches check the changed flags and skip when they are allowed to, then
 * either pass their inputs to another composable or build layout nodes by hand. Callbacks are kept
 * in the composition with rememberedValue and updateRememberedValue, so recomposition reuses them
 * until their inputs change.
 */
package app.callback

import android.content.Context

import app.actions.ForwardingLambda
import app.actions.ViewModelActionLambda
import app.billing.OfferInfo
import app.button.Buttons
import app.common.StatelessLambda
import app.dialog.Dialogs
import app.discount.DiscountViews
import app.download.DownloadActionLambda
import app.media.MediaViewModel
import app.sheet.SheetParts
import app.theme.AppColors
import app.theme.AppPalette
import app.ui.AppUi

import app.animation2.h3_2
import app.animation2.w4_2

import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable

/** Composable content of several screens; [caseIndex] picks which one is drawn. */
class PurchaseScreenLambda(
        @JvmField val first: Any?,
        @JvmField val second: Any?,
        @JvmField val third: Any?,
        @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders its arguments so that content becomes first, modifier becomes second and state
     * becomes third, and fixes caseIndex at 11. The else branch of invoke casts the fields in
     * exactly this layout, so the order here must match the casts made there.
     */
    constructor(modifier: androidx.compose.ui.Modifier, state: androidx.compose.runtime.MutableState<Any?>, content: androidx.compose.runtime.internal.ComposableLambda) : this(content, modifier, state, 11)

    /**
     * composerArg must be a Composer and changedArg must be a Number. Every branch casts both of
     * them without checking. The three fields are also cast per branch, so a caseIndex that does
     * not match the stored values fails with ClassCastException at the first cast.
     */
    override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Only the values 0 through 10 have their own branch. Every other value, including the 11
        // set by the secondary constructor and any negative value, falls to else.
        when (caseIndex) {
            // Forwards to the ComposableLambda in first, with second as a CoroutineScope and third
            // as m1.q0_2. It passes 0 as the changed flags, so the callee gets no claim that its
            // inputs are unchanged.
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Skip when nothing changed and the composer allows skipping.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    // Skipping leaves the content emitted in the previous pass in place, so
                    // nothing below this line runs and no remembered slot is read or written on
                    // this pass.
                    composer.skipToGroupEnd()
                } else {
                    (first as androidx.compose.runtime.internal.ComposableLambda).invoke(second as kotlinx.coroutines.CoroutineScope, third as m1.q0_2, composer, 0)
                }
            }
            // Expects AppColors in first, a List in second and a one-argument callback in third.
            // It builds resolved button colors and a 16 dp rounded shape, then passes everything
            // to h3_2.b together with content wrapped from ContentLambda case 1.
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // The flags are tested on their low two bits. A value of 2 gives 2 and skips when
                // the composer also allows skipping. A value of 0 gives 0 and a value of 3 gives
                // 3, and both of these compose.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The replace group gives the remembered dismiss callback its own slot
                    // position. Every startReplaceGroup here must be matched by endReplaceGroup
                    // before the next sibling content is emitted.
                    composerImpl.startReplaceGroup(1849434622)
                    var dismissValue = composerImpl.rememberedValue()
                    if (dismissValue == androidx.compose.runtime.Composer.Empty) {
                        // This value is remembered without any key, so the same StatelessLambda
                        // instance is kept for as long as this slot stays in the composition.
                        dismissValue = StatelessLambda(11)
                        composerImpl.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as () -> Unit
                    composerImpl.endReplaceGroup()
                    val shape = RoundedCornerShape(16.dp)
                    val colors = first as AppColors
                    val containerColor = colors.surface
                    // The content color is derived from containerColor through the composer-aware
                    // m1.z_2.b rather than taken from AppColors.
                    val contentColor = m1.z_2.b(containerColor, composerImpl)
                    val disabledContainerColor = i2.s_2.g
                    val disabledContentColor = i2.s_2.b(contentColor, 0.38f)
                    val colorScheme = composerImpl.consume(m1.z_2.a) as m1.x_2
                    // The defaults are read from a field on the consumed color scheme. When that
                    // field is null, they are built once from the scheme and written back, so
                    // later passes that see the same scheme object skip the build.
                    var defaultColors = colorScheme.X
                    if (defaultColors == null) {
                        val token: o1.k_2 = o1.p_2.a
                        defaultColors = m1.l_2(
                                m1.z_2.d(colorScheme, token),
                                m1.z_2.a(colorScheme, m1.z_2.d(colorScheme, token)),
                                i2.o_2.k(i2.s_2.b(m1.z_2.d(colorScheme, o1.p_2.b), o1.p_2.c), m1.z_2.d(colorScheme, token)),
                                i2.s_2.b(m1.z_2.a(colorScheme, m1.z_2.d(colorScheme, token)), 0.38f)
                        )
                        // Writing the value back is what makes the null check above true only once
                        // for each color scheme instance.
                        colorScheme.X = defaultColors
                    }
                    // 16L marks an unspecified color; fall back to the defaults then.
                    val resolvedContainer = if (containerColor != 16L) containerColor else defaultColors.a
                    // For example, if contentColor arrives as 16L, resolvedContent becomes
                    // defaultColors.b_4. Any other value is used as it stands.
                    val resolvedContent = if (contentColor != 16L) contentColor else defaultColors.b_4
                    val resolvedDisabledContainer = if (disabledContainerColor == 16L) defaultColors.c else disabledContainerColor
                    val resolvedDisabledContent = if (disabledContentColor == 16L) defaultColors.d else disabledContentColor
                    // All four resolved values go into one m1.l_2, in the same order in which the
                    // defaults were built: container, content, disabled container, disabled
                    // content.
                    val buttonColors = m1.l_2(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent)
                    val elevationE = o1.m.e
                    val elevationC = o1.m.c
                    val elevationD = o1.m.d
                    val elevationB = o1.m.b
                    val elevationA = o1.m.a
                    // onDismiss is the remembered StatelessLambda from above, so it keeps the same
                    // identity across recompositions.
                    h3_2.b(onDismiss, null, false, shape, buttonColors, m1.o_2(4, elevationE, elevationC, elevationD, elevationB, elevationA),
                            x1.g_2.d(-720221493, ContentLambda(second as List<*>, colors, third as (Any?) -> Unit, 1), composerImpl),
                            composerImpl, 100663302)
                }
            }
            // Wraps ContentLambda case 2, built from a ContentState, a no-argument callback and a
            // one-argument callback, and passes it to AppUi.theme.
            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppUi.theme(x1.g_2.d(346587490, ContentLambda(first as ContentState, second as () -> Unit, third as (Any?) -> Unit, 2), composer), composer, 6)
                }
            }
            // Same shape as case 2, but with a ContentModel and two no-argument callbacks given to
            // ContentLambda case 3.
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppUi.theme(x1.g_2.d(-1625772630, ContentLambda(first as ContentModel, second as () -> Unit, third as () -> Unit, 3), composer), composer, 6)
                }
            }
            // Emits a single layout node padded by 24 and places AppUi.panel inside it. The panel
            // gets first as da.l_2, second as a one-argument callback and third as onDismiss.
            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The values 24f and 0f, with the flag 2, are passed to a_2.n. The other
                    // branches call it in the same way wherever they pad by a fixed amount.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier, 24f, 0f, 2)
                    val boxPolicy = l0.l_2.d(b2.c_2.a, false)
                    // Unlike the other branches, which hash compoundKeyHash, this branch takes its
                    // key hash from p1.b_2.q(composer).
                    val keyHash = p1.b_2.q(composer)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = b2.a_2.c(paddedModifier, composer)
                    val nodeFactory = a3.j_2.b
                    // On the first composition (inserting) a new node is created from nodeFactory;
                    // on later passes the existing node is reused. Either way, endNode further
                    // down must close it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    p1.b_2.x(a3.j_2.f, boxPolicy, composer)
                    p1.b_2.x(a3.j_2.e, locals, composer)
                    val setKeyHash = a3.j_2.g
                    // The key hash is passed on only when the node is new or when the remembered
                    // value differs from it, so an unchanged hash costs no update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        a0.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    p1.b_2.x(a3.j_2.d, materialized, composer)
                    val onDismiss = third as () -> Unit
                    AppUi.panel(first as da.l_2, second as (Any?) -> Unit, onDismiss, composer, 0)
                    // Closes the node opened above. Leaving it out would nest every later sibling
                    // inside this node.
                    composerImpl.endNode()
                }
            }
            // Builds a column with a rounded 12 dp surface background. The column holds, in order,
            // a title, a Download button and an inner box that carries a clickable Cancel label.
            // second must be a Context and third a no-argument callback.
            5 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier
                    val colors = first as AppColors
                    // colors.surface and a 12 dp rounded shape are passed to a_2.b together with
                    // the bare Modifier.
                    val cardModifier = androidx.compose.foundation.a_2.b(base, colors.surface, RoundedCornerShape(12.dp))
                    // This column policy is passed to the composer along with the key used by the
                    // other column branches.
                    val columnPolicy = l0.q_2.a(l0.h_2.c, b2.c_2.m, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val columnHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = b2.a_2.c(cardModifier, composer)
                    val nodeFactory = a3.j_2.b
                    // Opens the outer column node. It is closed by the final endNode of this
                    // branch, after the inner box has been closed.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = a3.j_2.f
                    p1.b_2.x(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = a3.j_2.e
                    p1.b_2.x(setLocals, columnLocals, composer)
                    val setKeyHash = a3.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        a0.a_2.v(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    val setModifier = a3.j_2.d
                    p1.b_2.x(setModifier, columnModifier, composer)
                    val padding = 24f
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, padding), composer)
                    val title = pm.a_2.j0(composer, R.string.detect_parse_url)
                    val titleSize = pl.i1_2.x(14)
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(base, padding, 0f, 2)
                    val titleAlign = w3.k_2(3)
                    w4_2.c(title, titleModifier, colors.textPrimary, null, titleSize, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null,
                            composer, 24624, 0, 261096)
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, padding), composer)
                    val downloadText = pm.a_2.j0(composer, R.string.download)
                    val buttonHeight = 48f
                    val downloadSize = pl.i1_2.x(15)
                    val downloadModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.b(base, 1.0f), padding, 0f, 2)
                    // The download callback gets its own replace group so that its remembered slot
                    // keeps a fixed position.
                    composerImpl.startReplaceGroup(-1633490746)
                    val context = second as Context
                    val contextChanged = composerImpl.changedInstance(context)
                    val onCancel = third as () -> Unit
                    // `or` evaluates both sides, so changedInstance(context) and changed(onCancel)
                    // both run on every pass and both record their inputs, however the first
                    // comparison turns out.
                    val inputsChanged = contextChanged or composerImpl.changed(onCancel)
                    var downloadValue = composerImpl.rememberedValue()
                    val emptyMarker = androidx.compose.runtime.Composer.Empty
                    // The callback is rebuilt when either input changes or when the slot is empty.
                    // This keeps the stored DownloadActionLambda from holding an old context or an
                    // old cancel callback.
                    if (inputsChanged || downloadValue == emptyMarker) {
                        downloadValue = DownloadActionLambda(context, onCancel, 0)
                        composerImpl.updateRememberedValue(downloadValue)
                    }
                    val onDownload = downloadValue as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The button gets the full-width padded modifier, a height of 48 and a size of
                    // 15. onDownload is the remembered callback, so the button sees the same
                    // instance until context or onCancel changes.
                    Buttons.primaryButton(downloadModifier, downloadText, null, 0L, 0L, null, 0L, buttonHeight, downloadSize, null, 0L, onDownload, composer, 113246214, 0, 3708)
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, 4f), composer)
                    // The full width at height 48 matches buttonHeight, so the Cancel row has the
                    // same height as the Download button.
                    val cancelRowModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.b(base, 1.0f), buttonHeight)
                    val boxPolicy = l0.l_2.d(b2.c_2.a, false)
                    val boxHash = composerImpl.compoundKeyHash.hashCode()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = b2.a_2.c(cancelRowModifier, composer)
                    // Opens a second node nested inside the column. It reuses the factory and the
                    // setter values read for the column.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    p1.b_2.x(setMeasurePolicy, boxPolicy, composer)
                    p1.b_2.x(setLocals, boxLocals, composer)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        a0.a_2.v(boxHash, composerImpl, boxHash, setKeyHash)
                    }
                    p1.b_2.x(setModifier, boxModifier, composer)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val cancelText = pm.a_2.j0(composer, R.string.cancel)
                    val cancelSize = pl.i1_2.x(15)
                    val cancelModifier = androidx.compose.foundation.layout.a_2.n(boxScope.a(androidx.compose.foundation.layout.d_2.p(base,
                            null, 3), b2.c_2.e), padding, 0f, 2)
                    // A separate replace group keyed only on onCancel. The Cancel tap is wrapped
                    // in g0.f_2 with the value 4 and is rebuilt only when onCancel changes.
                    composerImpl.startReplaceGroup(5004770)
                    val cancelChanged = composerImpl.changed(onCancel)
                    var cancelValue = composerImpl.rememberedValue()
                    if (cancelChanged || cancelValue == emptyMarker) {
                        cancelValue = g0.f_2(4, onCancel)
                        composerImpl.updateRememberedValue(cancelValue)
                    }
                    val onCancelClick = cancelValue as () -> Unit
                    composerImpl.endReplaceGroup()
                    // Only the Cancel label is clickable, not the whole 48-high row that holds it.
                    val clickableCancel = cancelModifier.clickable(onClick = onCancelClick)
                    val cancelAlign = w3.k_2(3)
                    w4_2.c(cancelText, clickableCancel, colors.textSecondary, null, cancelSize, null, null, null, 0L, null, cancelAlign, 0L, 0, false, 0, 0, null, null,
                            composer, 24576, 0, 261096)
                    // Closes the inner Cancel box; the spacing call that follows belongs to the
                    // outer column.
                    composerImpl.endNode()
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, padding), composer)
                    // Closes the outer column that was opened at the start of this branch.
                    composerImpl.endNode()
                }
            }
            // Wraps ContentLambda case 6, built from two no-argument callbacks and an n2.b_2, and
            // passes it to AppUi.theme.
            6 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppUi.theme(x1.g_2.d(838706077, ContentLambda(first as () -> Unit, second as () -> Unit, third as n2.b_2, 6), composer), composer, 6)
                }
            }
            // Builds a full-size clickable box that calls onDismiss when tapped. Inside it sits a
            // column with rounded top corners and a gradient background, holding a top bar, a
            // toolbar wired to the MediaViewModel in second, and a call that receives the items
            // count check and the callback in third.
            7 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier
                    // The fill-width modifier is chained by d0 with a second d_2 value before the
                    // clickable is added.
                    val modifier = androidx.compose.foundation.layout.d_2.b(base, 1.0f)
                            .d0(androidx.compose.foundation.layout.d_2.b)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The outer tap callback is remembered and keyed on onDismiss, so replacing
                    // onDismiss rebuilds the callback and keeps it from holding a stale one.
                    composerImpl.startReplaceGroup(5004770)
                    val onDismiss = first as () -> Unit
                    val dismissChanged = composerImpl.changed(onDismiss)
                    var outsideClickValue = composerImpl.rememberedValue()
                    val emptyMarker = androidx.compose.runtime.Composer.Empty
                    if (dismissChanged || outsideClickValue == emptyMarker) {
                        // The same onDismiss also goes to SheetParts.topBar further down, so a tap
                        // outside and the top bar both reach one callback.
                        outsideClickValue = g0.f_2(18, onDismiss)
                        composerImpl.updateRememberedValue(outsideClickValue)
                    }
                    val onOutsideClick = outsideClickValue as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The clickable is applied before the node is materialized, so taps anywhere
                    // in the outer box, including outside the inner column, reach onOutsideClick.
                    val clickableModifier = modifier.clickable(onClick = onOutsideClick)
                    val boxPolicy = l0.l_2.d(b2.c_2.a, false)
                    val boxHash = composerImpl.compoundKeyHash.hashCode()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = b2.a_2.c(clickableModifier, composerImpl)
                    val nodeFactory = a3.j_2.b
                    // Opens the outer box node. It is closed by the last of the two endNode calls
                    // at the end of this branch.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = a3.j_2.f
                    p1.b_2.x(setMeasurePolicy, boxPolicy, composerImpl)
                    val setLocals = a3.j_2.e
                    p1.b_2.x(setLocals, boxLocals, composerImpl)
                    val setKeyHash = a3.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        a0.a_2.v(boxHash, composerImpl, boxHash, setKeyHash)
                    }
                    val setModifier = a3.j_2.d
                    p1.b_2.x(setModifier, boxModifier, composerImpl)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The gradient takes two colors, a fixed one and i2.s_2.c, listed in that
                    // order.
                    val gradientColors = arrayOf(i2.s_2(i2.o_2.d(4294964727L)), i2.s_2(i2.s_2.c))
                    val gradient = sq.d_2.l(listOf(*gradientColors))
                    val corner = 24f
                    // Only the top-left and top-right corners are rounded, at 24 dp. The bottom
                    // corners stay square.
                    val sheetModifier = boxScope.a(androidx.compose.foundation.a_2.a(base, gradient, RoundedCornerShape(topStart = corner.dp, topEnd = corner.dp),
                            4), b2.c_2.h)
                    val columnPolicy = l0.q_2.a(l0.h_2.c, b2.c_2.m, composerImpl, 0)
                    val columnHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = b2.a_2.c(sheetModifier, composerImpl)
                    // Opens the inner column inside the box. It reuses the factory and the setter
                    // values read for the box.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    p1.b_2.x(setMeasurePolicy, columnPolicy, composerImpl)
                    p1.b_2.x(setLocals, columnLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        a0.a_2.v(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    p1.b_2.x(setModifier, columnModifier, composerImpl)
                    // The top bar is the first child of the column and shares onDismiss with the
                    // outer tap area.
                    SheetParts.topBar(onDismiss, composerImpl, 0)
                    composerImpl.startReplaceGroup(5004770)
                    val viewModel = second as MediaViewModel
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var actionValue = composerImpl.rememberedValue()
                    // The toolbar action is rebuilt only when a different MediaViewModel instance
                    // arrives, not when the view model's state changes.
                    if (viewModelChanged || actionValue == emptyMarker) {
                        actionValue = ViewModelActionLambda(viewModel, 0)
                        composerImpl.updateRememberedValue(actionValue)
                    }
                    val onAction = actionValue as (Any?) -> Unit
                    composerImpl.endReplaceGroup()
                    AppUi.toolbar(null, null, null, null, null, null, false, null, onAction, composerImpl, 0, 511)
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, 8f), composerImpl)
                    // The flag is true when the observed items list has at most one element. For
                    // example, 0 or 1 items give true, while 2 items give false.
                    com.bumptech.glide.c_2.L(viewModel, (p1.b_2.l(viewModel.items, composerImpl).value as List<*>).size <= 1, third as (Any?) -> Unit,
                            composerImpl, 0)
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, 28f), composerImpl)
                    // The first endNode closes the column and the second closes the outer box, in
                    // the reverse order of opening.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
            }
            // Builds a padded card with a gradient background that contains one column. In order,
            // the column holds a header wired to first, a bold headline, a discount badge, an
            // optional struck price, an intro price line, an optional daily price, a Get now
            // button wired to third, and a renewal line. Everything shown comes from the OfferInfo
            // in second.
            8 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier
                    val smallGap = 16f
                    // smallGap (16) sets the outer horizontal padding and the vertical gaps.
                    // largeGap (24) sets the inner text and button padding and the card's corner
                    // radius.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(base, smallGap, 0f, 2)
                    val gradientColors = arrayOf(i2.s_2(i2.o_2.d(4294438143L)), i2.s_2(i2.s_2.c))
                    val transparent = i2.s_2.c
                    val gradient = sq.d_2.l(listOf(*gradientColors))
                    val largeGap = 24f
                    // The gradient and the 24 dp rounded shape are applied on top of the 16-padded
                    // modifier, so the card stays inset from the screen edges.
                    val cardModifier = androidx.compose.foundation.a_2.a(paddedModifier, gradient, RoundedCornerShape(largeGap.dp), 4)
                    val boxPolicy = l0.l_2.d(b2.c_2.a, false)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val boxHash = composerImpl.compoundKeyHash.hashCode()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = b2.a_2.c(cardModifier, composer)
                    val nodeFactory = a3.j_2.b
                    // Opens the card box. The column opened next sits inside it, and the two
                    // endNode calls at the end close them in reverse order.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = a3.j_2.f
                    p1.b_2.x(setMeasurePolicy, boxPolicy, composer)
                    val setLocals = a3.j_2.e
                    p1.b_2.x(setLocals, boxLocals, composer)
                    val setKeyHash = a3.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        a0.a_2.v(boxHash, composerImpl, boxHash, setKeyHash)
                    }
                    val setModifier = a3.j_2.d
                    p1.b_2.x(setModifier, boxModifier, composer)
                    val columnPolicy = l0.q_2.a(l0.h_2.c, b2.c_2.m, composer, 0)
                    val columnHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = b2.a_2.c(base, composer)
                    // The column gets the bare Modifier, because the card box already carries the
                    // padding, background and shape.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    p1.b_2.x(setMeasurePolicy, columnPolicy, composer)
                    p1.b_2.x(setLocals, columnLocals, composer)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        a0.a_2.v(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    p1.b_2.x(setModifier, columnModifier, composer)
                    // first is a no-argument callback that is passed only to the header.
                    DiscountViews.header(first as () -> Unit, composer, 0)
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, smallGap), composer)
                    val headline = pm.a_2.j0(composer, R.string.extra_discount_available)
                    val headlineSize = pl.i1_2.x(24)
                    val boldWeight = p3.l_2.e
                    val black = i2.s_2.b
                    val headlineModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.b(base,
                            1.0f), smallGap, 0f, 2)
                    val centerAlignment = b2.c_2.e
                    w4_2.c(headline, androidx.compose.foundation.layout.d_2.p(headlineModifier, centerAlignment, 2), black, null, headlineSize, null, boldWeight, null, 0L,
                            null, w3.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 261032)
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, smallGap), composer)
                    val badgeModifier = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.d_2.b(base,
                            1.0f), centerAlignment, 2)
                    val offer = second as OfferInfo
                    // The offer must carry a discountLabel; `!!` throws NullPointerException when
                    // it is null, before any later content is emitted.
                    val discountLabel = offer.discountLabel!!
                    DiscountViews.badge(badgeModifier, discountLabel, composer, 6)
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, smallGap), composer)
                    // The conditional price block sits in its own replace group. Whether or not it
                    // emits content, the group still starts and ends, so the following slots keep
                    // the same positions.
                    composerImpl.startReplaceGroup(-1740904662)
                    val originalPrice = offer.originalPrice
                    // When originalPrice is null, neither the struck-through price nor the 8-high
                    // spacing after it is emitted.
                    if (originalPrice != null) {
                        val priceSize = pl.i1_2.x(18)
                        val normalWeight = p3.l_2.b
                        val gray = i2.o_2.d(4286611072L)
                        val strikeThrough = w3.l_2.d
                        w4_2.c(originalPrice,
                                androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.d_2.b(base,
                                1.0f), centerAlignment, 2), gray, null, priceSize, null, normalWeight, null, 0L, strikeThrough, null, 0L, 0, false, 0, 0, null,
                                null, composer, 806904240, 0, 261544)
                        l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, 8f), composer)
                    }
                    // Must run on both paths, including when originalPrice is null, to close the
                    // group opened above.
                    composerImpl.endReplaceGroup()
                    // introPeriod comes first and introPrice second, and both are passed with
                    // R.string.first_xx_only_xx.
                    val introArgs = arrayOf<Any?>(offer.introPeriod, offer.introPrice)
                    val introText = pm.a_2.i0(R.string.first_xx_only_xx, introArgs, composer)
                    val introSize = pl.i1_2.x(20)
                    w4_2.c(introText,
                            androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.b(base,
                            1.0f), largeGap, 0f, 2), centerAlignment, 2), black, null, introSize, null, boldWeight, null, 0L, null, w3.k_2(3), 0L,
                            0, false, 0, 0, null, null, composer, 1597872, 0, 261032)
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, 4f), composer)
                    // A second keyed group protects the optional daily price in the same way that
                    // the group above protects the original price.
                    composerImpl.startReplaceGroup(-1740863351)
                    val dailyPrice = offer.dailyPrice
                    // When dailyPrice is null, nothing is emitted between the 4-high and 13-high
                    // spacings.
                    if (dailyPrice != null) {
                        val dailyText = pm.a_2.i0(R.string.equal_to_xx_per_day, arrayOf<Any?>(dailyPrice), composer)
                        val dailySize = pl.i1_2.x(12)
                        val normalWeight = p3.l_2.b
                        val gray = i2.o_2.d(4286611072L)
                        w4_2.c(dailyText,
                                androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.d_2.b(base,
                                1.0f), centerAlignment, 2), gray, null, dailySize, null, normalWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597872, 0, 262056)
                    }
                    composerImpl.endReplaceGroup()
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, 13f), composer)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.b(base,
                            1.0f), largeGap, 0f, 2)
                    val buttonText = pm.a_2.j0(composer, R.string.get_now)
                    val buttonColor = i2.o_2.d(4288107457L)
                    // The Get now callback is remembered and keyed on third, so a new callback
                    // replaces the stored ForwardingLambda.
                    composerImpl.startReplaceGroup(5004770)
                    val onGetNow = third as () -> Unit
                    val getNowChanged = composerImpl.changed(onGetNow)
                    var clickValue = composerImpl.rememberedValue()
                    if (getNowChanged || clickValue == androidx.compose.runtime.Composer.Empty) {
                        // ForwardingLambda receives the value 2 and onGetNow, and is rebuilt only
                        // when onGetNow changes.
                        clickValue = ForwardingLambda(2, onGetNow)
                        composerImpl.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The button receives a fixed button color, passes transparent where the other
                    // buttons pass 0L, and passes 0f where they pass 48f as the height.
                    Buttons.primaryButton(buttonModifier, buttonText, null, buttonColor, 0L, null, transparent, 0f, 0L, null, 0L, onClick, composer, 1575942, 0, 4020)
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, 8f), composer)
                    // Unlike the discount label, renewalPrice is not null-checked here and is
                    // passed to the format call as it is.
                    val renewText = pm.a_2.i0(R.string.then_auto_renew_price, arrayOf<Any?>(offer.renewalPrice), composer)
                    val renewSize = pl.i1_2.x(12)
                    val normalWeight = p3.l_2.b
                    val gray = i2.o_2.d(4286611072L)
                    w4_2.c(renewText,
                            androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.b(base,
                            1.0f), largeGap, 0f, 2), centerAlignment, 2), gray, null, renewSize, null, normalWeight, null, 0L, null, w3.k_2(3), 0L,
                            0, false, 0, 0, null, null, composer, 1597872, 0, 261032)
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, largeGap), composer)
                    // The column is closed first and then the card box, matching the order in
                    // which they were opened.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
            }
            // first must be a String message, second a no-argument callback and third a
            // no-argument confirm callback. All of them are handed to Dialogs.messageDialog
            // unchanged.
            9 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onConfirm = third as () -> Unit
                    Dialogs.messageDialog(first as String, second as () -> Unit, onConfirm, composer, 0)
                }
            }
            // Builds a padded column with a gradient background. It holds a title, two lines built
            // from the String in first and the String in second, and a Got it button that calls
            // third directly.
            10 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier
                    val fullWidth = androidx.compose.foundation.layout.d_2.b(base, 1.0f)
                    val gradientColors = arrayOf(i2.s_2(i2.o_2.d(4294175487L)), i2.s_2(i2.s_2.c))
                    val cardModifier = androidx.compose.foundation.a_2.a(fullWidth, sq.d_2.l(listOf(*gradientColors)), RoundedCornerShape(16.dp), 4)
                    val padding = 24f
                    // The padding of 24 is applied after the gradient background, so it insets the
                    // content inside the colored area instead of around it.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(cardModifier, padding)
                    val centerHorizontally = b2.c_2.n
                    // Columns in the other branches pass b2.c_2.m with 0; this one passes b2.c_2.n
                    // with 48.
                    val columnPolicy = l0.q_2.a(l0.h_2.c, centerHorizontally, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val columnHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = b2.a_2.c(paddedModifier, composer)
                    val nodeFactory = a3.j_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    p1.b_2.x(a3.j_2.f, columnPolicy, composer)
                    p1.b_2.x(a3.j_2.e, columnLocals, composer)
                    val setKeyHash = a3.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        a0.a_2.v(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    p1.b_2.x(a3.j_2.d, columnModifier, composer)
                    val title = pm.a_2.j0(composer, R.string.upgrade_successful)
                    val black = i2.s_2.b
                    val titleWeight = p3.l_2.i
                    w4_2.c(title, null, black, null, pl.i1_2.x(17), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 1597824, 0, 262058)
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, 6f), composer)
                    // first is used only as the argument for R.string.new_plan_subscription.
                    val planText = pm.a_2.i0(R.string.new_plan_subscription, arrayOf<Any?>(first as String), composer)
                    val subtleColor = AppPalette.subtleText
                    w4_2.c(planText, null, subtleColor, null, pl.i1_2.x(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 24576, 0, 262122)
                    // second is used only as the argument for R.string.next_renewal_date, with the
                    // same size and color as the line above.
                    w4_2.c(pm.a_2.i0(R.string.next_renewal_date, arrayOf<Any?>(second as String), composer), null, subtleColor, null,
                            pl.i1_2.x(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            24576, 0, 262122)
                    l0.c_2.d(androidx.compose.foundation.layout.d_2.c(base, padding), composer)
                    val buttonText = pm.a_2.j0(composer, R.string.got_it)
                    val buttonSize = pl.i1_2.x(16)
                    // third goes straight to the button and is not remembered, so a new callback
                    // instance reaches the button on every pass.
                    Buttons.primaryButton(null, buttonText, null, i2.o_2.d(4284754613L), 0L, null, 0L, 48f, buttonSize, null, 0L, third as () -> Unit, composer,
                            113249280, 0, 3701)
                    // Closes the only node opened in this branch.
                    composerImpl.endNode()
                }
            }
            else -> {
                // Handles caseIndex 11 from the secondary constructor and every other index
                // outside 0 to 10. It uses shouldExecute instead of the skipping check that the
                // other branches use.
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // With flags of 2, shouldCompose is false and forceFlag is 0, so the branch may
                // skip. With flags of 3, shouldCompose is true and forceFlag is 1.
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                // When this returns false, the whole body is skipped and skipToGroupEnd in the
                // else part keeps the content from the previous pass.
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    var callbackValue = composerImpl.rememberedValue()
                    // The placement callback is remembered with no key, so it is bound to the
                    // MutableState in third from the first pass and is not rebuilt if a different
                    // state is later passed in.
                    if (callbackValue == androidx.compose.runtime.Composer.Empty) {
                        // PlacementLambda receives the MutableState and the value 24.
                        callbackValue = PlacementLambda(third as androidx.compose.runtime.MutableState<Any?>, 24)
                        composerImpl.updateRememberedValue(callbackValue)
                    }
                    val onPlaced = callbackValue as (Any?) -> Unit
                    // The remembered callback is attached to the Modifier in second before the
                    // node is materialized, so the box is built with it from the start.
                    val modifier = androidx.compose.ui.layout.a_2.d(second as androidx.compose.ui.Modifier, onPlaced)
                    // This branch passes true where the other box branches pass false.
                    val boxPolicy = l0.l_2.d(b2.c_2.a, true)
                    val boxHash = composerImpl.compoundKeyHash.hashCode()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = b2.a_2.c(modifier, composerImpl)
                    val nodeFactory = a3.j_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    p1.b_2.x(a3.j_2.f, boxPolicy, composerImpl)
                    p1.b_2.x(a3.j_2.e, boxLocals, composerImpl)
                    val setKeyHash = a3.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        a0.a_2.v(boxHash, composerImpl, boxHash, setKeyHash)
                    }
                    // After the node's values are set, the ComposableLambda in first is invoked
                    // with flags of 0, so its content becomes the children of this box.
                    p1.b_2.x(a3.j_2.d, boxModifier, composerImpl)
                    (first as androidx.compose.runtime.internal.ComposableLambda).invoke(composerImpl, 0)
                    // Closes the box around the content emitted by first.
                    composerImpl.endNode()
                } else {
                    // Reached only when shouldExecute refuses; the remembered callback and the
                    // node are left untouched.
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Every branch falls through to this line, so invoke always returns Unit whatever it drew
        // or skipped.
        return Unit
    }
}
