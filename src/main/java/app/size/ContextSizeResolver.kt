package app.size

import android.content.Context
import kotlin.math.max

/** Resolves a square [Size] from the larger side of the display. */
data class ContextSizeResolver(val context: Context) : SizeResolver {

    override suspend fun size(): Size {
        val displayMetrics = context.resources.displayMetrics
        // Taking the larger side makes the square cover the display in either orientation:
        // 1080x2340 gives 2340x2340.
        val size = PixelDimension(max(displayMetrics.widthPixels, displayMetrics.heightPixels))
        return Size(size, size)
    }
}
