package homeads

import app.ads10.AdManager
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity

/**
 * The home screen's ads: keeps the download interstitial (InterstitialDownload, which
 * downloadResources shows when it is ready) loading while the home screen is shown.
 */
class HomeAdHelper(private val activity: MainActivity) {
    private var initialized = false

    fun isInitialized(): Boolean = initialized

    fun init() {
        initialized = true
        onResume()
    }

    fun onResume() {
        AdManager.preloadInterstitial(activity, "InterstitialDownload")
    }
}
