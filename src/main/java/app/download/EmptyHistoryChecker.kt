package app.download

import androidx.compose.runtime.MutableState
import app.ui.adapter.ConfigList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Sets whether the history list at [index] is empty. */
class EmptyHistoryChecker(
    val index: Int,
    val historyState: MutableState<ConfigList>,
    val emptyState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Short wait before reading the list
        delay(200)

        val list = historyState.value.getOrNull(index) as List<*>?
        emptyState.value = (list ?: emptyList<Any?>()).isEmpty()
    }
}
