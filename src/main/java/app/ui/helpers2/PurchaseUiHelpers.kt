@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.helpers2

import android.widget.RemoteViews
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.synerix.android.appcontext.AppContextHolder
import java.lang.ref.WeakReference
import widget.RemoteViewsImageTarget

/** (The members that no built caller asks for: PurchaseUiHelpersMerged.kt.) */
abstract class PurchaseUiHelpers() {

    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    abstract fun onValueChanged(value: Int)

    abstract fun onFlagChanged(enabled: Boolean)

    abstract fun onSecondaryFlagChanged(enabled: Boolean)

    abstract fun onAction()

    companion object {

        /** Loads [data] with rounded corners and delivers the result to the given remote views. */
        @JvmStatic
        fun loadRoundedImage(views: RemoteViews, width: Int, height: Int, radius: Float, data: String?) {
            // The application context is used so the queued request holds no Activity.
            val appContext = AppContextHolder.appContext
            val builder = ImageRequest.Builder(appContext)
                .data(data)
                .size(Size(Dimension.Pixels(width), Dimension.Pixels(height)))
                .transformations(RoundedCornersTransformation(radius))
            // The target reaches the views only through a weak reference, so the queued request
            // does not by itself keep them reachable.
            val reference = WeakReference(views)
            val request = builder
                .target(RemoteViewsImageTarget(reference))
                .build()
            appContext.imageLoader.enqueue(request)
        }
    }
}
