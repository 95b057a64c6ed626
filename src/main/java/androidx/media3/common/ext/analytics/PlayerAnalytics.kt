package androidx.media3.common.ext.analytics

import androidx.media3.common.PlaybackException

/** Receives the player's events that analytics reports. */
interface PlayerAnalytics {
    fun onPlayerError(error: PlaybackException)
}
