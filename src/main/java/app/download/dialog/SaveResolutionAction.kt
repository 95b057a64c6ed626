/*
 * Saves the chosen variants of a parsed resource and logs analytics about them. The selection
 * holds positions in the variant list. When hasFooter is set, unsaved audio variants are added to
 * it as well. If the result is empty, nothing is saved or logged. Otherwise a click event is
 * logged, onSave runs, and a second event is logged only when analytics.kind is non-zero.
 */
package app.download.dialog

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import app.analytics2.AnalyticsEvents
import app.analytics2.AnalyticsTracker
import app.author.PostParseResource
import app.author.ResourceOptions

class SaveResolutionAction(
    private val download: PostParseResource,
    private val onSave: (List<ResourceOptions>) -> Unit,
    private val analytics: AnalyticsEvents,
    private val selected: State<HashSet<Int>>,
    private val hasFooter: Boolean
) : () -> Unit {
    override fun invoke() {
        val options = download.variants

        // options whose index is selected
        val selectedOptions = options.filter {
            // indexOf returns the first equal element's position, so equal variants all map to
            // that one position.
            selected.value.contains(options.indexOf(it))
        }.toMutableList()

        // unsaved audio options are added as well when hasFooter is set
        val audioFooter = options.filter {
            !it.saved && it.entity.isAudio() && hasFooter
        }
        selectedOptions.addAll(audioFooter)
        // Returning here skips both analytics events and the onSave call.
        if (selectedOptions.isEmpty()) return

        // With two selected variants whose resolutions are 720 and 1080, selectedResolution
        // becomes "720-1080".
        AnalyticsTracker.logEvent("home_download_save_btn_click", bundleOf(
            "resolutionSize" to options.size.toString(),
            "selectedResolution" to selectedOptions.joinToString("-") {
                it.entity.resolution.toString()
            }
        ))

        onSave.invoke(selectedOptions)

        // This uses resolutionText, not the raw resolution that the first event logged.
        val resolution = selectedOptions.joinToString("-") {
            it.entity.resolutionText()
        }
        if (analytics.kind != 0) {
            AnalyticsTracker.logEvent("download_page_click", Bundle().apply {
                putString("type", resolution)
            })
        }
    }
}
