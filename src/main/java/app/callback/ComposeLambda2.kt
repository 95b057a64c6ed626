/*
 * Implements a three-argument function whose invoke runs one of several Compose bodies and casts
 * the stored payload, receiver and callback to the types that body needs. Some cases forward those
 * values to a shared composable after a check on the changed flags. Others build layout nodes
 * themselves: case 1 builds a column of popup menu rows with dividers, case 5 builds a row with a
 * retry button and, unless the task's file was deleted, a feedback button, and case 7 renders
 * activity content plus a loading dialog. Click handlers are kept in the composer's remembered
 * slots and rebuilt only when their inputs change. A caller must pair each caseId with values of
 * the matching types, or a cast in invoke fails.
 */
package app.callback

import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.animation.BooleanHashUtils
import app.batch.ui.BatchUiUtils
import app.core.utils.ResultUtils
import app.core4.StateTaskRunner
import app.dispatch.TaskRunner
import app.download.ui.ComposeHelpers
import app.download3.TaskActionHandler
import app.downloading.viewmodel.DownloadingViewModel
import app.menu.PopupMenuItem
import app.theme.AlertDialogData
import app.theme.DownloaderColorScheme
import app.theme.color.CoreColorScheme
import app.ui.common.ViewUtilsBase
import app.ui.helpers.UiHelper
import app.ui.helpers2.PurchaseUiHelpers
import app.ui.text.AutoSizeRange
import app.ui.widget.CommonWidgets
import app.util2.AppUtils
import com.synerix.android.downloader.downloading.data.LoadingState
import com.synerix.android.downloader.downloading.data.LoadingTask
import com.synerix.android.downloader.scaffold.ui.base.BaseActivity
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable

/**
 * Composable content lambdas shared by several screens; [caseId] selects which body runs.
 */
class ComposeLambda2(
    @JvmField val payload: Any?,
    @JvmField val receiver: Any?,
    @JvmField val callback: Any?,
    @JvmField val caseId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor that fixes caseId to 4; its parameter types match what case 4 casts
     * them to: a Function2 that yields the label, a Function3 and a Function0.
     */
    constructor(payload: Function2<*, *, *>?, receiver: Function3<*, *, *, *>?, callback: Function0<*>?) :
        this(payload, receiver, callback, 4)

    /**
     * Returns Unit on every path. The changed argument must be a Number and composer must be a
     * Composer, or the casts below throw ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val flags = (changed as Number).toInt()
        // Any caseId outside 0 to 7 falls to the else branch, so an unexpected id composes the
        // alert dialog path rather than failing.
        when (this.caseId) {
            0 -> {
                // Skip check: when flags and 0x11 equal 16 and the composer is skipping, R is
                // called and nothing else is composed. For example flags 16 gives 16 and takes
                // that path while skipping, but flags 17 gives 17 and always composes.
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.R()
                    return Unit
                }
                (payload as androidx.compose.runtime.internal.ComposableLambda).invoke(
                    receiver as kotlinx.coroutines.CoroutineScope, callback as m1.q0_2, composer, 0)
                return Unit
            }
            1 -> {
                val impl = composer as androidx.compose.runtime.Composer
                // Same flag test as case 0, but here the group end is skipped directly through
                // skipToGroupEnd.
                if ((flags and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                    return Unit
                }
                val modifier = androidx.compose.ui.Modifier
                val arrangement = l0.h_2.c
                val alignment = b2.c_2.m
                val columnLayout = l0.q_2.a(arrangement, alignment, impl, 0)
                val hashCode = impl.compoundKeyHash.hashCode()
                val compositionLocals = impl.currentCompositionLocalMap
                val composeModifier = b2.a_2.c(modifier, impl)
                val blockSetter = a3.j_2.b
                // A node must be created when inserting or reused otherwise before the values
                // computed above are written into it; endNode at the end of this case closes it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(blockSetter)
                } else {
                    impl.useNode()
                }
                p1.b_2.x(a3.j_2.f, columnLayout, impl)
                p1.b_2.x(a3.j_2.e, compositionLocals, impl)
                val setCompositeKeyHash = a3.j_2.g
                // The compound key hash is written only on first insertion or when the remembered
                // value differs from the current hash, which avoids rewriting it on every
                // recomposition.
                if (impl.inserting || impl.rememberedValue() != hashCode) {
                    BooleanHashUtils.updateCompositeKeyHash(hashCode, impl, hashCode, setCompositeKeyHash)
                }
                p1.b_2.x(a3.j_2.d, composeModifier, impl)
                // This replace group wraps the loop, so the set of rows can change size between
                // recompositions; an empty list composes an empty column.
                impl.startReplaceGroup(468011149)
                val items = payload as List<*>
                val iterator = items.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val i = index + 1
                    if (index < 0) {
                        st.q_2.e0()
                    }
                    val menuItem = item as PopupMenuItem
                    // Disabled items use the popup disabled title colour from the colour scheme,
                    // and enabled items use mainText.
                    val textColor = if (menuItem.isDisabled) {
                        (receiver as DownloaderColorScheme).popupDisableTitleColor.color
                    } else {
                        (receiver as DownloaderColorScheme).mainText
                    }
                    // The title falls back to titleRes when an item is disabled but has no
                    // disabledTitleRes. For example a disabled item with disabledTitleRes null
                    // keeps titleRes.
                    var textResId = menuItem.titleRes
                    if (menuItem.isDisabled) {
                        val num = menuItem.disabledTitleRes
                        if (num != null) {
                            textResId = num
                        }
                    }
                    impl.startReplaceGroup(-1633490746)
                    // Composer.changed compares by equality, so the click handler is rebuilt only
                    // when the item or the callback differs from the previous composition, or when
                    // the slot is still empty.
                    val changed2 = impl.changed(menuItem) or impl.changed(callback as Function1<*, *>)
                    var obj = impl.rememberedValue()
                    if (changed2 || obj == androidx.compose.runtime.Composer.Empty) {
                        // The cached TaskRunner is built with id 2, the item and the callback, and
                        // is passed to the row as its Function0 click action.
                        obj = TaskRunner(
                            2, menuItem, callback as Function1<*, *>)
                        impl.updateRememberedValue(obj)
                    }
                    impl.endReplaceGroup()
                    AppUtils.MenuItemRow(textResId, menuItem.icon, textColor,
                        obj as Function0<*>, impl, 0)
                    impl.startReplaceGroup(468030475)
                    // A divider is drawn only between rows. For 3 items, indices 0 and 1 get one
                    // and index 2 does not, so a single item has no divider.
                    if (index < items.size - 1) {
                        m1.h3_2.c(
                            androidx.compose.foundation.layout.d_2.m(modifier, 200f),
                            1f,
                            (receiver as DownloaderColorScheme).divider,
                            impl, 54, 0
                        )
                    }
                    impl.endReplaceGroup()
                    // index is advanced through i, which was computed before the body, so each row
                    // sees its own zero-based position.
                    index = i
                }
                impl.endReplaceGroup()
                impl.endNode()
                return Unit
            }
            2 -> {
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.R()
                    return Unit
                }
                // Forwards an EnergeticInfo with a Function0 and a Function1 to the shared dialog
                // content after the usual skip check.
                ComposeHelpers.EnergeticDialogContent(
                    payload as EnergeticInfo, receiver as Function0<*>, callback as Function1<*, *>, composer as androidx.compose.runtime.Composer, 0)
                return Unit
            }
            3 -> {
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.R()
                    return Unit
                }
                // Same pattern as case 2, but with CommonDialogInfo and two Function0 callbacks.
                ViewUtilsBase.CommonDialogContent(
                    payload as CommonDialogInfo, receiver as Function0<*>, callback as Function0<*>, composer as androidx.compose.runtime.Composer, 0)
                return Unit
            }
            4 -> {
                var content = scope as g0.c_2
                var flagsNow = flags
                // When neither of the two low change bits for the scope is set, the composer is
                // asked: 4 is ORed in if the scope changed and 2 if not. For example flags 0 with
                // an unchanged scope become 2.
                if ((flagsNow and 6) == 0) {
                    flagsNow = flagsNow or (if ((composer as androidx.compose.runtime.Composer).changed(content)) 4 else 2)
                }
                // Composition is required unless the masked flags equal 18. For example flags 16
                // with an unchanged scope become 18, so mustCompose is false, while 2 gives 2 and
                // composes.
                val mustCompose = (flagsNow and 0x13) != 18
                val flag = flagsNow and 1
                val impl = composer as androidx.compose.runtime.Composer
                // shouldExecute lets the composer decide from mustCompose and the lowest flag bit
                // whether to run the body or to skip to the group end.
                if (impl.shouldExecute(mustCompose, flag)) {
                    @Suppress("UNCHECKED_CAST")
                    val label = (payload as Function2<Any?, Any?, Any?>).invoke(impl, 0) as String
                    // A blank label, such as an empty or whitespace-only string, causes c to be
                    // called with the message shown.
                    if (label.isBlank()) {
                        k0.a_2.c("Label must not be blank")
                    }
                    // Only bits 6 to 9 of the shifted flags are passed on. For example flagsNow 4
                    // gives 256 and flagsNow 2 gives 128.
                    g0.g_2.c(label, content, androidx.compose.ui.Modifier, (receiver as Function3<*, *, *, *>), (callback as Function0<*>), impl, (flagsNow shl 6) and 0x380)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val boxScope = scope as androidx.compose.foundation.layout.c_2
                val impl = composer as androidx.compose.runtime.Composer
                // The offset is read once at entry, before any groups or nodes are started here,
                // and it is used only in the deleted-file branch below.
                val groupOffset = if (impl.inserting) -impl.I.v else impl.G.i
                var changedFlags = flags
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (impl.changed(boxScope)) 4 else 2)
                }
                // The scope flags are merged first, as in case 4; only the masked value 18 while
                // skipping leaves without composing.
                if ((changedFlags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                    return Unit
                }
                val constraints = boxScope.b
                // If the check on the constraints fails, maxHeight becomes positive infinity, and
                // so does halfHeight.
                val maxHeight = if (x3.a_2.d(constraints)) {
                    boxScope.a.i0(x3.a_2.h(constraints))
                } else {
                    Float.POSITIVE_INFINITY
                }
                // Both buttons take half of the measured height. For example 96 gives 48 for each
                // button's size argument.
                val halfHeight = maxHeight / 2
                val modifier = androidx.compose.ui.Modifier
                val arrangement = l0.h_2.a
                val alignment = b2.c_2.j
                val rowLayout = l0.j1_2.a(arrangement, alignment, impl, 0)
                val hashCode = impl.compoundKeyHash.hashCode()
                val compositionLocals = impl.currentCompositionLocalMap
                val composeModifier = b2.a_2.c(modifier, impl)
                val blockSetter = a3.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(blockSetter)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = a3.j_2.f
                p1.b_2.x(setMeasurePolicy, rowLayout, impl)
                val setLocalMap = a3.j_2.e
                p1.b_2.x(setLocalMap, compositionLocals, impl)
                val setCompositeKeyHash = a3.j_2.g
                if (impl.inserting || impl.rememberedValue() != hashCode) {
                    BooleanHashUtils.updateCompositeKeyHash(hashCode, impl, hashCode, setCompositeKeyHash)
                }
                val setModifier = a3.j_2.d
                p1.b_2.x(setModifier, composeModifier, impl)
                impl.startReplaceGroup(-792979600)
                val spacerModifier = androidx.compose.foundation.layout.d_2.n(modifier, 0.0f, halfHeight, 1)
                val colors = payload as CoreColorScheme
                // The button background depends on isDarkTheme, and the same colour choice and
                // 22.dp rounded shape are repeated for the feedback button so the two look alike.
                val backgroundColor = if (colors.isDarkTheme) i2.o_2.c(654311423) else i2.o_2.d(4293979888L)
                val rounding = RoundedCornerShape(22.dp)
                val backgroundModifier = androidx.compose.foundation.a_2.b(spacerModifier, backgroundColor, rounding)
                impl.startReplaceGroup(-1965233610)

                val dl = receiver as DownloadingViewModel
                val task = callback as LoadingTask
                // changedInstance compares by identity, so the retry handler is rebuilt only when
                // the view model or the task is a different object, or when the slot is empty.
                val composed1 = impl.changedInstance(dl) or impl.changedInstance(task)
                var value = impl.rememberedValue()
                if (composed1 || value == androidx.compose.runtime.Composer.Empty) {
                    value = TaskActionHandler(
                        dl, task, 3)
                    impl.updateRememberedValue(value)
                }
                val onClickRetry = value as Function0<*>
                impl.endReplaceGroup()

                // The click handler is added after the background, so the whole rounded area
                // reacts to taps.
                val clickableRetryModifier = backgroundModifier.clickable(onClick = onClickRetry)
                val arrangementRetry = l0.h_2.a
                val alignmentRetry = b2.c_2.k
                // The inner row uses alignment k with a changed value of 48, and is nested inside
                // the outer row node opened above.
                val rowLayoutRetry = l0.j1_2.a(arrangementRetry, alignmentRetry, impl, 48)
                val hashCodeRetry = impl.compoundKeyHash.hashCode()
                val compositionLocalsRetry = impl.currentCompositionLocalMap
                val composeModifierRetry = b2.a_2.c(clickableRetryModifier, impl)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(blockSetter)
                } else {
                    impl.useNode()
                }
                p1.b_2.x(setMeasurePolicy, rowLayoutRetry, impl)
                p1.b_2.x(setLocalMap, compositionLocalsRetry, impl)
                if (impl.inserting || impl.rememberedValue() != hashCodeRetry) {
                    BooleanHashUtils.updateCompositeKeyHash(hashCodeRetry, impl, hashCodeRetry, setCompositeKeyHash)
                }
                p1.b_2.x(setModifier, composeModifierRetry, impl)

                // The icon gets padding 8, 4, 0, 4 before the size modifier, so the padding is
                // applied outside the 24 size.
                val painterRetry = ResultUtils.painter(R.drawable.ic_retry, 0, impl)
                BatchUiUtils.ImageIcon(
                    androidx.compose.foundation.layout.d_2.i(
                        androidx.compose.foundation.layout.a_2.p(modifier, 8f, 4f, 0f, 4f, 4), 24f),
                    painterRetry, 0f, null, false, impl, 6, 28)

                // The label text is sized automatically between 9 and 12 sp, with 8 padding and
                // the mainText colour of the scheme.
                CommonWidgets.AutoSizeText(
                    PurchaseUiHelpers.stringOf(impl, R.string.common_retry),
                    AutoSizeRange(ResultUtils.sp(9), ResultUtils.sp(12)),
                    androidx.compose.foundation.layout.a_2.l(modifier, 8f), colors.mainText,
                    p3.l_2.c, 0L, 0L, 2, false, 1, null, impl, 196992)

                // This closes only the retry row; the outer row stays open for the spacer and the
                // feedback button.
                impl.endNode() // End Row

                // A fixed spacer separates the retry and feedback buttons.
                l0.c_2.d(androidx.compose.foundation.layout.d_2.m(modifier, 12f), impl)

                // Only a task whose state is not LOCAL_FILE_DELETED gets the feedback button; the
                // deleted branch passes the offset captured at entry to u instead.
                val status = task.loadingState
                if (status == LoadingState.LOCAL_FILE_DELETED) {
                    impl.u(groupOffset)
                } else {
                    // The Android View is read from the composition local so that the feedback
                    // handler can use it, and its identity is a key for rebuilding that handler.
                    val localView = impl.consume(AndroidCompositionLocals_androidKt.f) as View
                    val spacerModifierFeedback = androidx.compose.foundation.layout.d_2.n(modifier, 0.0f, halfHeight, 1)
                    val colorsFeedback = payload as CoreColorScheme
                    val backgroundColorFeedback = if (colorsFeedback.isDarkTheme) i2.o_2.c(654311423) else i2.o_2.d(4293979888L)
                    val roundingFeedback = RoundedCornerShape(22.dp)
                    val backgroundModifierFeedback = androidx.compose.foundation.a_2.b(spacerModifierFeedback, backgroundColorFeedback, roundingFeedback)
                    impl.startReplaceGroup(-1965186093)
                    // The feedback handler is cached like the retry handler, keyed on the identity
                    // of the task and the View, and is built as a TaskRunner with id 29.
                    val changed3 = impl.changedInstance(task) or impl.changedInstance(localView)
                    var value3 = impl.rememberedValue()
                    if (changed3 || value3 == androidx.compose.runtime.Composer.Empty) {
                        value3 = TaskRunner(29, task, localView)
                        impl.updateRememberedValue(value3)
                    }
                    val onClickFeedback = value3 as Function0<*>
                    impl.endReplaceGroup()
                    val clickableFeedbackModifier = backgroundModifierFeedback.clickable(onClick = onClickFeedback)
                    val arrangementFeedback = l0.h_2.a
                    val alignmentFeedback = b2.c_2.k
                    val rowLayoutFeedback = l0.j1_2.a(arrangementFeedback, alignmentFeedback, impl, 48)
                    val hashCodeFeedback = impl.compoundKeyHash.hashCode()
                    val compositionLocalsFeedback = impl.currentCompositionLocalMap
                    val composeModifierFeedback = b2.a_2.c(clickableFeedbackModifier, impl)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(blockSetter)
                    } else {
                        impl.useNode()
                    }
                    p1.b_2.x(setMeasurePolicy, rowLayoutFeedback, impl)
                    p1.b_2.x(setLocalMap, compositionLocalsFeedback, impl)
                    if (impl.inserting || impl.rememberedValue() != hashCodeFeedback) {
                        BooleanHashUtils.updateCompositeKeyHash(hashCodeFeedback, impl, hashCodeFeedback, setCompositeKeyHash)
                    }
                    p1.b_2.x(setModifier, composeModifierFeedback, impl)
                    val painterFeedback = ResultUtils.painter(R.drawable.ic_feedback, 0, impl)
                    BatchUiUtils.ImageIcon(
                        androidx.compose.foundation.layout.d_2.i(
                            androidx.compose.foundation.layout.a_2.p(modifier, 8f, 4f, 0f, 4f, 4), 24f),
                        painterFeedback, 0f, null, false, impl, 6, 28)
                    CommonWidgets.AutoSizeText(
                        PurchaseUiHelpers.stringOf(impl, R.string.common_feedback),
                        AutoSizeRange(ResultUtils.sp(9), ResultUtils.sp(12)),
                        androidx.compose.foundation.layout.a_2.l(modifier, 8f), colorsFeedback.mainText,
                        p3.l_2.c, 0L, 0L, 2, false, 1, null, impl, 196992)
                    // The three closing calls end, in order, the feedback row, the replace group
                    // opened before the retry button, and the outer row.
                    impl.endNode() // End Row
                    impl.endReplaceGroup()
                    impl.endNode() // End Row
                }
                return Unit
            }
            6 -> {
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.R()
                    return Unit
                }
                // Forwards two Function0 callbacks and the receiver to showRecommendRow after the
                // usual skip check.
                UiHelper.showRecommendRow(
                    payload as Function0<*>, receiver as Function0<*>, callback as n2.b_2, composer as androidx.compose.runtime.Composer, 0)
                return Unit
            }
            7 -> {
                val impl = composer as androidx.compose.runtime.Composer
                var flagsFinal = flags
                if ((flagsFinal and 6) == 0) {
                    // The padding scope is cast to l0.e1_2 both here and when the padding modifier
                    // is built, so any other type fails at the first cast.
                    flagsFinal = flagsFinal or (if (impl.changed(scope as l0.e1_2)) 4 else 2)
                }
                // The body runs unless the masked flags equal 18 while the composer is skipping;
                // otherwise control falls to skipToGroupEnd at the end of the case.
                if ((flagsFinal and 0x13) != 18 || !impl.skipping) {
                    // The activity content is drawn with the scope applied as padding to a plain
                    // Modifier.
                    val padding = androidx.compose.foundation.layout.a_2.k(androidx.compose.ui.Modifier, scope as l0.e1_2)
                    (payload as BaseActivity).RenderContent(
                        padding, impl, 0)

                    // The callback must be a MutableState that holds a Boolean; reading its value
                    // here means recomposition happens when it changes.
                    val isEnabled = (callback as androidx.compose.runtime.MutableState<*>).value as Boolean
                    impl.startReplaceGroup(5004770)
                    val stateFlow = receiver as kotlinx.coroutines.flow.MutableStateFlow<*>
                    val changed6 = impl.changedInstance(stateFlow)
                    var value = impl.rememberedValue()
                    // The dialog handler is a StateTaskRunner built with the state flow and id 22,
                    // and it is rebuilt only when a different flow instance is passed.
                    if (changed6 || value == androidx.compose.runtime.Composer.Empty) {
                        value = StateTaskRunner(
                            stateFlow, 22)
                        impl.updateRememberedValue(value)
                    }
                    val onToggle = value as Function0<*>
                    impl.endReplaceGroup()
                    // The loading dialog is composed on each run of this body, with isEnabled and
                    // the cached handler as its arguments.
                    CommonWidgets.LoadingDialog(isEnabled, onToggle, impl, 0)
                    return Unit
                }
                impl.skipToGroupEnd()
                return Unit
            }
            else -> {
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.R()
                    return Unit
                }
                // Any other caseId passes an AlertDialogData, a Function1 and a Function0 to Q,
                // after the same skip check as case 0.
                com.bumptech.glide.e_2.Q(
                    payload as AlertDialogData, receiver as Function1<*, *>, callback as Function0<*>, composer as androidx.compose.runtime.Composer, 0)
                return Unit
            }
        }
    }
}
