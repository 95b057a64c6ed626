package app.download.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.coroutines.launch
import theme.LocalAppColors

/**
 * The sheet an item's actions open in: AppBottomSheet while show is true, wrapping its content,
 * which is handed the sheet's hide action.
 */
@Composable
fun BottomSheetContainer(
    show: Boolean,
    content: @Composable (() -> Unit) -> Unit,
    onClose: () -> Unit,
    dismissOnBack: Boolean
) {
    if (show) AppBottomSheet(content, onClose, false, dismissOnBack)
}

/**
 * Full-width sheet with a transparent container. The colored background is drawn by the
 * inner Box, so content sits on the theme's dialog background and the sheet has square corners.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    content: @Composable (() -> Unit) -> Unit,
    onClose: () -> Unit,
    fullHeight: Boolean,
    dismissOnBack: Boolean
) {
    val background = LocalAppColors.current.dialogBackground
    // dismissed outlives re-creation of hide. Once content has closed the sheet, later
    // hide calls do nothing, even after onClose changes.
    val dismissed = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded opens the sheet fully instead of stopping at a half-height
    // state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val hide: () -> Unit = remember(onClose, scope) {
        {
            // hide calls onClose at most once. Swipe, scrim and back dismissals go
            // straight to onClose through onDismissRequest and do not pass this guard.
            if (!dismissed.value) {
                dismissed.value = true
                scope.launch { onClose() }
            }
        }
    }
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = {},
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = dismissOnBack)
    ) {
        // Only with fullHeight does the content take the whole sheet height; otherwise it
        // wraps its content.
        Box(
            Modifier
                .fillMaxWidth()
                .then(if (fullHeight) Modifier.fillMaxHeight() else Modifier)
                .background(background)
        ) {
            content(hide)
        }
    }
}
