package views

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LifecycleResumeEffect
import ads.display.BaseAdShow
import app.ads8.BannerAd
import app.ads8.BannerContainer

/** Hosts native and banner ads in Compose. */
object ViewHostUtils {
    /**
     * Shows a loaded native ad in a FrameLayout, inflated from layoutId, under its placement;
     * nothing while there is no ad. Leaving the composition empties the container.
     */
    @Composable
    @JvmStatic
    fun AndroidViewHost(modifier: Modifier, ad: BaseAdShow?, layoutId: Int, placement: String) {
        if (ad == null) return
        key(ad) {
            AndroidView(
                { context -> FrameLayout(context).also { ad.showAd(it, layoutId, placement) } },
                modifier,
                onRelease = { it.removeAllViews() },
            )
        }
    }

    /**
     * Shows a banner ad in a BannerContainer under its placement; nothing while there is no ad.
     * The container attaches the ad each time the screen resumes (so a banner the rules held back
     * comes once they allow it) and gives up its view on pause.
     */
    @Composable
    @JvmStatic
    fun BannerHost(modifier: Modifier, ad: BannerAd?, placement: String) {
        if (ad == null) return
        var container by remember { mutableStateOf<BannerContainer?>(null) }
        AndroidView({ context -> BannerContainer(context).also { container = it } }, modifier, onRelease = { it.removeAllViews() })
        LifecycleResumeEffect(container, ad) {
            container?.attachAd(ad, placement)
            onPauseOrDispose { container?.removeAllViews() }
        }
    }
}
