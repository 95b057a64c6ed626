/*
 * Hosts the Compose music player for a chosen item and ties playback to the screen's visibility.
 * The view model comes from the factory that MusicPlayerAction returns. Playback is paused in
 * onPause and resumed in onResume through its playStateSource. The companion's stable starts the
 * screen with the item's extras.
 */
package com.synerix.android.downloader.scaffold.ui.feature.music

import android.content.Context
import android.content.Intent
import app.author.AuthorModel
import app.download7.SortField
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.music.ui.MusicPlayerAction
import app.music.ui.MusicPlayerComposable
import androidx.lifecycle.ViewModelProvider
import app.music.ui.PlayerViewModel
import app.theme.DarkThemeType
import app.download.ui3.UiHelpers

class MusicPlayerActivity : AppCompatActivity() {
    /**
     * viewModels defers building the view model until viewModel is first read; the object
     * MusicPlayerAction returns must be a ViewModelProvider.Factory or the cast throws.
     */
    val viewModel by viewModels<PlayerViewModel> { MusicPlayerAction(this, 0)() as ViewModelProvider.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiHelpers.applySystemBarStyleDefault(this, DarkThemeType.Dark)
        super.onCreate(savedInstanceState)

        setContent {
            MusicPlayerComposable(viewModel)
        }
    }

    override fun onPause() {
        viewModel.playStateSource.pausePlayer()
        super.onPause()
    }

    override fun onResume() {
        viewModel.playStateSource.playIfNot()
        super.onResume()
    }


    companion object {
        /** Opens the music player on the item; MusicPlayerAction reads these extras back. */
        fun stable(context: Context, item: AuthorModel, from: String, sortType: SortField, isPrivate: Boolean) {
            val intent = Intent(context, MusicPlayerActivity::class.java)
                .putExtra("post_variant_resource_url", item.getAuthorAvatarUrl())
                .putExtra("from", from)
                .putExtra("sort_type", sortType)
                .putExtra("is_private", isPrivate)
            context.startActivity(intent)
        }
    }
}
