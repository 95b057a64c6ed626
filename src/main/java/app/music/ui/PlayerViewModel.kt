/*
 * Drives the music player screen. Playback state comes from PlayStateSource, the track list from
 * the repository's observed entities built into a sorted music list, and the current track id from
 * playlistStore. combinedState joins the list and the id to give the current item. skipBy updates
 * both the player's media item and playlistStore so the two stay in step. Tracks are matched by
 * getAuthorAvatarUrl everywhere, and that value also serves as the player's media id. The
 * ViewModel registers itself as a player listener so that a finished track advances automatically.
 */
package app.music.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.ui.compose.ext.core.PlayStateSource
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.purchase2.data.repo.entitlement.DependencyProvider
import app.author.AuthorModel
import app.core.Defaults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.download.HistoryListBuilder
import app.download.MediaType2
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.core.utils.PlayerSupport
import app.download7.SortField
import app.services.AppServices

class PlayerViewModel(
    uri: String?,
    val sortType: SortField,
    isHls: Boolean
) :
    ViewModel(),
    Player.Listener {


    val playStateSource = PlayStateSource(
        AppContextHolder.appContext,
        viewModelScope,
        false,
        DependencyProvider(23),
        AppServices.getTrackerHelper(),
        PlayerSupport.instance()
    )
    private val playerConfigRepository = AppServices.getPostDownloadManager()

    val isPlaying = playStateSource.isPlaying
    val repeatMode = playStateSource.repeatMode

    /**
     * Rebuilt on every emission of the observed entities. It starts empty, so skipBy has nothing
     * to pick until the first list arrives.
     */
    @Suppress("UNCHECKED_CAST")
    val playlist: StateFlow<List<AuthorModel>> =
        playerConfigRepository.observeEntities(isHls).map { items ->
            val folder = HistoryListBuilder.splitPrivate(items, isHls, playerConfigRepository.lazyDispatcher.value::isInTempDir, playerConfigRepository.pendingUrls.value)
            HistoryListBuilder.build(MediaType2.MUSIC, folder, emptySet(), sortType, null, null)
        }
            .stateIn(viewModelScope, Defaults.defaultPool, emptyList())
    /**
     * Holds the current track id, seeded with the uri the screen was opened with.
     */
    val playlistStore = MutableStateFlow(uri)

    val playbackSpeeds = listOf(0.5f, 1f, 2f, 3f)

    /**
     * Null until the list contains an item whose id equals playlistStore's value.
     */
    val combinedState =

        combine(
            playlist,
            playlistStore
        ) { items, mediaId ->
            items.firstOrNull { it.getAuthorAvatarUrl() == mediaId }
        }.stateIn(
            viewModelScope,
            Defaults.defaultPool,
            null
        )

    val currentPosition = playStateSource.currentPosition

    val duration = playStateSource.duration


    val playProgress = playStateSource.playProgress

    init {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            // The callback runs with the new player as receiver, so addListener registers this
            // ViewModel on that player.
            playStateSource.doOnNewPlayerCreated {
                addListener(this@PlayerViewModel)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        playStateSource.runningPlayer?.release()
    }



    fun skipBy(offset: Int) {
        val player = playStateSource.runningPlayer ?: return
        val sourceItemId = player.currentMediaItem?.mediaId
        val allList = playlist.value
        val currentIndex = allList.indexOfFirst { it.getAuthorAvatarUrl() == sourceItemId }
        // A missing current item gives index -1, so offset 1 selects the first item. Stepping past
        // either end also falls back to the first item; for example, offset 1 on the last track
        // wraps to index 0. An empty list returns without change.
        val targetItem = allList.getOrNull(currentIndex + offset) ?: allList.firstOrNull() ?: return
        val mediaItem = MediaItem.Builder()
            .setUri(targetItem.uri)
            .setMediaId(targetItem.getAuthorAvatarUrl())
            .build()
        // The player is loaded with only the target item and then prepared. playlistStore is
        // updated last, so combinedState follows the new track.
        player.setMediaItem(mediaItem)
        player.prepare()
        playlistStore.value = targetItem.getAuthorAvatarUrl()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_ENDED) {
            // Advances when a track ends. After the last track, this wraps to the first one.
            skipBy(1)
        }
    }
}
