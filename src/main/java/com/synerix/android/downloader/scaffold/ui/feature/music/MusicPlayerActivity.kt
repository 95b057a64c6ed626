package com.synerix.android.downloader.scaffold.ui.feature.music

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.music.ui.MusicPlayerComposable
import app.music.ui.PlayerViewModel
import app.theme.DarkThemeType
import app.download.ui3.UiHelpers

class MusicPlayerActivity : AppCompatActivity() {
    private val viewModel by viewModels<PlayerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The system bar style is applied before super.onCreate.
        UiHelpers.applySystemBarStyleDefault(this, DarkThemeType.Dark)
        super.onCreate(savedInstanceState)

        setContent {
            MusicPlayerComposable(viewModel)
        }
    }

    /**
     * Playback pauses whenever the screen leaves the foreground and is restarted through playIfNot
     * when it returns.
     */
    override fun onPause() {
        viewModel.playStateSource.pausePlayer()
        super.onPause()
    }

    override fun onResume() {
        viewModel.playStateSource.playIfNot()
        super.onResume()
    }

}
