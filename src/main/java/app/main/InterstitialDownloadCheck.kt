package app.main

internal fun MainViewModel.interstitialDownloadCheck(str: String): Boolean {
    // Returns true for this tag even when there are no selected items to download.
    return if (str == "InterstitialDownload") {
        selectedItems?.let { MainViewModel.downloadAll(it) }
        true
    } else {
        false
    }
}
