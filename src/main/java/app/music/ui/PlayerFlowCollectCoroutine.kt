package app.music.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

// Collects the track flow, then prepares a player for the current track on the main thread.
internal suspend fun PlayerFlowCollectCoroutine(playerHolder: PlayerViewModel) {
    playerHolder.getCurrentTrack().filter { it != null }.collect { }
    // Setup runs only when the current track is non-null at this point.
    playerHolder.getCurrentTrack().value?.let { track ->
        withContext(Dispatchers.Main) {
            MediaPlayerSetupCoroutine(playerHolder, track)
        }
    }
}
