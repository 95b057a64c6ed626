/*
 * Loops forever, moving the pager one page forward every five seconds and wrapping around.
 */
package app.compose.actions

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

suspend fun autoScroll(totalItem: Int, pagerState: PagerState) {
    if (totalItem <= 1) return
    while (true) {
        delay(5000L)
        try {
            // With 3 pages, page 2 goes to 0.
            val nextPg = (pagerState.currentPage + 1) % (pagerState.pageCount.takeIf { it >= 1 } ?: 1)
            pagerState.animateScrollToPage(nextPg)
        } catch (v: Throwable) {
        }
    }
}
