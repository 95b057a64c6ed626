package app.music.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// Waits for the first track, then prepares a player for the current track on the main thread.
internal suspend fun PlayerFlowCollectCoroutine(playerHolder: PlayerViewModel) {
    playerHolder.combinedState.filter { it != null }.first()
    // Setup runs only when the current track is non-null at this point.
    playerHolder.combinedState.value?.let { track ->
        withContext(Dispatchers.Main) {
            MediaPlayerSetupCoroutine(playerHolder, track)
        }
    }
}
