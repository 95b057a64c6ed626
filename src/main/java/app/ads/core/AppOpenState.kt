package app.ads.core

/** Whether app-open ads may show at all; BaseAdManager.canShowAd blocks them while this is off. */
object AppOpenState {
    @Volatile
    var appOpenEnabled = true
}
