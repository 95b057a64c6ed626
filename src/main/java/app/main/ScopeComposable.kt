package app.main

import actions.PromoDialogAction
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.download.ui.ComposeHelpers

/**
 * The returned composable ignores its DrawerState argument and uses sheetState instead.
 */
fun scopeComposable(
    modifier: Modifier,
    viewModel: MainViewModel,
    sheetState: DrawerState,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    pendingState: MutableState<Boolean>,
    onThird: () -> Unit,
    onFourth: (String, String) -> Unit,
    onFifth: () -> Unit,
    onSixth: () -> Unit
): @Composable (CoroutineScope, DrawerState) -> Unit = { scope, _ ->
    val v1 = remember(scope, sheetState) {
        // Rebuilt only when scope or sheetState changes, so recompositions reuse the same
        // launcher. It opens the drawer (ScopeLaunchLambda's kind 0 did so on a copy of the
        // drawer's internal state type, not on Material's DrawerState).
        { scope.launch { sheetState.open() }; Unit }
    }
    val v2 = remember(pendingState) {
        // Kept across recompositions until pendingState changes.
        PromoDialogAction(pendingState, 26)
    }
    ComposeHelpers.DownloadScreen(modifier, viewModel, v1, onFirst, onSecond, v2, onThird, onFourth, onFifth, onSixth)
}
