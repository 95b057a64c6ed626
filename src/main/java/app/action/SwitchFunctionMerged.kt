package app.action

// The kinds of SwitchFunction that nothing in the build asks for, moved here unchanged (out of the
// build); kind 12, the history's sort choice, is in SwitchFunction.kt.

import app.shared.AppAdapter
import android.app.Activity
import android.content.ClipDescription
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.common.seekToProgress
import androidx.room.i0_2
import androidx.room.s0_2
import batch.BatchUserInfo
import batch.BatchUserInfoDaoImpl
import batch.OutlineDrawLambda
import border.BorderCache
import border.BorderNode
import border.CachedImageLambda
import border.RectBorderLambda
import border.RoundRectBorderLambda
import border.ScrollOffsetState
import kotlin.jvm.functions.Function1
import checks.Checks
import com.synerix.android.downloader.scaffold.ui.feature.guide.DownloadGuideActivity
import com.synerix.android.downloader.scaffold.ui.feature.history.PrivateHistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.landing.ShareLandingActivity
import composable.TrackedLambda
import corner.AppUtilsKt
import database.DbHandle
import dispose.DisposeTarget
import dragdrop.DropEvent
import drawcache.CacheDrawContext
import drawcache.CacheResult
import drawing.CanvasScope
import drawing.DrawScopeOps
import drawing.FillStyle
import drawing.PaintStyle
import drawing.StrokeStyle
import effect.DisposeResult
import effect.EffectOwner
import geometry.Bounds
import geometry.OffsetBox
import geometry.RoundedBounds
import geometry.SizeMath
import graphics.BitmapCanvas
import graphics.BitmapImage
import graphics.ColorUtils
import graphics.GenericOutline
import graphics.ImageConfig
import graphics.PathFactory
import graphics.RectOutline
import graphics.RoundedOutline
import graphics.ShapeOutline
import graphics.ShapePath
import graphics.TintFilter
import app.compose.GuidStep
import guidecontent.GuideStepContent
import history.ConfirmInputJob
import history.ContentOnlyLambda
import app.download.HistoryViewModel
import app.download.HistoryViewModel2
import keyboard.ImeActionEvent
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layout.Coordinates
import lazylist.ListScope
import list.ItemTypeLambda
import menu.MenuBuilderScope
import mime.MediaTypeEntry
import node.NodeLocals
import node.Traversable
import progress.ProgressTracker
import roomutil.QueryUtils
import scrolling.PositionTransformer
import scrolling.ScrollHost
import scrolling.ScrollableContainer
import app.download8.SelectionViewModel
import shape.AppUtilsKt as ShapeAppUtilsKt
import app.core.utils.AppHelpers
import sort.SortType
import sqlite.DbConnection
import flow.ConfigHolder
import statevalues.FloatStateImpl
import statevalues.IntStateImpl
import textinput.MimeTypesProvider
import textinput.SelectionOwner
import textinput.TextActionHandler
import transfer.TransferTask
import transform.TransformImpl
import units.DpUtils
import units.IntPair
import app.ui.helpers.VipManager
import web.AppUtils

/**
 * Runs one of several unrelated actions picked by kind; target and p1 are cast to the types that
 * kind expects, so a wrong pairing throws ClassCastException. Any kind not listed, including
 * negative ones, falls through to the seek branch.
 */
class SwitchFunction(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The key is not stored; only the callback is kept, under kind 1.
     */
    constructor(callback: SwitchFunction, key: TextMenuKey) : this(callback, 1)

    /**
     * The dao is not stored; only the entity is kept, under kind 3.
     */
    constructor(dao: BatchUserInfoDaoImpl, entity: BatchUserInfo) : this(entity, 3)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as MenuBuilderScope
                val node = target as DispatchLambda
                node.block.invoke(scope, NodeLocals.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
                return Unit
            }
            1 -> {
                // Any other node type throws IllegalStateException. On success this always returns
                // true.
                val node = p1 as Traversable
                if (node !is MenuDataNode) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                (target as SwitchFunction).invoke(node.menuCallback)
                return true
            }
            2 -> {
                (p1 as Function1<Any?, Any?>).invoke(target as MenuBuilderScope)
                return Unit
            }
            3 -> {
                val connection = p1 as DbConnection
                val entity = target as BatchUserInfo
                // The entity is bound for both the SET values and the WHERE id. The statement is
                // stepped once and closed by use.
                connection.prepare("UPDATE OR ABORT `batch_user_info` SET `id` = ?,`userProfileUrl` = ?,`userName` = ?,`userIcon` = ?,`nickName` = ?,`userId` = ? WHERE `id` = ?").use { statement ->
                    AppAdapter.bindEntry(statement, entity)
                    statement.step()
                }
                // Reads the changed-row count; the value is not returned.
                QueryUtils.changedRows(connection)
                return Unit
            }
            4 -> {
                AppUtils.openUrl(target as DownloadGuideActivity, p1 as String)
                return Unit
            }
            5 -> {
                return (target as Callable<*>).call()
            }
            6 -> {
                val db = p1 as DbHandle
                (target as i0_2).g = db
                return Unit
            }
            7 -> {
                val config = p1 as androidx.room.b_2
                return (target as s0_2).createOpenHelper(config)
            }
            8 -> {
                return DisposeResult(target as EffectOwner, 0)
            }
            9 -> {
                return DisposeResult(target as DisposeTarget, 1)
            }
            10 -> {
                (target as TransferTask).hadIoError = true
                return Unit
            }
            11 -> {
                val tracker = target as ProgressTracker
                val progress: ConfigHolder = tracker.progress
                // Marks progress as complete by setting it to 100.
                progress.updateState(null, 100)
                return Unit
            }
            13 -> {
                val input = p1 as String
                val viewModel = (target as PrivateHistoryActivity).viewModelLazy.value as HistoryViewModel
                // Empty input is ignored. If a password exists, the input goes to verification and
                // the first and confirm inputs are cleared.
                if (input.length != 0) {
                    val password = viewModel.passwordSource.password.value as CharSequence?
                    val confirmInput = viewModel.confirmInput
                    val verifyInput = viewModel.verifyInput
                    val firstInput = viewModel.firstInput
                    if (password != null && password.length != 0) {
                        verifyInput.updateState(null, input)
                        firstInput.updateState(null, "")
                        confirmInput.updateState(null, "")
                    } else if ((firstInput.value as CharSequence).length == 0) {
                        // No password yet: the first entry is stored and any verification text is
                        // cleared.
                        firstInput.updateState(null, input)
                        verifyInput.updateState(null, "")
                    } else if ((confirmInput.value as CharSequence).length == 0) {
                        // The second entry is handed to a job on the IO dispatcher. Once both
                        // first and confirm hold text, further input does nothing.
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = ConfirmInputJob(viewModel, input, null))
                    }
                }
                return Unit
            }
            14 -> {
                // Takes the high 32 bits of the packed pair as an int and converts it to float.
                // Example: a packed value of (7 shl 32) or 3 gives 7.0.
                val x = ((p1 as IntPair).packed shr 32).toInt().toFloat()
                (target as FloatStateImpl).setFloat(x)
                return Unit
            }
            15 -> {
                val intent = p1 as Intent
                val activity: Activity = target as ShareLandingActivity
                // Missing extras are replaced by an empty Bundle. The data URI is copied only when
                // the launching intent has one.
                intent.putExtras(activity.intent?.extras ?: Bundle())
                val data = activity.intent?.data
                if (data != null) {
                    intent.setData(data)
                }
                return Unit
            }
            16 -> {
                val cacheScope = p1 as CacheDrawContext
                val node = target as BorderNode
                val result: CacheResult
                // A negative scaled width or an empty size skips the border and draws only the
                // content.
                if (cacheScope.density() * node.width >= 0.0f && SizeMath.minDimension(cacheScope.cacheParams.size()) > 0.0f) {
                    // a zero width means a hairline border of one pixel
                    val strokeWidth = if (DpUtils.same(node.width, 0.0f)) {
                        1.0f
                    } else {
                        ceil(cacheScope.density() * node.width)
                    }
                    val minSide = SizeMath.minDimension(cacheScope.cacheParams.size())
                    // The inset never exceeds half the shorter side, rounded up. Example: density
                    // 2 and width 1.5 give ceil(3.0) = 3, and a 100x40 size caps it at 20, so
                    // inset is 3 and halfInset 1.5.
                    val inset = min(strokeWidth, ceil(minSide / 2f))
                    val halfInset = inset / 2f
                    // Packs two floats into one Long, x in the high 32 bits and y in the low 32.
                    // With the example above, topLeft is (1.5, 1.5) and bottomRight is (97, 37).
                    val topLeft = (halfInset.toRawBits().toLong() shl 32) or
                        (halfInset.toRawBits().toLong() and 0xffffffffL)
                    val right = Float.fromBits((cacheScope.cacheParams.size() shr 32).toInt()) - inset
                    val bottom = Float.fromBits((cacheScope.cacheParams.size() and 0xffffffffL).toInt()) - inset
                    val bottomRight = (right.toRawBits().toLong() shl 32) or
                        (bottom.toRawBits().toLong() and 0xffffffffL)
                    val strokeSpan = inset * 2f
                    // True only when the doubled inset exceeds the shorter side. Example: a side
                    // of 3 gives inset min(3, ceil(1.5)) = 2 and span 4 > 3, so the shape is
                    // filled rather than stroked.
                    val fillsShape = strokeSpan > SizeMath.minDimension(cacheScope.cacheParams.size())
                    val outline = node.shape.createOutline(cacheScope.cacheParams.size(), cacheScope.cacheParams.layoutDirection, cacheScope)
                    when (outline) {
                        is GenericOutline -> {
                            val brush = node.brush
                            if (fillsShape) {
                                result = cacheScope.drawWith(OutlineDrawLambda(15, outline, brush))
                            } else {
                                val imageConfig: Int
                                val tint: TintFilter?
                                if (brush != null) {
                                    tint = TintFilter(ColorUtils.withAlpha(brush.color, 1.0f), 5)
                                    imageConfig = 1
                                } else {
                                    imageConfig = 0
                                    tint = null
                                }
                                val outlinePath = outline.path
                                val pathBounds: Bounds = outlinePath.bounds()
                                if (node.cache == null) {
                                    node.cache = BorderCache()
                                }
                                val pathCache = node.cache!!
                                var borderPath = pathCache.path
                                if (borderPath == null) {
                                    borderPath = PathFactory.create()
                                    pathCache.path = borderPath
                                }
                                // the border path is the outline's bounds minus the outline itself
                                borderPath.reset()
                                ShapePath.addRect(borderPath, pathBounds)
                                borderPath.combine(borderPath, outlinePath, 0)
                                val imageRef = Ref.ObjectRef<BitmapImage>()
                                val left = pathBounds.left
                                val top = pathBounds.top
                                val width = ceil(pathBounds.right - left).toInt()
                                val imageSize = (width.toLong() shl 32) or
                                    (ceil(pathBounds.bottom - top).toInt().toLong() and 0xffffffffL)
                                val cache = node.cache!!
                                val image = cache.image
                                val canvas = cache.canvas
                                val currentConfig = if (image != null) ImageConfig(image.config()) else null
                                // A cached config of 0 accepts any request; any other cached
                                // config must equal the requested one.
                                val configFits = if (currentConfig == null || currentConfig.value != 0) {
                                    val config = if (image != null) ImageConfig(image.config()) else null
                                    config != null && imageConfig == config.value
                                } else {
                                    true
                                }
                                // reuse the cached image when it is big enough and its config fits
                                val targetImage: BitmapImage
                                val targetCanvas: BitmapCanvas
                                // The cached image is reused only if the current size fits within
                                // its bitmap in both axes. Otherwise a new image and canvas are
                                // made and stored in the cache.
                                if (image != null && canvas != null &&
                                    !(Float.fromBits((cacheScope.cacheParams.size() shr 32).toInt()) > image.bitmap.width) &&
                                    !(Float.fromBits((cacheScope.cacheParams.size() and 0xffffffffL).toInt()) > image.bitmap.height) &&
                                    configFits
                                ) {
                                    targetImage = image
                                    targetCanvas = canvas
                                } else {
                                    targetImage = ShapeOutline.createImage((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), imageConfig)
                                    cache.image = targetImage
                                    targetCanvas = ShapeOutline.createCanvas(targetImage)
                                    cache.canvas = targetCanvas
                                }
                                var drawScope = cache.drawScope
                                if (drawScope == null) {
                                    drawScope = CanvasScope()
                                    cache.drawScope = drawScope
                                }
                                val drawSize = AppHelpers.toSize(imageSize)
                                val layoutDirection = cacheScope.cacheParams.layoutDirection
                                val setup = drawScope.drawSetup
                                // The draw scope is shared through the cache, so its density,
                                // direction, canvas and size are saved here and put back after
                                // drawing.
                                val previousDensity = setup.density
                                val previousLayoutDirection = setup.layoutDirection
                                val previousCanvas = setup.canvas
                                val previousSize = setup.size
                                setup.density = cacheScope
                                setup.layoutDirection = layoutDirection
                                setup.canvas = targetCanvas
                                setup.size = drawSize
                                targetCanvas.save()
                                // Covers the whole image before drawing, since the bitmap may come
                                // from an earlier call.
                                DrawScopeOps.drawRect(drawScope, ColorUtils.BASE_COLOR, 0L, drawSize, 0.0f, 58)
                                val translateX = -left
                                val translateY = -top
                                // Shifts drawing so the path bounds' top-left lands at the image
                                // origin. The finally block undoes the shift even if drawing
                                // throws.
                                val context = drawScope.scopeContext
                                (context.transform as TransformImpl).translate(translateX, translateY)
                                try {
                                    val path = outline.path
                                    // The stroke is centred on the path, so a width of twice the
                                    // inset puts exactly one inset of it inside the outline.
                                    val stroke = StrokeStyle(0, 0, strokeSpan, 0.0f, 30)
                                    val scope: DrawScopeOps = drawScope
                                    DrawScopeOps.drawPath(scope, path, brush, 0.0f, stroke, 52)
                                    val scopeWidth = Float.fromBits((scope.size() shr 32).toInt())
                                    // Grows the area by one pixel in each axis about the centre.
                                    // Example: a width of 200 gives a scale of 201 / 200 = 1.005.
                                    val scaleX = (scopeWidth + 1f) / Float.fromBits((scope.size() shr 32).toInt())
                                    val scaleY = (Float.fromBits((scope.size() and 0xffffffffL).toInt()) + 1f) /
                                        Float.fromBits((scope.size() and 0xffffffffL).toInt())
                                    val pivot = scope.center()
                                    val savedSize = context.size()
                                    // The save and restore, plus the size reset, keep the scale
                                    // from leaking into later drawing even on failure.
                                    context.canvas().save()
                                    try {
                                        (context.transform as TransformImpl).scale(scaleX, scaleY, pivot)
                                        DrawScopeOps.drawPath(scope, borderPath, brush, 0.0f, null, 28)
                                    } finally {
                                        context.canvas().restore()
                                        context.setSize(savedSize)
                                    }
                                } finally {
                                    (context.transform as TransformImpl).translate(-translateX, -translateY)
                                }
                                targetCanvas.restore()
                                setup.density = previousDensity
                                setup.layoutDirection = previousLayoutDirection
                                setup.canvas = previousCanvas
                                setup.size = previousSize
                                // Android's prepareToDraw lets the bitmap get ready for drawing
                                // before the lambda first draws it.
                                targetImage.bitmap.prepareToDraw()
                                // The image is passed through a Ref so the draw lambda reads the
                                // one chosen here.
                                imageRef.element = targetImage
                                result = cacheScope.drawWith(CachedImageLambda(pathBounds, imageRef, imageSize, tint))
                            }
                        }
                        is RoundedOutline -> {
                            val brush = node.brush
                            val roundRect = outline.roundRect
                            // A simple round rect is stroked directly by the lambda with the inset
                            // as stroke width. Other round rects are built into a path.
                            if (ShapeAppUtilsKt.isSimple(roundRect)) {
                                val stroke = StrokeStyle(0, 0, inset, 0.0f, 30)
                                result = cacheScope.drawWith(RoundRectBorderLambda(fillsShape, brush, roundRect.topLeftRadius, halfInset, inset, topLeft, bottomRight, stroke))
                            } else {
                                if (node.cache == null) {
                                    node.cache = BorderCache()
                                }
                                val pathCache = node.cache!!
                                var borderPath = pathCache.path
                                if (borderPath == null) {
                                    borderPath = PathFactory.create()
                                    pathCache.path = borderPath
                                }
                                borderPath.reset()
                                ShapePath.addRoundRect(borderPath, roundRect)
                                // When the stroke would fill the shape, the outer round rect alone
                                // is filled.
                                if (!fillsShape) {
                                    // cut out the inner rounded rectangle, shrunk by the stroke
                                    val innerPath = PathFactory.create()
                                    val innerRight = roundRect.width() - inset
                                    val innerBottom = roundRect.height() - inset
                                    val topLeftRadius = AppUtilsKt.shrinkRadius(roundRect.topLeftRadius, inset)
                                    val topRightRadius = AppUtilsKt.shrinkRadius(roundRect.topRightRadius, inset)
                                    val bottomLeftRadius = AppUtilsKt.shrinkRadius(roundRect.bottomLeftRadius, inset)
                                    val bottomRightRadius = AppUtilsKt.shrinkRadius(roundRect.bottomRightRadius, inset)
                                    // The inner rect starts at (inset, inset), and each corner
                                    // radius is shrunk by the inset. Radii are passed as top-left,
                                    // top-right, bottom-right, bottom-left.
                                    ShapePath.addRoundRect(innerPath, RoundedBounds(inset, inset, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))
                                    borderPath.combine(borderPath, innerPath, 0)
                                }
                                result = cacheScope.drawWith(OutlineDrawLambda(14, borderPath, brush))
                            }
                        }
                        is RectOutline -> {
                            val brush = node.brush
                            // A filled rect spans the whole size; a stroked one runs between the
                            // half-inset corners.
                            val start = if (fillsShape) 0L else topLeft
                            val end = if (fillsShape) cacheScope.cacheParams.size() else bottomRight
                            val style: PaintStyle = if (fillsShape) FillStyle.DEFAULT else StrokeStyle(0, 0, inset, 0.0f, 30)
                            result = cacheScope.drawWith(RectBorderLambda(brush, start, end, style))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // Reached on a negative width or an empty size.
                    result = cacheScope.drawWith(ContentOnlyLambda(12))
                }
                return result
            }
            17 -> {
                val node = p1 as Traversable
                val found = target as Ref.BooleanRef
                // The flag stays set once any visited enabled container is seen. From then on
                // every call returns false.
                val matched = found.element || (node as ScrollableContainer).enabled
                found.element = matched
                return !matched
            }
            18 -> {
                val delta = p1 as Float
                val state = target as ScrollOffsetState
                // Leftover fractions from earlier calls are added back before clamping to [0,
                // maxOffset].
                val raw = state.offset.getInt() + delta + state.remainder
                val clamped = com.bumptech.glide.c_2.i0(raw, 0.0f, state.maxOffset.getInt().toFloat())
                val unclamped = raw == clamped
                val offset = state.offset
                val consumed = clamped - offset.getInt()
                val rounded = Math.round(consumed)
                // Example: offset 10, delta 2.3 and remainder 0.4 give raw 12.7, consumed 2.7 and
                // rounded 3. The offset becomes 13 and the remainder -0.3.
                offset.setInt(offset.getInt() + rounded)
                // keep the fraction that was not applied for the next call
                state.remainder = consumed - rounded
                // When clamping changed the value, only the consumed part is reported. Example:
                // offset 98, delta 5 and max 100 give 2. Otherwise the full delta is returned, not
                // the remainder-adjusted amount.
                return if (!unclamped) consumed else delta
            }
            19 -> {
                val scope = p1 as ListScope
                @Suppress("UNCHECKED_CAST")
                val steps = target as Array<GuidStep>
                val contentType = ItemTypeLambda(steps, 15)
                val content = GuideStepContent(steps, 1)
                // The list always gets exactly three items, regardless of the length of steps.
                scope.items(3, null, contentType, TrackedLambda(-1043393750, content, true))
                return Unit
            }
            20 -> {
                val position = p1 as Int
                (target as SelectionViewModel).select(position)
                return Unit
            }
            21 -> {
                val productId = p1 as String
                val activity = target as Activity?
                if (activity != null) {
                    VipManager.startPurchase(activity, productId, "festival_dialog", null)
                }
                return Unit
            }
            22 -> {
                val event = p1 as ImeActionEvent
                (target as TextActionHandler).handle(event)
                return Unit
            }
            23 -> {
                val coordinates = p1 as Coordinates
                val owner = target as SelectionOwner
                // Missing visible bounds fall back to Bounds.ZERO. Missing layout coordinates fail
                // instead.
                val bounds = owner.layoutState.visibleBounds.value as Bounds? ?: Bounds.ZERO
                val layoutCoordinates = owner.coordinatesHolder.coordinates()
                    ?: Checks.fail("Required value was null.")
                return androidx.compose.foundation.text.contextmenu.modifier.a_2.d(bounds, layoutCoordinates, coordinates)
            }
            24 -> {
                val clipDescription: ClipDescription = (p1 as DropEvent).dragEvent.clipDescription
                @Suppress("UNCHECKED_CAST")
                val types = (target as MimeTypesProvider).invoke() as Iterable<MediaTypeEntry>
                // The ANY entry matches every clip. An empty type list returns false.
                return types.any { it == MediaTypeEntry.ANY || clipDescription.hasMimeType(it.mimeType) }
            }
            25 -> {
                val value = p1 as Int
                (target as IntStateImpl).setInt(value)
                return Unit
            }
            26 -> {
                // the parameter type has no values, so every call fails
                p1 as Nothing
            }
            27 -> {
                val coordinates = p1 as Coordinates
                val node = (target as ScrollHost).scrollNode
                node.coordinates = coordinates
                // The in-view check runs only while a check is pending. The flag is cleared
                // afterwards either way.
                if (node.pendingCheck) {
                    val bounds = node.focusedBounds()
                    if (bounds != null && !node.isInView(node.viewportSize, bounds)) {
                        node.needsUpdate = true
                        node.requestUpdate()
                    }
                }
                node.pendingCheck = false
                return Unit
            }
            28 -> {
                val point = p1 as OffsetBox
                val transformer = target as PositionTransformer
                val mapped = transformer.transform(transformer.source, point.packed, transformer.destination)
                return OffsetBox(mapped)
            }
            else -> {
                val progress = p1 as Float
                (target as Player).seekToProgress(progress)
                return Unit
            }
        }
    }
}
