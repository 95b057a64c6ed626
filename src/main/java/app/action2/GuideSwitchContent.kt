/*
 * Thin composable adapters that forward a pager page, a list item and a guide step to the code
 * that draws them.
 */
package app.action2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download.ui2.DownloadUiHelper
import app.model.GuideStep
import app.ui.GuideStepItem

@Composable
fun PagerScope.GuidePageContent(
    page: Int,
    guide: GuideState,
) {
    DownloadUiHelper.GuidePage(page, guide)
}


@Composable
fun o0.j_2.GuideItemContent(
    index: Int,
    content: @Composable o0.j_2.() -> Unit,
) {
    content()
}


@Composable
fun n0.b_2.GuideStepListItem(
    index: Int,
    steps: List<GuideStep>,
) {
    // index must lie in 0 until steps.size, or the list lookup throws before anything is drawn.
    val step = steps[index]
    GuideStepItem(step)
    // The 12dp gap follows every step, including the last one.
    Spacer(Modifier.height(12.dp))
}
