/*
 * Pairs a fetched audio media playlist with its resolved URL and declaring rendition.
 */
package app.hls2

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist

data class HlsAudioPlaylistData(
    val url: String,
    val rendition: HlsMultivariantPlaylist.Rendition,
    val playlist: HlsMediaPlaylist
)
