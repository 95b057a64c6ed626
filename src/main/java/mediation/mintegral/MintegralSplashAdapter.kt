/*
 * Shows a loaded Mintegral splash ad: it adds a new RelativeLayout to the activity's content view
 * and passes that layout with the bid token to the MBSplashHandler kept in handlerHolder.
 */
package mediation.mintegral

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.image.AppUtils
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.mbridge.msdk.out.MBSplashHandler
import adapter.BaseAdapter

class MintegralSplashAdapter(callback: MediationAdLoadCallback<*, *>, appUtils: AppUtils) :
    BaseAdapter(callback, appUtils) {

    /**
     * Must be assigned before showAd runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bidToken: String

    override fun showAd(context: Context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        val activity = context as Activity
        // When handlerHolder is null nothing is added and no ad is shown.
        handlerHolder?.let { holder ->
            val relativeLayout = RelativeLayout(activity)
            val contentView = activity.window.decorView.findViewById<ViewGroup>(
                android.R.id.content
            )
            contentView.addView(relativeLayout)
            val token = bidToken
            val handler = holder.handler as MBSplashHandler?
            handler?.show(relativeLayout, token)
        }
    }
}
