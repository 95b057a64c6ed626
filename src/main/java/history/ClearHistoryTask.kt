package history

import historyui.PrivateHistoryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The private folder's reset-pattern job (its menu item 3): forgets the stored unlock pattern, so
 * the folder asks for a new one. The continuation is not used.
 */
class ClearHistoryTask(
    val model: PrivateHistoryViewModel,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.resetPattern()
    }
}
