/*
 * Creates a player from the view model's play-state source, registers the view model as its
 * listener, then loads the track as one media item and prepares it.
 */
package app.music.ui

import androidx.media3.common.MediaItem
import app.author.AuthorModel

internal suspend fun MediaPlayerSetupCoroutine(
    playerHolder: PlayerViewModel,
    track: AuthorModel
) {
    val player = playerHolder.playStateSource.createMediaPlayer()
    player.addListener(playerHolder)
    val item = MediaItem.Builder().apply {
        setUri(track.uri)
        // TrackSelectionCoroutine matches tracks against a media id using this same avatar URL.
        setMediaId(track.getAuthorAvatarUrl())
    }.build()
    player.setMediaItem(item)
    player.prepare()
}
