/*
 * Wraps the arguments of a lazy list body in a function object, so it can be passed wherever a
 * LazyListScope lambda is expected; invoking it adds one item per entry of speeds.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.download.flow.DownloadInfo
import app.ui.model.SpeedOption

class LazyColumnContent(
    val speeds: ArrayList<SpeedOption>,
    val enabled: Boolean,
    val color: Long,
    val downloadInfo: DownloadInfo,
    val stateList: SnapshotStateList<SpeedOption>,
    val context: Context,
    val state: MutableState<Unit>,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // No key is given, so items are keyed by position.
        lazyListScope.items(speeds) { item ->
            DownloadListItem(item, enabled, color, downloadInfo, stateList, speeds, context, state)
        }
    }
}
