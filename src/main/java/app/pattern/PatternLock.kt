package app.pattern

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The 3 x 3 unlock pad. Dragging over the dots joins them (0 top left to 8 bottom right, each at
 * most once); lifting the finger hands the joined dots to [onPattern] and clears the pad.
 */
@Composable
fun PatternLock(
    modifier: Modifier,
    selectedColor: Color,
    dotColor: Color,
    dotRadius: Float,
    lineColor: Color,
    lineWidth: Float,
    onPattern: (List<Int>) -> Unit,
) {
    val selected = remember { mutableStateListOf<Int>() }
    val finger = remember { mutableStateOf<Offset?>(null) }
    Canvas(
        modifier.pointerInput(Unit) {
            val cell = { offset: Offset ->
                val column = (offset.x / (size.width / 3f)).toInt()
                val row = (offset.y / (size.height / 3f)).toInt()
                // Only a touch near a dot's centre picks it, so a path can pass between dots.
                val center = Offset((column + 0.5f) * size.width / 3f, (row + 0.5f) * size.height / 3f)
                if (column in 0..2 && row in 0..2 && (offset - center).getDistance() < size.width / 8f) row * 3 + column else null
            }
            detectDragGestures(
                onDragStart = { start ->
                    selected.clear()
                    cell(start)?.let { selected.add(it) }
                    finger.value = start
                },
                onDrag = { change, _ ->
                    finger.value = change.position
                    cell(change.position)?.takeIf { it !in selected }?.let { selected.add(it) }
                },
                onDragEnd = {
                    if (selected.isNotEmpty()) onPattern(selected.toList())
                    selected.clear()
                    finger.value = null
                },
            )
        },
    ) {
        val center = { index: Int -> Offset((index % 3 + 0.5f) * size.width / 3f, (index / 3 + 0.5f) * size.height / 3f) }
        selected.zipWithNext { from, to -> drawLine(lineColor, center(from), center(to), lineWidth) }
        val last = selected.lastOrNull()
        val current = finger.value
        if (last != null && current != null) drawLine(lineColor, center(last), current, lineWidth)
        for (index in 0..8) drawCircle(if (index in selected) selectedColor else dotColor, dotRadius, center(index))
    }
}
