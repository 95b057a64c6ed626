package androidx.media3.ui.compose.ext.core

import android.app.Application
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayStateSourceTest {

    /** A 4-second mono 16-bit PCM wav file. */
    private fun wavFile(): File {
        val rate = 8000
        val data = ByteArray(rate * 2 * 4)
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
            .putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(data.size)
        val out = ByteArrayOutputStream()
        out.write(header.array())
        out.write(data)
        return File.createTempFile("tone", ".wav").apply { writeBytes(out.toByteArray()); deleteOnExit() }
    }

    /** Waits with the clock moving on: the player's work loop runs on the clock, and stalls while it stands. */
    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!check() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /** The player switches to single play, plays a saved file, seeks, pauses and switches back to continuous play. */
    @Test
    fun playSeekPauseAndLoopMode() {
        val scope = CoroutineScope(SupervisorJob())
        val source = PlayStateSource(RuntimeEnvironment.getApplication(), scope, false, { null }, null, null)
        val player = source.createMediaPlayer()
        // Single play loops the file: the host's sound output takes it whole at once, which would end it unseen.
        var shown: Any? = null
        source.toggleLoopPlay { shown = it }
        assertEquals(Player.REPEAT_MODE_ONE, shown)
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(wavFile())))
        player.prepare()
        source.playIfNot()
        await { source.isPlaying.value }
        assertTrue("state ${player.playbackState} error ${player.playerError}", source.isPlaying.value)
        assertEquals(4000.0, source.duration.value.toDouble(), 50.0)

        player.seekTo(3000)
        await { source.currentPosition.value >= 3000 }
        assertTrue(source.playProgress.value >= 0.75f)

        await { source.isPlaying.value }
        source.togglePlayState()
        await { !source.isPlaying.value }
        assertFalse(source.isPlaying.value)
        assertFalse(player.playWhenReady)

        source.toggleLoopPlay { shown = it }
        assertEquals(Player.REPEAT_MODE_OFF, shown)
        assertEquals(Player.REPEAT_MODE_OFF, player.repeatMode)

        player.release()
        scope.cancel()
    }
}
