/*
 * Draws the footer of a guide pager: spacing, a page indicator, a primary button whose label
 * follows the pager's current page, and two link callbacks handed on as a pair. Each click handler
 * is built with remember, so recomposition reuses the same object while its keys stay equal and
 * builds a new one only when a key changes. The next action gets the pager, page callback,
 * navigator, scope and page state together, and the two link actions share onOpen and the view
 * model.
 */
package app.action2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.guide.GuideViewModel
import app.navigation.Navigator
import app.scheduling.AppUtils
import app.ui.helpers2.PurchaseUiHelpers
import app.utils.PageIndicator
import com.bumptech.glide.e_2
import kotlinx.coroutines.CoroutineScope
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

@Composable
fun GuidePageFooter(
    footerModifier: Modifier,
    page: Int,
    pageCount: Int,
    pagerState: PagerState,
    onPageChange: (Any?, Any?, Any?) -> Unit,
    navigator: Navigator,
    scope: CoroutineScope,
    onOpen: (Any?) -> Unit,
    viewModel: GuideViewModel,
    pageState: androidx.compose.runtime.MutableIntState,
) {
    // Arrangement.Bottom stacks the children against the bottom of whatever height footerModifier
    // gives the column, and the 8dp bottom padding keeps the last row off the edge.
    Column(
        modifier = footerModifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp))
        // The indicator gets the page parameter rather than pagerState.currentPage, so the caller
        // decides which index is highlighted.
        PageIndicator(page, pageCount)
        Spacer(Modifier.height(16.dp))

        // The last guide page shows "done" instead of "next"
        val nextText = PurchaseUiHelpers.getStringRes(
            if (pagerState.currentPage == 4) R.string.done else R.string.next
        )

        // pageState is passed to the action but is not a remember key, so a new pageState alone
        // does not rebuild the handler.
        val onNextClick = remember(pagerState, onPageChange, navigator, scope) {
            GuideNextAction(pagerState, onPageChange, navigator, scope, pageState, 0)
        }

        // The same onNextClick handles both labels; only the text switches when currentPage is 4.
        AppUtils.PrimaryButton(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = nextText,
            clickInterval = 100L,
            onClick = onNextClick,
        )

        Spacer(Modifier.height(20.dp))

        // Both link actions take the same onOpen and viewModel and differ only in the trailing
        // index, 0 here and 1 below.
        val onFirstClick = remember(onOpen, viewModel) {
            GuideLinkAction(onOpen, viewModel, 0)
        }
        val onSecondClick = remember(onOpen, viewModel) {
            GuideLinkAction(onOpen, viewModel, 1)
        }

        // The callbacks go in order, first then second, with a full-width modifier inset 24dp on
        // each side.
        e_2.N(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            onFirstClick,
            onSecondClick,
        )
    }
}
