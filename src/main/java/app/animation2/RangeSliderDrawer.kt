/*
 * Draws a slider track into a DrawContext. The state supplies the value fraction, tick fractions,
 * thumb size and orientation, and the scope supplies size, centre, density and layout direction.
 * First it finds the track length, the corner radius, the thumb centre along the main axis and the
 * gap around the thumb. It then draws the inactive segment after the thumb and the optional stop
 * indicator, then the active segment before the thumb, and finally the ticks, so ticks appear on
 * top of both segments. Every position and size passed to TrackPainter is a packed Long, and a
 * right-to-left horizontal track mirrors its x coordinates against the full width.
 */
package app.animation2

import app.animation.BooleanHashUtils
import app.core2.DrawContext
import density.DpComparison
import density.SizeHolder
import geometry.DpOffset
import gestures.TrackOrientation
import graphics.PackedColor

/**
 * The four colours are packed Long colours. drawStopIndicator may be null. drawTick is called once
 * for each visible tick, with the tick's centre and its colour.
 */
class SliderTrackDrawer(
    @JvmField val state: SliderTrackState,
    @JvmField val inactiveTrackColor: Long,
    @JvmField val activeTrackColor: Long,
    @JvmField val inactiveTickColor: Long,
    @JvmField val activeTickColor: Long,
    @JvmField val thumbGapSize: Float,
    @JvmField val innerCornerSize: Float,
    @JvmField val drawStopIndicator: ((DrawContext, DpOffset) -> Unit)?,
    @JvmField val drawTick: (DrawContext, DpOffset, PackedColor) -> Unit,
) : (DrawContext) -> Unit {
    override fun invoke(scope: DrawContext) {
        // Whether the corner counts as unspecified depends only on DpComparison.isEqual with NaN
        // on both sides. In that case the radius is half the cross-axis size: a horizontal track
        // 200 by 4 px gets a 2 px corner.
        val cornerUnspecified = DpComparison.isEqual(Float.NaN, Float.NaN)
        val state = this.state
        val trackCornerPx = if (cornerUnspecified) {
            (if (state.orientation == TrackOrientation.Vertical) {
                Float.fromBits((scope.size() shr 32).toInt())
            } else {
                Float.fromBits((scope.size() and 0xffffffffL).toInt())
            }) / 2
        } else {
            scope.toPx(Float.NaN)
        }
        val painter = TrackPainter
        val tickFractions = state.tickFractions
        val fraction = state.valueFraction()
        val startInset = scope.intToDp(0)
        val endInset = scope.intToDp(0)
        val thumbWidth = scope.intToDp(state.thumbWidth.intValue())
        val thumbHeight = scope.intToDp(state.thumbHeight.intValue())
        val cornerDp = scope.floatToDp(trackCornerPx)
        val orientation = state.orientation
        val isVertical = orientation == TrackOrientation.Vertical
        val isRtl = scope.layoutDirection == SizeHolder.Rtl
        val mirrored = isRtl && !isVertical
        val cornerPx = scope.toPx(cornerDp)
        // The main-axis length: height for a vertical track (low 32 bits), width otherwise (high
        // 32 bits).
        val trackLength = Float.fromBits(
            (if (isVertical) scope.size() and 0xffffffffL else scope.size() shr 32).toInt()
        )
        if (0.0f != tickFractions.firstOrNull() && 0.0f != tickFractions.lastOrNull()) {
        }
        // If there are no ticks, or the fraction sits exactly on the first or last tick, the thumb
        // is placed over the full length through BooleanHashUtils.interpolate. Otherwise the
        // corners are inset at both ends: with length 200, corner 2 and fraction 0.5, (200 - 4) *
        // 0.5 + 2 = 100.
        val onTickEdge = fraction == tickFractions.firstOrNull() || fraction == tickFractions.lastOrNull()
        val thumbCenter = if (tickFractions.isEmpty() || onTickEdge) {
            BooleanHashUtils.interpolate(trackLength, 0.0f, fraction, 0.0f)
        } else {
            (trackLength - 0.0f - 2 * cornerPx) * fraction + 0.0f + cornerPx
        }
        val tickCount = tickFractions.size
        val innerCornerPx = scope.toPx(innerCornerSize)
        val gapSize = thumbGapSize
        val thumbGap: Float
        // When thumbGapSize is positive, the gap is the gap in px plus half the thumb along the
        // main axis: gap 6 and thumb 4 give 8. Otherwise it is 0 and the segments run right up to
        // the thumb centre.
        if (gapSize.compareTo(0.0f) > 0) {
            val halfThumb: Float
            val gapPx: Float
            if (isVertical) {
                scope.toPx(endInset)
                scope.toPx(gapSize)
                halfThumb = scope.toPx(thumbHeight) / 2
                gapPx = scope.toPx(gapSize)
            } else {
                scope.toPx(startInset)
                scope.toPx(gapSize)
                halfThumb = scope.toPx(thumbWidth) / 2
                gapPx = scope.toPx(gapSize)
            }
            thumbGap = gapPx + halfThumb
        } else {
            thumbGap = 0.0f
        }
        val center = scope.center()
        Float.fromBits((if (isVertical) center and 0xffffffffL else center shr 32).toInt())
        val stopIndicator = drawStopIndicator
        // Offsets and sizes are packed as x in the high 32 bits and y in the low 32 bits.
        if (thumbCenter < trackLength - thumbGap - cornerPx) {
            // The outer corner radius goes on the track's end and the inner radius on the side
            // facing the thumb; mirroring swaps which end each radius is used for.
            val startRadius = if (mirrored) cornerPx else innerCornerPx
            val endRadius = if (mirrored) innerCornerPx else cornerPx
            val segmentStart = thumbCenter + thumbGap
            val segmentLength = trackLength - segmentStart
            val topLeft = if (isVertical) {
                (segmentStart.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32)
            } else if (isRtl) {
                (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            } else {
                (segmentStart.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            }
            val segmentSize = if (isVertical) {
                val width = Float.fromBits((scope.size() shr 32).toInt())
                (width.toRawBits().toLong() shl 32) or (segmentLength.toRawBits().toLong() and 0xffffffffL)
            } else if (isRtl) {
                // In right-to-left layout this segment lies at the left edge, starting at x 0, and
                // its width is the full width minus segmentStart.
                val width = Float.fromBits((scope.size() shr 32).toInt()) - segmentStart
                val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
                (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
            } else {
                val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
                (segmentLength.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            }
            TrackPainter.drawSegment(scope, orientation, topLeft, segmentSize, inactiveTrackColor, startRadius, endRadius)
            // The indicator centre sits one corner radius in from the far end: (centre x, length -
            // corner) when vertical, (corner, centre y) in right-to-left layout, and (length -
            // corner, centre y) otherwise.
            val indicatorCenter = if (isVertical) {
                val x = Float.fromBits((scope.center() shr 32).toInt())
                (x.toRawBits().toLong() shl 32) or ((trackLength - cornerPx).toRawBits().toLong() and 0xffffffffL)
            } else if (isRtl) {
                val y = Float.fromBits((scope.center() and 0xffffffffL).toInt())
                (cornerPx.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            } else {
                val y = Float.fromBits((scope.center() and 0xffffffffL).toInt())
                ((trackLength - cornerPx).toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            }
            if (stopIndicator != null) {
                stopIndicator.invoke(scope, DpOffset(indicatorCenter))
            }
        }
        // The active segment ends one gap before the thumb centre.
        val activeEnd = thumbCenter - thumbGap
        val activeStartRadius = if (!mirrored) cornerPx else innerCornerPx
        val activeEndRadius = if (mirrored) cornerPx else innerCornerPx
        val activeLength = if (mirrored) activeEnd else activeEnd - 0.0f
        // The active segment is skipped unless it is longer than its start radius. A centre of 10
        // with a gap of 8 gives activeEnd 2, which is not greater than a corner of 2, so nothing
        // is drawn.
        if (activeLength > activeStartRadius) {
            val activeTopLeft = if (isVertical) {
                (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            } else if (isRtl) {
                // In right-to-left layout the active segment is aligned to the right edge: its x
                // is the width minus activeEnd.
                val x = Float.fromBits((scope.size() shr 32).toInt()) - activeEnd
                (x.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            } else {
                (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            }
            val activeSize = if (isVertical) {
                val width = Float.fromBits((scope.size() shr 32).toInt())
                (width.toRawBits().toLong() shl 32) or (activeLength.toRawBits().toLong() and 0xffffffffL)
            } else if (!isRtl) {
                val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
                (height.toRawBits().toLong() and 0xffffffffL) or (activeLength.toRawBits().toLong() shl 32)
            } else {
                val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
                (activeEnd.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            }
            TrackPainter.drawSegment(scope, orientation, activeTopLeft, activeSize, activeTrackColor, activeStartRadius, activeEndRadius)
        }
        // Tick positions come from e_2.k0, given the range from one corner radius to the length
        // minus one corner radius and each tick's fraction.
        val tickStart = 0.0f + cornerPx
        val tickEnd = trackLength - cornerPx
        val activeRange = 0.0f..activeEnd
        val thumbRange = (thumbCenter - thumbGap)..(thumbCenter + thumbGap)
        var index = 0
        for (tickFraction in tickFractions) {
            val nextIndex = index + 1
            // While a stop indicator is set, the last tick is never drawn.
            if (stopIndicator == null || index != tickFractions.size - 1) {
                val tickPosition = com.bumptech.glide.e_2.k0(tickStart, tickEnd, tickFraction)
                // Ticks inside thumb centre ± gap are not drawn. With centre 100 and gap 8, every
                // tick from 92 to 108 is hidden.
                if (tickPosition !in thumbRange) {
                    val tickCenter = if (isVertical) {
                        val x = Float.fromBits((scope.center() shr 32).toInt())
                        (x.toRawBits().toLong() shl 32) or (tickPosition.toRawBits().toLong() and 0xffffffffL)
                    } else if (isRtl) {
                        val x = Float.fromBits((scope.size() shr 32).toInt()) - tickPosition
                        val y = Float.fromBits((scope.center() and 0xffffffffL).toInt())
                        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    } else {
                        val y = Float.fromBits((scope.center() and 0xffffffffL).toInt())
                        (tickPosition.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    }
                    val offset = DpOffset(tickCenter)
                    // A tick is active-coloured when its position falls between 0 and activeEnd
                    // inclusive; in right-to-left layout its x is mirrored as the width minus the
                    // position.
                    val tickColor = if (tickPosition in activeRange) activeTickColor else inactiveTickColor
                    drawTick.invoke(scope, offset, PackedColor(tickColor))
                }
            }
            index = nextIndex
        }
    }
}
