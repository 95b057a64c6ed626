package app.actions

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import app.theme.DownloaderColorScheme

/**
 * The feedback dialog's LazyColumn content: one IssueItem per survey entry, checked when its index
 * is in selected. The purchase survey's boxes take color, the others the theme's primary colour.
 */
class SurveyListContent(
    val surveyList: ArrayList<Pair<String, Int>>,
    val isPurchase: Boolean,
    val color: Color,
    val colors: DownloaderColorScheme,
    val selected: SnapshotStateList<Int>,
    val context: Context,
    val showOther: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(surveyList) { item ->
            val toggle = SelectionToggleHandler(surveyList, item, selected, context, showOther)
            IssueItem(item, selected.contains(surveyList.indexOf(item)), if (isPurchase) color else colors.primary) {
                toggle.invoke(it)
            }
        }
    }
}
