/*
 * Fetches every audio rendition and video variant playlist of a multivariant playlist at the same
 * time. It then links each video to an audio playlist by group ID. All jobs start before any is
 * awaited, so the fetches overlap, and playlists that fail to load are dropped. The result is a
 * PlaylistGroup with variants ordered from highest peak bitrate down.
 */
package app.hls2

import androidx.media3.common.util.UriUtil
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import app.hls.PlaylistFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class MultivariantPlaylistLoader(
    private val playlist: HlsMultivariantPlaylist,
    private val baseUrl: String,
    private val fetcher: PlaylistFetcher,
    private val parser: HlsPlaylistParser
) {
    /**
     * Because this is a CoroutineScope extension, the async jobs run as children of the caller's
     * scope.
     */
    suspend fun CoroutineScope.load(): PlaylistGroup {
        val audioJobs = playlist.audios.map { audio ->
            async {
                // Rendition URLs may be relative, so each one is resolved against baseUrl.
                val audioUrl = UriUtil.resolve(baseUrl, audio.url.toString())
                val audioPlaylist = PlaylistFetcher.fetchMediaPlaylist(fetcher, parser, audioUrl)
                audioPlaylist?.let { HlsAudioPlaylistData(audioUrl, audio, it) }
            }
        }

        val videoJobs = playlist.variants.map { variant ->
            async {
                val videoUrl = UriUtil.resolve(baseUrl, variant.url.toString())
                // A null fetch result drops this variant instead of failing the whole group.
                val videoPlaylist = PlaylistFetcher.fetchMediaPlaylist(fetcher, parser, videoUrl) ?: return@async null

                HlsVideoPlaylistData(
                    videoUrl,
                    variant,
                    videoPlaylist,
                    null // Audio will be assigned later
                )
            }
        }

        // If any job throws, awaitAll rethrows that exception and no group is returned.
        val videoPlaylists = videoJobs.awaitAll().filterNotNull()
        val audioPlaylists = audioJobs.awaitAll().filterNotNull()

        // Assign audio playlists to corresponding video playlists
        val updatedVideoPlaylists = videoPlaylists.map { videoData ->
            val audio =
                audioPlaylists.find { it.rendition.groupId == videoData.variant.audioGroupId }
            // find takes the first audio playlist with the same group ID, or null when none
            // matches.
            videoData.copy(audioPlaylist = audio)
        }


        return PlaylistGroup(
            baseUrl,
            updatedVideoPlaylists.sortedByDescending { it.variant.format.peakBitrate },
        )
    }
}
