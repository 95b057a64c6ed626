/*
 * Handles only the "InterstitialDownload" string: it starts downloads for the selected items, if
 * there are any, and returns true; any other string returns false.
 */
package app.main

internal fun MainViewModel.interstitialDownloadCheck(str: String): Boolean {
    return if (str == "InterstitialDownload") {
        selectedItems?.let { @Suppress("UNCHECKED_CAST") MainViewModel.startDownloads(it as List<app.post.PostVariantEntity>) }
        true
    } else {
        false
    }
}
