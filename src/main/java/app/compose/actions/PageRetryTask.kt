/*
 * Every five seconds, moves the pager one page forward and wraps to the first page, but only when
 * totalRetries is above one.
 */
package app.compose.actions

import kotlinx.coroutines.delay
import q0.PagerController
import q0.PagerScrolls

suspend fun pageRetryTask(totalRetries: Int, pager: PagerController) {
    if (totalRetries <= 1) {
        return
    }
    while (true) {
        delay(5000)
        try {
            val currentPage = pager.currentPage()
            val pageCount = pager.pageCount().coerceAtLeast(1)
            // With 3 pages on page 2, (2 + 1) % 3 gives 0, so it wraps to the start; coerceAtLeast
            // keeps the modulus from being zero.
            val targetPage = (currentPage + 1) % pageCount
            PagerScrolls.scrollToPage(pager, targetPage)
        } catch (e: Throwable) {
            // Swallow errors, keep loop alive
        }
    }
}
