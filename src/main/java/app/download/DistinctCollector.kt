package app.download

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a page index on to [downstream] only when it differs from the pager's current page.
 */
class DistinctCollector(val downstream: FlowCollector<Any?>, val source: PagerState, val kind: Int) : FlowCollector<Any?> {
    /**
     * Every kind runs the same check. The value must be a non-null Number, otherwise the cast
     * throws.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val current = (value as Number).toInt()
                // The page is read at emission time, so a value equal to where the pager already
                // is never reaches downstream.
                if (current != source.currentPage) {
                    downstream.emit(value)
                }
            }
            else -> {
                val current = (value as Number).toInt()
                if (current != source.currentPage) {
                    downstream.emit(value)
                }
            }
        }
    }
}
