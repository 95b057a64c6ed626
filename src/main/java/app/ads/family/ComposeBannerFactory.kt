/*
 * Returns a value built around one FrameLayout, with the branch fixed by the case index given at
 * construction. Cases 0 and 1 only log and return the layout; case 2 puts a new full-width banner
 * container in it; index 3 wraps the layout in BannerDisposeResult with 0, and every other index
 * with 1.
 */
package app.ads.family

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.config.AdConfigSupplier
import app.ads.banner.BannerDisposeResult
import app.ads8.BannerContainer
import app.analytics2.DefaultValueFactory
import app.dispatch3.AdLookup
import app.logging.EventBus

internal class ComposeBannerFactory(
    private val layout: FrameLayout,
    private val caseIndex: Int,
) : (Any?) -> Any {
    override fun invoke(
        input: Any?
    ): Any {
        return when(caseIndex) {
            0 -> {
                AdLookup.familyAdTracker.log(ProvidedValueSupplier(0))
                layout
            }
            1 -> {
                AdLookup.familyAdTracker.log(DefaultValueFactory(29))
                layout
            }
            2 -> {
                // The input must be a Context here; anything else throws ClassCastException.
                val context = input as Context
                EventBus.logger.also {
                    it.tag("ComposeBanner")
                    it.log(AdConfigSupplier(3))
                }
                val bannerView = BannerContainer(context)
                bannerView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // Emptying first leaves a single banner even when this case runs again.
                layout.removeAllViews()
                layout.addView(bannerView)
                layout
            }
            3 -> BannerDisposeResult(layout, 0)

            else -> BannerDisposeResult(layout, 1)

        }
    }
}
