/*
 * Draws a dot grid with a drag line on a Compose canvas. On each draw it tops up the shared dots
 * list with dots on the inner points of a 4 x 4 division of the canvas, stopping once the list
 * holds nine. It then draws the current line from stateHolder, each dot coloured by whether it is
 * selected, and finally the highlight lines. Because dots is mutated in place and kept across
 * calls, once it holds nine entries later draws add none, and the positions stay those of the
 * canvas size at the time they were added.
 */
package graphics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

class DotGridPainter(
    val stateHolder: MutableState<Line>,
    val backgroundColor: Color,
    val strokeWidth: Float,
    val dots: MutableList<Dot>,
    val selectedDots: List<Dot>,
    val selectedColor: Color,
    val dotColor: Color,
    val highlights: List<Line>,
    val radius: Float,
) : (DrawScope) -> Unit {


    override fun invoke(size: DrawScope) {

        // A quarter of the canvas, with dots placed at multiples 1 to 3 of it; a 400 x 400 canvas
        // gives 100, so dots land at x and y values of 100, 200 and 300.
        val width = size.size.width / 4
        val height = size.size.height / 4

        // These arrays only set the loops to 16 passes each; their null elements are never read,
        // and the counters run 1..16 alongside them.
        val rows = Array(16) { null }
        val columns = Array(16) { null }
        val count = (1..16).iterator()

        // Fills in at most nine dots on the inner points of a 4 x 4 grid.
        for (row in rows) {
            val next = count.next()
            val colCount = (1..16).iterator()
            for (column in columns) {
                val nextCol = colCount.next()
                // Only counters 1 to 3 pass, which gives nine positions; the size check stops
                // growth at nine, counting dots added on earlier draws, and numbering starts at
                // dots.size + 1.
                if (next < 4 && nextCol < 4 && dots.size < 9) {

                    // Dot keeps its centre packed as x bits over y bits, its number, and its radius
                    // as size.
                    dots.add(
                        Dot(
                            ((next * width).toRawBits().toLong() shl 32) or
                                ((nextCol * height).toRawBits().toLong() and 0xFFFFFFFFL),
                            dots.size + 1,
                            radius,
                        )
                    )
                }
            }
        }

        // A start or end packed as zero means no line is in progress, so nothing is drawn; a point
        // lying exactly on the canvas origin is skipped the same way.
        if (offsetOf(stateHolder.value.start) != Offset(0f, 0f) && offsetOf(stateHolder.value.end) != Offset(0f, 0f)) {
            // Drawn before the dots so they paint over the line.
            size.drawLine(
                color = backgroundColor,
                start = offsetOf(stateHolder.value.start),
                end = offsetOf(stateHolder.value.end),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round,
            )
        }

        for (dot in dots) {

            val color = when {
                // Membership uses Dot equality through List.contains.
                dot in selectedDots -> selectedColor
                else -> dotColor
            }
            size.drawCircle(
                color = color,
                radius = dot.size,
                center = offsetOf(dot.offset),
            )
        }

        // Highlights are drawn last, over the dots, in the same backgroundColor and stroke as the
        // drag line.
        for (highlightLine in highlights) {
            size.drawLine(
                color = backgroundColor,
                start = offsetOf(highlightLine.start),
                end = offsetOf(highlightLine.end),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round,
            )
        }
    }


}

/** Dot and Line keep offsets packed: x's float bits in the high 32 bits, y's in the low 32. */
private fun offsetOf(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
