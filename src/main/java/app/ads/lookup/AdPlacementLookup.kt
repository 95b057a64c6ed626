/*
 * Finds the ad controllers for the placements that share a group with a requested placement. It
 * skips placements with no controller and, unless checkReady is false, controllers not ready for
 * readyTag. The groups come lazily from a TaskRunner and are cast to a list of lists of names.
 */
package app.ads.lookup

import app.ads.config.AdConfig
import ads.state.BaseAdController
import app.core4.TaskRunner

class AdPlacementLookup(
    val adsByPlacement: Map<String, BaseAdController>?,
    val config: AdConfig
) {
    val placements by lazy(TaskRunner(this, 21))

    fun findAds(
        placement: String,
        readyTag: String = "",
        checkReady: Boolean = true
    ): ArrayList<BaseAdController> {
        // Only the first group holding the placement counts, and the placement itself is left out,
        // so group [a, b, c] asked for b yields the controllers of a and c.
        @Suppress("UNCHECKED_CAST")
        val group = (placements as List<List<String>>).firstOrNull { it.contains(placement) }
        // The other placements sharing a group with the requested one
        val names: List<String> = group?.filter { it != placement } ?: emptyList()
        val result = ArrayList<BaseAdController>()
        for (name in names) {
            val ad = adsByPlacement?.get(name)
            if (ad == null || (checkReady && !ad.isAdReady(readyTag))) {
                continue
            }
            result.add(ad)
        }
        return result
    }
}
