package widget

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import coil.target.Target
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import java.lang.ref.WeakReference

/**
 * Puts a loaded cover (or the error drawable) into the postCover view of the download notification.
 * The views are held weakly; once they are collected nothing is updated, and a drawable that is not
 * a BitmapDrawable clears the cover.
 */
class RemoteViewsImageTarget(private val reference: WeakReference<RemoteViews>) : Target {

    override fun onSuccess(result: Drawable) {
        setRemoteBitmap(result)
    }

    override fun onError(error: Drawable?) {
        setRemoteBitmap(error)
    }

    private fun setRemoteBitmap(drawable: Drawable?) {
        val views = reference.get() ?: return
        views.setImageViewBitmap(R.id.postCover, (drawable as? BitmapDrawable)?.bitmap)
    }
}
