package app.music.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.media3.common.Player
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.author.PostDownloadResource
import com.synerix.android.downloader.scaffold.ui.feature.music.MusicPlayerActivity
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The music player in the dark theme: the screen below on a dark surface. */
@Composable
fun MusicPlayerComposable(viewModel: PlayerViewModel) {
    MaterialTheme(colorScheme = darkColorScheme()) {
        Surface(Modifier.fillMaxSize()) {
            MusicPlayerScreen(LocalContext.current as MusicPlayerActivity, viewModel)
        }
    }
}

/**
 * The music player: the current track's name, its progress (dragging seeks), and previous,
 * play/pause, next, loop and speed. The player for the first track is prepared once the
 * playlist holds it.
 */
@Composable
fun MusicPlayerScreen(activity: MusicPlayerActivity, viewModel: PlayerViewModel) {
    val track by viewModel.combinedState.collectAsState()
    val playing by viewModel.isPlaying.collectAsState()
    val repeat by viewModel.repeatMode.collectAsState()
    val progress by viewModel.playProgress.collectAsState()
    val position by viewModel.currentPosition.collectAsState()
    val duration by viewModel.duration.collectAsState()
    LaunchedEffect(viewModel) { PlayerFlowCollectCoroutine(viewModel) }
    var dragged by remember { mutableStateOf<Float?>(null) }
    val redraw = remember { mutableStateOf(Unit) }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(24.dp, androidx.compose.ui.Alignment.CenterVertically)) {
        Text((track as? PostDownloadResource)?.getThumbName()?.ifEmpty { null } ?: track?.uri ?: "", color = Color.White)
        ConstraintLayout(Modifier.fillMaxWidth()) {
            ProgressBarContent(redraw, this, dragged ?: progress, { dragged = it }, {
                val player = viewModel.playStateSource.runningPlayer
                dragged?.let { player?.seekTo((it * duration).toLong()) }
                dragged = null
            }, position, duration)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton({ viewModel.skipBy(-1) }) { Text("<", color = Color.White) }
            IconButton({ viewModel.playStateSource.togglePlayState() }) {
                Image(painterResource(if (playing) R.drawable.list_item_pause else R.drawable.ic_play), stringResource(R.string.pause))
            }
            TextButton({ viewModel.skipBy(1) }) { Text(stringResource(R.string.next), color = Color.White) }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton({ MusicPlayerAction(activity, 1).invoke() }) {
                Text(stringResource(if (repeat == Player.REPEAT_MODE_ONE) R.string.play_mode_single else R.string.continuous_play), color = Color.White)
            }
            TextButton({ MusicPlayerAction(activity, 2).invoke() }) { Text(stringResource(R.string.speed), color = Color.White) }
        }
    }
}
