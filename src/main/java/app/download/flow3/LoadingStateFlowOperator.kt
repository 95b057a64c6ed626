/*
 * Wraps a downstream collector and turns each incoming value into something else before forwarding
 * it, with filterKind choosing the conversion. Kinds 0 and 1 turn a packed size or packed
 * constraints into a Size2 and silently drop inputs that yield no size. Kind 2, kind 3 and every
 * other kind treat the value as a list of LoadingTask and emit how many tasks are in a given group
 * of states. A value whose type does not suit the kind makes the cast throw.
 */
package app.download.flow3

import com.synerix.android.downloader.downloading.data.LoadingState
import com.synerix.android.downloader.downloading.data.LoadingTask
import app.download.ui.ComposeHelpers
import app.size.DimensionDefaults
import app.size.PixelDimension
import app.size.Size2
import app.ui.common.ViewUtilsBase
import flow.ThemeSettingsHolder
import geometry.PackedSize
import layout.PackedConstraints

class LoadingStateFlowOperator(
    @JvmField val downstream: ThemeSettingsHolder,
    @JvmField val filterKind: Int
) : ThemeSettingsHolder {

    override suspend fun emit(value: Any?) {
        when (filterKind) {
            0 -> {
                val packed = (value as PackedSize).packedValue
                // both halves are NaN: unspecified size
                val size = if (packed == 9205357640488583168L) {
                    Size2.UNSPECIFIED
                } else {
                    val handlerDefault = BaseHandler.DEFAULT
                    // Either side below 0.5 yields null and nothing is emitted, so a width of 0.3
                    // is dropped. A single NaN half also fails this comparison and is dropped.
                    if (PackedSize.width(packed) >= 0.5f && PackedSize.height(packed) >= 0.5f) {
                        val width = PackedSize.width(packed)
                        // Only infinity can reach this check, because NaN failed the comparison
                        // above. An infinite side becomes UNDEFINED, while a finite side is
                        // rounded to whole pixels.
                        val dim: ViewUtilsBase = if (!width.isInfinite() && !width.isNaN()) {
                            PixelDimension(ComposeHelpers.roundFloatToInt(PackedSize.width(packed)))
                        } else {
                            DimensionDefaults.UNDEFINED
                        }
                        val height = PackedSize.height(packed)
                        val dim2: ViewUtilsBase = if (!height.isInfinite() && !height.isNaN()) {
                            PixelDimension(ComposeHelpers.roundFloatToInt(PackedSize.height(packed)))
                        } else {
                            DimensionDefaults.UNDEFINED
                        }
                        Size2(dim, dim2)
                    } else {
                        null
                    }
                }
                // UNSPECIFIED is still forwarded; only the null result is dropped.
                if (size != null) {
                    downstream.emit(size)
                }
            }
            1 -> {
                val packed = (value as PackedConstraints).packedValue
                val handlerDefault = BaseHandler.DEFAULT
                val mode = (3L and packed).toInt()
                // The low two bits pick a shift: mode 0 gives 0, 1 gives 2, 2 gives 3 and 3 gives
                // 3 + 2 = 5.
                val shift = ((mode and 2) shr 1) * 3 + ((mode and 1) shl 1)
                // no size when either packed upper bound field holds 1
                val widthFieldIsOne = (((packed shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1 == 0)
                val heightFieldIsOne = ((((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()) - 1 == 0)

                val size = if (widthFieldIsOne || heightFieldIsOne) {
                    null
                } else {
                    // A bounded side is sized by its maximum in pixels; an unbounded side becomes
                    // UNDEFINED.
                    val dimv: ViewUtilsBase = if (PackedConstraints.hasBoundedWidth(packed)) {
                        PixelDimension(PackedConstraints.maxWidth(packed))
                    } else {
                        DimensionDefaults.UNDEFINED
                    }
                    val dimv2: ViewUtilsBase = if (PackedConstraints.hasBoundedHeight(packed)) {
                        PixelDimension(PackedConstraints.maxHeight(packed))
                    } else {
                        DimensionDefaults.UNDEFINED
                    }
                    Size2(dimv, dimv2)
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            2 -> {
                val tasks = value as List<LoadingTask>
                // Counts the tasks that are downloading, parsing or parsed successfully. Unlike
                // kinds 0 and 1, this always emits, so an empty list sends 0.
                val count = tasks.filter {
                    it.loadingState == LoadingState.DOWNLOADING ||
                    it.loadingState == LoadingState.PARSING ||
                    it.loadingState == LoadingState.PARSE_SUCCESS
                }.size
                downstream.emit(count)
            }
            3 -> {
                val tasks = value as List<LoadingTask>
                // Counts the tasks in any of the three failure or deleted-file states.
                val count = tasks.filter {
                    it.loadingState == LoadingState.PARSE_FAILED ||
                    it.loadingState == LoadingState.DOWNLOAD_FAILED ||
                    it.loadingState == LoadingState.LOCAL_FILE_DELETED
                }.size
                downstream.emit(count)
            }
            else -> {
                val tasks = value as List<LoadingTask>
                val count = tasks.filter {
                    it.loadingState == LoadingState.DOWNLOAD_PAUSED
                }.size
                downstream.emit(count)
            }
        }
    }
}
