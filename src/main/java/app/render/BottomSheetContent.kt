/*
 * Draws a bottom sheet inside a full-size, ripple-free backdrop whose tap calls onDismiss only
 * when dismissible is true. The sheet is a full-width box aligned to the bottom with rounded top
 * corners and the given background color. The caller's content is drawn into it with the scope and
 * onDismiss.
 */
package app.render

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.modifier.noRippleClickable
import kotlinx.coroutines.CoroutineScope

class BottomSheetContent(
    val dismissible: Boolean,
    val onDismiss: () -> Unit,
    val background: Color,
    val content: @Composable BoxScope.(CoroutineScope, () -> Unit) -> Unit,
    val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke(sheet: ColumnScope) {
        // Keyed on onDismiss, so the lambda is rebuilt only when a new onDismiss is passed.
        val dismissAction = remember(onDismiss) { { onDismiss() } }
        // Tapping the area around the sheet dismisses it when allowed
        Box(Modifier.fillMaxSize().noRippleClickable(enabled = dismissible, onClick = dismissAction)) {
            // Swallows taps on the sheet itself so they don't reach the outer area
            val consumeClick = remember { {} }
            // The click modifier comes before clip, so the whole unclipped rectangle swallows
            // taps; clip comes before background, so the color gets the rounded corners.
            Box(
                Modifier
                    .fillMaxWidth()
                    .noRippleClickable(onClick = consumeClick)
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(background, RectangleShape)
                    .align(Alignment.BottomCenter)
            ) {
                // Content gets onDismiss directly, so it can close the sheet even when dismissible
                // is false.
                content(scope, onDismiss)
            }
        }
    }
}
