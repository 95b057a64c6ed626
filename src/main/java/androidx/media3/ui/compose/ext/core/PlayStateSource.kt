package androidx.media3.ui.compose.ext.core

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the screen's media3 player and mirrors its play state, repeat mode, position, duration and
 * progress into flows. The player is built by createMediaPlayer; every block given to
 * doOnNewPlayerCreated runs on each player built after (and on the current one).
 *
 * dataSourceFactory gives the DataSource.Factory media is read through (the download cache); the
 * tracker and errorHandler are kept for the screen's callers.
 */
class PlayStateSource(
    private val context: Context,
    private val scope: CoroutineScope,
    val isHome: Boolean,
    private val dataSourceFactory: () -> Any?,
    val tracker: Any?,
    val errorHandler: Any?,
) : Player.Listener {

    var runningPlayer: Player? = null
        private set

    val isPlaying = MutableStateFlow(false)
    val repeatMode = MutableStateFlow(Player.REPEAT_MODE_OFF)
    val currentPosition = MutableStateFlow(0L)
    val duration = MutableStateFlow(0L)
    val playProgress = MutableStateFlow(0f)

    private val onNewPlayer = mutableListOf<Player.() -> Unit>()
    private var progressJob: Job? = null

    fun createMediaPlayer(): Player {
        val builder = ExoPlayer.Builder(context)
        val factory = dataSourceFactory()
        if (factory is DataSource.Factory) {
            builder.setMediaSourceFactory(DefaultMediaSourceFactory(factory))
        }
        val player = builder.build()
        player.repeatMode = repeatMode.value
        player.addListener(this)
        runningPlayer?.release()
        runningPlayer = player
        onNewPlayer.forEach { player.it() }
        return player
    }

    suspend fun doOnNewPlayerCreated(block: Player.() -> Unit) {
        withContext(Dispatchers.Main) {
            onNewPlayer.add(block)
            runningPlayer?.block()
        }
    }

    fun togglePlayState() {
        val player = runningPlayer ?: return
        if (player.isPlaying) player.pause() else player.play()
    }

    fun playIfNot() {
        val player = runningPlayer ?: return
        if (!player.isPlaying) player.play()
    }

    fun pausePlayer() {
        runningPlayer?.pause()
    }

    /**
     * Switches between single (repeat one) and continuous play and hands the new mode on.
     */
    fun toggleLoopPlay(onChanged: (Any?) -> Unit) {
        val mode = if (repeatMode.value == Player.REPEAT_MODE_ONE) Player.REPEAT_MODE_OFF else Player.REPEAT_MODE_ONE
        runningPlayer?.repeatMode = mode
        repeatMode.value = mode
        onChanged(mode)
    }

    fun changePlaySpeed(speed: Float) {
        runningPlayer?.setPlaybackSpeed(speed)
    }

    override fun onIsPlayingChanged(playing: Boolean) {
        isPlaying.value = playing
        progressJob?.cancel()
        updatePosition()
        if (playing) {
            progressJob = scope.launch(Dispatchers.Main) {
                while (isActive) {
                    updatePosition()
                    delay(200)
                }
            }
        }
    }

    override fun onRepeatModeChanged(mode: Int) {
        repeatMode.value = mode
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        updatePosition()
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        updatePosition()
    }

    private fun updatePosition() {
        val player = runningPlayer ?: return
        val length = player.duration.coerceAtLeast(0L)
        duration.value = length
        currentPosition.value = player.currentPosition
        playProgress.value = if (length > 0) player.currentPosition.toFloat() / length else 0f
    }
}
