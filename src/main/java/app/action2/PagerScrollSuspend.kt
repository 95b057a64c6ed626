package app.action2

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the pager to the next page, wrapping to the first page after the last one. */
class PagerScrollSuspend(val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animationSpec = spring<Float>(stiffness = 400.0f)
        val pageCount = pagerState.pageCount
        // With zero or one page there is nowhere to move, so no scroll happens.
        if (pageCount > 1) {
            val currentPage = pagerState.currentPage
            val nextPage: Int? = if (currentPage < pageCount - 1) currentPage else null
            // Gives the next page, or 0 after the last one: with 3 pages, page 1 goes to 2 and
            // page 2 goes to 0.
            val targetPage = (nextPage ?: -1) + 1
            pagerState.animateScrollToPage(targetPage, animationSpec = animationSpec)
        }
    }
}
