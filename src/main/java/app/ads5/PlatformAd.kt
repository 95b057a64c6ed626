/*
 * Base for interstitial ads that carry the platform implementation serving them.
 */
package app.ads5

import ads.state.AdFormat

abstract class PlatformAd(
    val platformImpl: AdPlatformImpl,
    placement: String?,
    format: AdFormat,
) : InterstitialAd(format, placement)
