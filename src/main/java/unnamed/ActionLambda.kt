/*
 * A single two-argument callback that switches on kind to run one of many unrelated actions:
 * loading a rounded image into a dialog, rendering Compose screens, building text context menus,
 * accumulating scroll deltas, sizing grid columns, measuring subcomposed content and clearing
 * composition slots. The target and arg values are fixed when the object is built, while first and
 * second come from each call. Every branch casts these values to the types it expects, so a kind
 * paired with the wrong objects throws ClassCastException. Branches 2, 20, 24 and 25 return the
 * value they compute, and all other branches return Unit.
 */
package unnamed

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.PresentationState
import app.download.ComposeContentLambda
import app.download.ui.ActionHandlerHolder
import app.download.ui.DownloadUiHelperAction
import app.state2.StateHolder
import arrangement.HorizontalSpacing
import batch.DownloadState
import billing.sku.SkuPackageBean
import checks.Checks
import com.android.now.batch.ui.BatchDownloadActivity
import com.synerix.android.downloader.scaffold.ui.feature.guide.DownloadGuideActivity
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.history.PrivateHistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.downloader.scaffold.ui.feature.privacy.PrivacyActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.SubsManagementActivity
import com.bumptech.glide.Glide
import components.ComponentHost
import components.SettingsComponents
import contextmenu.MenuBuilder
import databinding.DialogBinding
import kotlin.jvm.functions.Function1
import functions.Callback0
import functions.Callback2
import grid.FixedColumns
import grid.GridSlots
import imageoptions.ImageLoadOptions
import items.ItemEntry
import kotlin.jvm.internal.Ref
import lambdas.ComposeContentFunction
import lambdas.ObserverTracker
import layout.LayoutPolicy
import layout.LayoutScope
import layout.LayoutState
import material.MaterialItem
import material.MaterialTexts
import measure.MeasureRule
import measure.SubcomposeScope
import menu.MenuItemAction
import modifier.ModifierChain
import platform.AdPlatformListener
import player.PlayerControls
import runtime.ObserverEntry
import runtime.ObserverMarker
import runtime.RecomposeFlags
import runtime.ReleasableSlot
import runtime.RememberedEntry
import runtime.SheetState
import runtime.SlotOps
import runtime.SlotWriter
import runtime.UiComposer
import scaffold.ScaffoldHost
import scaffold.ScaffoldSlots
import screens.ScreenContent
import scrolling.ScrollAdjuster
import scrolling.ScrollAdjusterHolder
import settings.SettingsState
import sheets.Sheets
import tasks.TaskScope
import text.TextRanges
import text.TextSpan
import text.TextStyleSpec
import textinput.ContextMenus
import app.core.utils.ResultUtils
import transforms.CornerTransform
import units.DensityScope
import units.Direction
import units.SizeConstraints
import utils.isContextInvalid
import widgets.Widgets

/**
 * Two-argument callback whose behaviour is selected by [kind], acting on [target] and [arg].
 */
class ActionLambda(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : Callback2 {

    /**
     * Takes the target, the arg, an unused int and the kind, in that order, and passes them to the
     * primary constructor in its own order; the unused int is dropped.
     */
    constructor(target: Any?, arg: Any?, unused: Int, kind: Int) : this(kind, target, arg)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {

            0 -> {

                // For kind 0, first and second are the pixel width and height that the image is
                // resized to, arg is the image source passed to Glide's load, and target is the
                // dialog that supplies the context and the ImageView.
                val width = first as Int
                val height = second as Int
                val dialog = target as DecodeState
                val context = dialog.context
                // The whole load is skipped when isContextInvalid reports the dialog's context, so
                // Glide never starts a request for it.
                if (!isContextInvalid(context)) {
                    // 12dp corner radius in pixels
                    val radius = (12.0f * dialog.context.resources.displayMetrics.density + 0.5f).toInt()
                    // The radius rounds half up before truncation, so at density 2.75 it is 12 ×
                    // 2.75 + 0.5 = 33.5, which becomes 33 px.
                    Glide.with(dialog.context)
                        .load(arg as String)
                        .override(width, height)
                        .set(ImageLoadOptions.toggleOption, true)
                        .transform(CornerTransform(radius))
                        .into((dialog.binding as DialogBinding).image)
                }
                // Kind 0 returns Unit on both paths, whether the image loaded or the load was
                // skipped.
                Unit
            }

            // In the screen-rendering kinds (1, 3, 4, 7, 19, 27), arg holds the modifier chain
            // passed to the activity's RenderContent, first holds the composer, and second is
            // ignored.
            1 -> {
                (target as DownloadGuideActivity).RenderContent(
                    arg as ModifierChain, first as UiComposer, RecomposeFlags.update(1)
                )
                Unit
            }

            // Kind 2 returns whatever PresentationState.a returns. Both arg and first are cast to
            // Player, and second is cast to Player.Events.
            2 -> PresentationState.a(
                target as PresentationState,
                arg as Player,
                first as Player,
                second as Player.Events
            )

            3 -> {
                (target as HistoryActivity).RenderContent(
                    arg as ModifierChain, first as UiComposer, RecomposeFlags.update(1)
                )
                Unit
            }

            4 -> {
                (target as PrivateHistoryActivity).RenderContent(
                    arg as ModifierChain, first as UiComposer, RecomposeFlags.update(1)
                )
                Unit
            }

            // In this branch arg is the DownloadState shown by the batch activity, not a modifier.
            5 -> {
                (target as BatchDownloadActivity).showState(
                    arg as DownloadState, first as UiComposer, RecomposeFlags.update(1)
                )
                Unit
            }

            6 -> {
                ScreenContent.Show(
                    target as ModifierChain, arg as Function1<Any?, Any?>, first as UiComposer, RecomposeFlags.update(1)
                )
                Unit
            }

            7 -> {
                (target as MainActivity).RenderContent(
                    arg as ModifierChain, first as UiComposer, RecomposeFlags.update(1)
                )
                Unit
            }

            8 -> {
                ActionHandlerHolder.ItemRow(
                    target as ItemEntry, arg as Callback0, first as UiComposer, RecomposeFlags.update(71)
                )
                Unit
            }

            9 -> {
                Sheets.BottomSheet(
                    target as SheetState, arg as ModifierChain, first as UiComposer, RecomposeFlags.update(7)
                )
                Unit
            }

            // Kind 10 builds a text context menu. Editability, text and selection come from the
            // state holder's current value, and the menu actions are bound to arg's task scope
            // with the code 7.
            10 -> {
                val builder = first as MenuBuilder
                val context = second as Context
                val stateHolder = target as StateHolder
                val editable = stateHolder.isEditable()
                val valueState = stateHolder.valueState
                val text = valueState.currentValue().text
                val selection = valueState.currentValue().selection
                val span = TextSpan(selection)
                val scope = arg as TaskScope
                val action = MenuItemAction(stateHolder, scope, context, 7)
                ContextMenus.build(
                    builder, context,
                    editable,
                    text,
                    span,
                    stateHolder.menuState, action
                )
                Unit
            }

            11 -> {
                SettingsComponents.SettingsPanel(
                    target as SettingsState, arg as Function1<Any?, Any?>, first as UiComposer, RecomposeFlags.update(1)
                )
                Unit
            }

            12 -> {
                (target as ScaffoldHost).Render(arg as ScaffoldSlots, first as UiComposer, RecomposeFlags.update(1))
                Unit
            }

            // Kind 13 turns an absolute value into a delta. The holder keeps the last running
            // total, only value − previous goes to the adjuster, and the adjusted amount is added
            // back. For example, previous 10 and value 25 send 15 to the adjuster; if it returns
            // 12, the holder becomes 22.
            13 -> {

                val value = first as Float
                val holder = target as Ref.FloatRef
                val previous = holder.element
                holder.element = (arg as ScrollAdjuster).adjust(value - previous) + previous
                Unit
            }

            14 -> {
                com.bumptech.glide.c_2.M(
                    target as ModifierChain, arg as ComposeContentFunction, first as UiComposer, RecomposeFlags.update(49)
                )
                Unit
            }

            // Kind 15 works like kind 10, but the enabled flag comes from a state value, the text
            // may be null, and a missing selection range produces a null span.
            15 -> {
                val builder = first as MenuBuilder
                val activityContext = second as Context
                val holder = target as ResultUtils
                val enabled = holder.enabledState.value as Boolean
                val content = holder.textContent()
                val text = content?.text
                val range = holder.selectionRange
                // Both ends of the selection are mapped through the holder's offset translation
                val span = if (range != null) {
                    val offsets = holder.offsets
                    // The range is packed into one Long, with the start in the high 32 bits and
                    // the end in the low 32 bits. For example, (3 shl 32) or 8 unpacks to start 3
                    // and end 8, and each end is mapped before the two are repacked.
                    val packed = range.packed
                    TextSpan(
                        TextRanges.pack(
                            offsets.mapOffset((packed shr 32).toInt()),
                            offsets.mapOffset((packed and 0xffffffffL).toInt())
                        )
                    )
                } else {
                    null
                }
                val scope = arg as TaskScope
                ContextMenus.build(
                    builder, activityContext,
                    enabled,
                    text,
                    span,
                    holder.menuState, MenuItemAction(holder, scope, activityContext, 16)
                )
                Unit
            }

            16 -> {
                Widgets.Panel(
                    target as ModifierChain, arg as PlayerControls, first as UiComposer, RecomposeFlags.update(1)
                )
                Unit
            }

            17 -> {
                (target as ComponentHost).Render(
                    arg as ComposeContentFunction, first as UiComposer, RecomposeFlags.update(7)
                )
                Unit
            }

            // Kind 18 writes the horizontal and vertical values into the helper's state. It also
            // stores the horizontal value in arg's FloatRef, so the caller can read back the last
            // horizontal position.
            18 -> {
                val horizontal = first as Float
                val vertical = second as Float
                val state = (target as DownloadUiHelperAction).state
                state.horizontal.set(horizontal)
                state.vertical.set(vertical)
                (arg as Ref.FloatRef).element = horizontal
                Unit
            }

            19 -> {
                (target as PrivacyActivity).RenderContent(
                    arg as ModifierChain, first as UiComposer, RecomposeFlags.update(1)
                )
                Unit
            }

            // Kind 20 subcomposes arg's content inside a box scope built from the measure scope
            // and the packed constraints, using Unit as the slot key. It then hands the resulting
            // measurables to target's MeasureRule and returns that rule's measure result.
            20 -> {
                val measureScope = first as SubcomposeScope
                val constraints = second as SizeConstraints
                val boxScope = androidx.compose.foundation.layout.c_2(measureScope, constraints.packed)
                val content = arg as ComposeContentFunction
                val contentLambda = ComposeContentLambda(4, content, boxScope)
                val measurables = measureScope.subcompose(
                    Unit,
                    ComposeContentFunction(-431986394, contentLambda, true)
                )
                (target as MeasureRule).measure(measureScope, measurables, constraints.packed)
            }

            21 -> {
                (target as MaterialItem).Render(
                    arg as AdPlatformListener, first as UiComposer, RecomposeFlags.update(1)
                )
                Unit
            }

            22 -> {
                MaterialTexts.ProvideStyle(
                    target as TextStyleSpec, arg as ComposeContentFunction, first as UiComposer, RecomposeFlags.update(1)
                )
                Unit
            }

            23 -> {
                ActionHandlerHolder.DownloadingList(
                    target as List<*>, arg as Function1<Any?, Any?>, first as UiComposer, RecomposeFlags.update(7)
                )
                Unit
            }

            // Kind 24 computes fixed-count grid columns. Checks.fail is called when the parent
            // leaves the width unbounded (Int.MAX_VALUE), because the column widths are derived
            // from that maximum width.
            24 -> {

                val density = first as DensityScope
                val constraints = second as SizeConstraints
                if (SizeConstraints.maxWidth(constraints.packed) == Int.MAX_VALUE) {
                    Checks.fail("LazyVerticalGrid's width should be bound by parent.")
                }
                val constraintsMaxWidth = SizeConstraints.maxWidth(constraints.packed)

                val arrangement = arg as HorizontalSpacing
                val horizontalSpacingPx = density.toPx(arrangement.spacing())
                val columnCount = (target as FixedColumns).count

                // The width left after the gaps is split evenly; the first columns take the remainder
                val columnWidthSum = constraintsMaxWidth - (columnCount - 1) * horizontalSpacingPx
                val baseColumnWidth = columnWidthSum / columnCount
                val remainder = columnWidthSum % columnCount

                val columnWidths = ArrayList<Int>(columnCount)
                for (index in 0 until columnCount) {
                    val extraPixel = if (index < remainder) 1 else 0
                    columnWidths.add(extraPixel + baseColumnWidth)
                }

                val sizes = columnWidths.toIntArray()
                val positions = IntArray(sizes.size)

                // The arrangement fills positions in place with each column's x offset, laid out
                // left to right in the full width. The sizes and positions are then returned
                // together as GridSlots.
                arrangement.arrange(
                    density,
                    constraintsMaxWidth,
                    sizes,
                    Direction.Ltr,
                    positions
                )

                GridSlots(sizes, positions)
            }

            // Kind 25 pairs the layout state with the current measure scope and returns the
            // measure result of arg's LayoutPolicy for the packed constraints.
            25 -> {
                val measureScope = first as SubcomposeScope
                val constraints = second as SizeConstraints
                val layoutScope = LayoutScope(target as LayoutState, measureScope)
                (arg as LayoutPolicy).measure(layoutScope, constraints.packed)
            }

            // Kind 26 handles one slot at an index. An ObserverEntry is only added to the
            // tracker's observers. A RememberedEntry is removed from the writer and then tracked,
            // unless its value is an ObserverMarker, in which case it is left in place. A
            // ReleasableSlot is removed and then released. Any other value is ignored.
            26 -> {

                val index = first as Int
                val tracker = target as ObserverTracker

                if (second is ObserverEntry) {
                    tracker.observers.add(second)
                } else {
                    val writer = arg as SlotWriter
                    if (second is RememberedEntry) {
                        if (second.value !is ObserverMarker) {
                            SlotOps.removeSlot(writer, index, second)
                            tracker.track(second)
                        }
                    } else if (second is ReleasableSlot) {
                        SlotOps.removeSlot(writer, index, second)
                        second.release()
                    }
                }

                Unit
            }

            27 -> {
                (target as SubsManagementActivity).RenderContent(
                    arg as ModifierChain, first as UiComposer, RecomposeFlags.update(1)
                )
                Unit
            }

            // Kind 28 uses the same delta rule as kind 13, since element += adjust(value −
            // element) equals adjust(value − previous) + previous. The difference is that the
            // adjuster is read from arg's holder each time, which picks up whatever adjuster it
            // holds at call time.
            28 -> {
                val value = first as Float
                val holder = target as Ref.FloatRef
                val availableDelta = value - holder.element
                val consume =
                    ((arg as ScrollAdjusterHolder).adjuster as ScrollAdjuster).adjust(availableDelta)

                holder.element += consume
                Unit
            }

            else -> {
                // Every kind not matched above, including negative values and values from 29 up,
                // lands here and renders with arg as a SkuPackageBean.
                com.bumptech.glide.c_2.A(
                    target as ModifierChain, arg as SkuPackageBean, first as UiComposer, RecomposeFlags.update(71)
                )
                Unit
            }
        }
    }
}
