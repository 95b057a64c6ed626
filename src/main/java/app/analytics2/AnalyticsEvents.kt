package app.analytics2

import android.os.Bundle
import androidx.media3.common.PlaybackException
import androidx.media3.common.ext.analytics.PlayerAnalytics
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * With kind 0, every tracking method is a no-op. Any other kind sends events.
 */
class AnalyticsEvents(@JvmField val kind: Int) : PlayerAnalytics {

    /**
     * Each playback error is sent twice: as a player_error event carrying errorCodeName, and to
     * Crashlytics.
     */
    override fun onPlayerError(error: PlaybackException) {
        when (kind) {
            0 -> {}
            else -> {
                val builder = ParametersBuilder()
                builder.param("type", error.errorCodeName)
                AnalyticsTracker.logEvent("player_error", builder.bundle)
                Firebase.crashlytics.recordException(error)
            }
        }
    }

    private fun onPurgeLastPlayed() {}

    private fun onAdShown() {}

    private fun onSearchSubmit(query: String) {}

    private fun onPauseMovie() {}

    private fun onVideoStart() {}

    private fun onReady() {}

    private fun onEnterPic() {}

    private fun onDeleteDownload() {}

    // ---- History / Recent Download ----

    /**
     * Track history download item click.
     *
     * Event `history_download_item_click`
     */
    fun logHistoryDownloadClick() {
        when (kind) {
            0 -> {}
            else -> logEvent("history_download_item_click")
        }
    }

    // ---- Home / Recent Download ----

    /**
     * Track recent download item click.
     *
     * Event `home_recent_download_item_click`
     */
    fun logRecentDownloadClick(index: Int, type: String?) {
        when (kind) {
            0 -> {}
            else -> {
                val bundle = Bundle()
                bundle.putInt("index", index)
                // type may be null; putString stores the null.
                bundle.putString("type", type)
                AnalyticsTracker.logEvent("home_recent_download_item_click", bundle)
            }
        }
    }

    // ---- List More Function ----

    /**
     * Track list more button click.
     *
     * Event `list_more_function_click`
     * param from (string) - source of the click.
     */
    fun logListMoreClick(from: String?) {
        when (kind) {
            0 -> {}
            else -> {
                val params = ParametersBuilder()
                // from may be null and is passed through as it is.
                params.bundle.putString("from", from)
                AnalyticsTracker.logEvent(
                    "list_more_function_click",
                    params.bundle
                )
            }
        }
    }

    /**
     * Track list delete item click.
     *
     * Event `list_more_function_delete_click`
     * param from (string) - source of the click.
     */
    fun logListDeleteClick(from: String?) {
        when (kind) {
            0 -> {}
            else -> {
                val params = ParametersBuilder()
                params.bundle.putString("from", from)
                AnalyticsTracker.logEvent(
                    "list_more_function_delete_click",
                    params.bundle
                )
            }
        }
    }

    // ---- Player (internal) ----

    /**
     * Track player share button click.
     *
     * Event `player_share_click`
     */
    fun logPlayerShareClick() {
        when (kind) {
            0 -> {}
            else -> logEvent("player_share_click")
        }
    }


    /**
     * name and params are forwarded unchanged, and params may be null.
     */
    fun logEventWithParams(name: String, params: Bundle?) {
        when (kind) {
            0 -> {}
            else -> AnalyticsTracker.logEvent(name, params)
        }
    }

    /** Event `home_upload_click`: the top bar's upload button on the home page. */
    fun logUploadClick() {
        when (kind) {
            0 -> {}
            else -> logEvent("home_upload_click")
        }
    }

    /** Event `home_download_fab_click`: the floating download button on the home page. */
    fun logDownloadFabClick() {
        when (kind) {
            0 -> {}
            else -> logEvent("home_download_fab_click")
        }
    }

    companion object {
        /**
         * This ignores kind and always sends, using the bundle from a fresh ParametersBuilder().
         */
        @JvmStatic
        fun logEvent(eventName: String) =
            AnalyticsTracker.logEvent(eventName, ParametersBuilder().bundle)
    }

    // ---- Dialog ----

    /**
     * Track rate dialog show.
     *
     * Event `rate_dialog_show`
     * param from (string) - source of the dialog.
     */
    fun logRateDialogShow(from: String?) {
        when (kind) {
            0 -> {}
            else -> {
                val params = ParametersBuilder()
                params.bundle.putString("from", from)
                AnalyticsTracker.logEvent(
                    "rate_dialog_show",
                    params.bundle
                )
            }
        }
    }

// ---- History ----

    /**
     * Track history show.
     *
     * Event `history_show`
     * param from (string) - source of the screen.
     */
    fun logHistoryShow(from: String?) {
        when (kind) {
            0 -> {}
            else -> {
                val params = ParametersBuilder()
                params.bundle.putString("from", from)
                AnalyticsTracker.logEvent(
                    "history_show",
                    params.bundle
                )
            }
        }
    }
}
