/*
 * Full-screen ad callbacks: show, dismiss and show-failure default to no-ops, while paid, click
 * and impression must be implemented.
 */
package ads.result

interface AdEventListener {

    fun onAdShowedFullScreenContent() {}

    fun onAdDismissedFullScreenContent() {}

    fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {}

    fun onPaidEvent(adValue: AdValue)

    fun onAdClicked()

    fun onAdImpression()
}
