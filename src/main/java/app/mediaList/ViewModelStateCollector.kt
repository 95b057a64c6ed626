/*
 * Collects the player activity's view-model state into an EventDispatchCollector built with the
 * activity and 9. LifecycleStateCollector runs it once for each STARTED period.
 */
package app.mediaList

import app.ui.actions.EventDispatchCollector
import com.synerix.android.downloader.scaffold.ui.feature.player.MediaPlayerActivity
import kotlinx.coroutines.CoroutineScope

internal class ViewModelStateCollector(
    val activity: MediaPlayerActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val t = activity

        val value = t.viewModel

        val connection = EventDispatchCollector(t, 9)

        value.state.collect(connection)
    }
}
