/*
 * Abstract ad adapter that binds a platform manager to one placement and format; subclasses supply
 * buildAdSpec.
 */
package app.ads.base

abstract class BaseAdAdapter(
    val platformImpl: app.ads.manager.BaseAdManager,
    placementId: String?,
    adType: ads.state.AdFormat) : app.ad.AdShowGate(adType, placementId)
{
    abstract fun buildAdSpec(): ads.factory.AdEventListener

    val loader = androidx.media3.exoplayer.hls.a_2(this, adType, placementId, 5)
}
