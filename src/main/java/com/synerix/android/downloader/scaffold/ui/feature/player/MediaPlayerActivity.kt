/*
 * Hosts the Compose media player for a post list and layers lifecycle work around it. onCreate
 * shows PlayerContent and starts a LifecycleStateCollector coroutine in lifecycleScope. The
 * orientation is kept from configuration changes, so Back first returns the screen to portrait.
 * Closing the screen bumps a saved counter when the billing filter is enabled and requests an
 * interstitial. onDestroy reports how many ids were selected.
 */
package com.synerix.android.downloader.scaffold.ui.feature.player

import android.content.Context
import android.content.Intent
import app.author.AuthorModel
import app.download.MediaType2
import app.download7.SortField
import app.ads10.AdManager
import app.analytics2.AnalyticsTracker
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core3.LocalePrefs as Prefs
import kotlinx.coroutines.launch
import app.core3.AppLogger
import app.mediaList.LifecycleStateCollector
import app.mediaList.PlayerActivityFactory
import player.PlayerContent
import androidx.lifecycle.ViewModelProvider
import app.mediaList.PostListViewModel
import app.services.AppServices
import app.theme.DarkThemeType
import com.google.firebase.analytics.ktx.ParametersBuilder as EventParams
import app.download.ui3.UiHelpers
import app.billing.BillingManager

class MediaPlayerActivity : AppCompatActivity() {
    /**
     * Starts as portrait and is updated in onConfigurationChanged, so it reflects the last change
     * this activity received rather than the orientation at launch.
     */
    var orientation = Configuration.ORIENTATION_PORTRAIT

    val viewModel by viewModels<PostListViewModel> { PlayerActivityFactory(this, 1)() as ViewModelProvider.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        UiHelpers.applySystemBarStyleDefault(this, DarkThemeType.Dark)
        super.onCreate(savedInstanceState)
        setContent {
            PlayerContent(viewModel)
        }
        // The collector is bound to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = LifecycleStateCollector(this))
    }

    override fun finish() {
        super.finish()

        if (BillingManager.defaultFilter.isEnabled()) {
            // Read, increment, write: the count stored under key_save_ad_times goes up by one per
            // finish, for example 2 becomes 3; in this call the value comes first and the key
            // second.
            Prefs.putInt(Prefs.getInt("key_save_ad_times") + 1, "key_save_ad_times")
        }

        // Requested on every finish, whether or not the counter was bumped.
        AdManager.showInterstitialAd(this, "InterstitialBack")
    }

    override fun onBackPressed() {
        // In landscape, Back only requests portrait and keeps the screen open; a second Back
        // closes it once the change to portrait has been reported.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation
        AppLogger.current()?.info {
            "onConfigurationChanged orientation=$orientation"
        }
    }

    override fun onDestroy() {
        val tracker = AppServices.eventTracker
        val selectedIds = viewModel.selectedIds
        val count = selectedIds.size
        // Kind 0 does not report events
        when (tracker.kind) {
            0 -> {}
            else -> {
                val params = EventParams()
                params.param("number", count.toString())
                AnalyticsTracker.logEvent("player_view_files_count", params.bundle)
            }
        }
        super.onDestroy()
    }

    companion object {
        /** The page's id, as its events name it. */
        const val pageId = "player"

        /** Opens the player on the item; the screen reads these extras back in PlayerActivityFactory. */
        fun stable(context: Context, item: AuthorModel, from: String, mediaType: MediaType2?, sortType: SortField, isPrivate: Boolean) {
            val intent = Intent(context, MediaPlayerActivity::class.java)
                .putExtra("post_variant_resource_url", item.getAuthorAvatarUrl())
                .putExtra("from", from)
                .putExtra("sort_type", sortType)
                .putExtra("is_private", isPrivate)
            if (mediaType != null) intent.putExtra("media_type", mediaType.key)
            context.startActivity(intent)
        }
    }
}
