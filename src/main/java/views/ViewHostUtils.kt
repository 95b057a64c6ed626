package views

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ads.display.BaseAdShow

/** Hosts native ads in Compose. */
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
}
