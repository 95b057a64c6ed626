/*
 * Runs ViewModelStateCollector for the player activity each time its lifecycle reaches STARTED and
 * cancels it when the lifecycle drops below STARTED. invoke suspends until the lifecycle is
 * destroyed.
 */
package app.mediaList

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.synerix.android.downloader.scaffold.ui.feature.player.MediaPlayerActivity
import kotlinx.coroutines.CoroutineScope

internal class LifecycleStateCollector(
    val activity: MediaPlayerActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = Lifecycle.State.STARTED

        val t = activity

        val block = ViewModelStateCollector(t)

        t.lifecycle.repeatOnLifecycle(state, block)
    }
}
