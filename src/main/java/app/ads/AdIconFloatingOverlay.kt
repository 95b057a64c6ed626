package app.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.dispatch3.AdLookup
import app.family.FamilyAdView

/**
 * The family-ad icon for [adKey]: the next ad found for it is inflated into [layout] by
 * FamilyAdView (rounded by [corner] dp) and reported shown under [species]; no ad draws nothing.
 */
@Composable
fun AdIconFloatingOverlay(modifier: Modifier, adKey: String, species: String, layout: Int, corner: Float = 0f) {
    val ad = remember(adKey) { AdLookup.findAd(adKey) } ?: return
    AndroidView(
        factory = { context -> FamilyAdView(context, adKey, species, ad, corner, layout).also { it.trackShown() }.adView },
        modifier = modifier,
    )
}
