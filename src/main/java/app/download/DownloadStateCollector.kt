package app.download

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.promo.dialog.StateAction
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the selected tab and forwards changes that differ from the pager's current page.
 */
class DownloadStateCollector(private val scope: MutableState<Int>, private val pattern: PagerState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // snapshotFlow skips equal consecutive values. DistinctCollector also drops a tab that
        // matches the pager's current page before AnimatedValueCollector sees it.
        val j = snapshotFlow(StateAction(scope, 8))
        j.collect(DistinctCollector(AnimatedValueCollector(pattern, 0), pattern, 0))
    }
}
