package app.main

import app.core3.AppHelper
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The tips the settings' cache clearing shows. */
internal object ProgressiveLoadingManager {

    /** Tells the user that the cache has been cleaned. */
    fun cleanCacheTip() {
        AppHelper.showToast(R.string.clean_cache_tip)
    }
}
