package app.ads.core

import app.ads10.AdSdkManager

/** The ad runtime the show check reads: refresh makes sure the ad environment is built. */
object AdRuntime {
    fun refresh() {
        AdSdkManager.prepare()
    }
}
