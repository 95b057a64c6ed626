/*
 * Builds the view for one family ad. The constructor inflates the given layout, sets a click
 * handler on the root, and loads the ad icon into the ivAd image with Glide, center-cropping it
 * and rounding its corners when the corner size is positive. trackShown is called separately to
 * report the impression: it posts an event on the shared EventBus and, when an action handler is
 * registered, passes it a family_ad_show event with the ad's type, species and id.
 */
package app.family

import app.ralnovex.FamilyAdInfo
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import events.EventBus
import app.download.ui.ComposeHelpers
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import pin.pinterest.video.downloader.forpinterest.pinsaver.R.id as ViewIds
import app.hls.ProviderLambda
import app.ui.AppUtilsKt
import unnamed.ClickHandler

open class FamilyAdView(
    val context: Context,
    val adType: String?,
    val species: String?,
    val familyAdInfo: FamilyAdInfo,
    corner: Float,
    layout: Int
) {
    /**
     * The inflated root view, assigned once in init.
     */
    val adView: View

    init {
        val view = View.inflate(context, layout, null)
        this.adView = view
        // The layout must contain an ImageView with id ivAd, or this cast throws.
        val ivAd = view.findViewById<View>(ViewIds.ivAd) as ImageView
        AppUtilsKt.setClickListenerWithView(view, ClickHandler(this, 13))
        // CenterCrop comes first, so cropping runs before any rounding.
        val list = arrayListOf<Transformation<Bitmap>>(CenterCrop())
        if (corner > 0.0f) {
            val viewContext = view.context
            // Converts the corner size from dp to pixels.
            val radius = (corner * viewContext.resources.displayMetrics.density + 0.5f).toInt()
            // For example, corner 8 on a density 2.0 screen gives 8 × 2 + 0.5 = 16.5, truncated to
            // a 16 px radius.
            list.add(RoundedCorners(radius))
        }
        val requestManager = Glide.with(view.context)
        val icon = familyAdInfo.icon
        var request = requestManager.load(icon)
        val array = list.toTypedArray()
        // With two transformations they are combined into one MultiTransformation so both apply in
        // list order, and a single one is passed directly.
        if (array.size > 1) {
            request = request.transform(MultiTransformation(*array))
        } else if (array.size == 1) {
            request = request.transform(array[0])
        } else {
            request = request.transform(*array)
        }
        request.into(ivAd)
    }

    fun trackShown() {
        EventBus.instance.post(ProviderLambda(this, 28))
        val bundle = Bundle()
        bundle.putString("type", this.adType)
        bundle.putString("species", this.species)
        bundle.putString("from", this.familyAdInfo.adId)
        val context = this.context
        if (context != null) {
            val handler = ComposeHelpers.actionHandler
            // With no handler set the event is not logged, though the EventBus post above has
            // already happened.
            if (handler != null) {
                handler.invoke(context, "family_ad_show", bundle)
            }
        }
    }
}
