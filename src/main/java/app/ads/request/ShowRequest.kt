package app.ads.request

/** Handed to OpenAdManager.initialize; told once the ad platform has finished its start. */
fun interface ShowRequest {
    fun onReady()
}
