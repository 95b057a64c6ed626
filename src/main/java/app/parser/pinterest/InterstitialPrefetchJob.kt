/*
 * Finds the interstitial ad for the common-parse unit id and awaits it with the given delay;
 * nothing happens when no ad repository exists.
 */
package app.parser.pinterest

import app.ads10.AdManager
import ads3.OpenAdManager

class InterstitialPrefetchJob {
    suspend operator fun invoke(delayMs: Long) {
        val adKey = AdManager.getAdUnitIds().interstitialParseCommonId
        val repository = OpenAdManager.adRepository
        repository?.findAd(adKey, "")?.awaitAd("InterstitialDownload", delayMs)
    }
}
