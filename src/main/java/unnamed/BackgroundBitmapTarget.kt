/*
 * Center-crops a loaded bitmap to the aspect ratio of a fixed target size and sets it as the
 * background of the owner's AdBinding background view. Clearing the load puts the placeholder
 * there instead. The crop window is measured in source pixels, so the bitmap is only cut here,
 * never scaled.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import databinding.AdBinding
import targets.ImageTarget
import transitions.ImageTransition
import app.core.utils.ResultUtils

class BackgroundBitmapTarget(val owner: DecodeState, val targetWidth: Int, val targetHeight: Int) : ImageTarget() {

    // Center-crops the bitmap to the target aspect ratio and uses it as the background
    override fun onResourceReady(resource: Any, transition: ImageTransition?) {
        val bitmap = resource as Bitmap
        try {
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height

            val scale: Float
            var startX = 0
            var startY = 0

            // Cross-multiplying compares aspect ratios without division. A 200x100 bitmap into a
            // 100x100 target gives 20000 > 10000, so it is wider: scale 1.0 and startX 50,
            // trimming both sides. A taller bitmap is trimmed top and bottom instead.
            if (bitmapWidth * this.targetHeight > this.targetWidth * bitmapHeight) {
                scale = this.targetHeight.toFloat() / bitmapHeight
                val scaledWidth = this.targetWidth / scale
                startX = ((bitmapWidth - scaledWidth) / 2).toInt()
            } else {
                scale = this.targetWidth.toFloat() / bitmapWidth
                val scaledHeight = this.targetHeight / scale
                startY = ((bitmapHeight - scaledHeight) / 2).toInt()
            }

            val cropWidth = (this.targetWidth / scale).toInt()
            val cropHeight = (this.targetHeight / scale).toInt()

            val croppedBitmap = Bitmap.createBitmap(bitmap, startX, startY, cropWidth, cropHeight)
            val drawable = BitmapDrawable(this.owner.context.resources, croppedBitmap)
            (this.owner.binding as AdBinding).backgroundView.background = drawable
        } catch (th: Throwable) {
            // Any failure, such as a crop window outside the bitmap, is wrapped and dropped, which
            // leaves the previous background in place.
            ResultUtils.createFailure(th)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        (this.owner.binding as AdBinding).backgroundView.background = placeholder
    }
}
